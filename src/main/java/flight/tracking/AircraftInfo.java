/*
 * Holds aircraft identifiers as Gson reads them: the icao24 value, the registration number and
 * ICAO and IATA codes. Only the IATA code has a getter.
 */
package flight.tracking;

import com.google.gson.annotations.SerializedName;

public class AircraftInfo {
    @SerializedName("icao24")
    private String icao24;
    @SerializedName("regNumber")
    private String regNumber;
    @SerializedName("icaoCode")
    private String icaoCode;
    @SerializedName("iataCode")
    private String iataCode;

    public String getIataCode() {
        return iataCode;
    }

}
