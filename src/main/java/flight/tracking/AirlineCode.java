/*
 * Holds the IATA and ICAO codes of the airline flying a tracked flight, read by Gson; each getter
 * returns null when its key is absent.
 */
package flight.tracking;

import com.google.gson.annotations.SerializedName;

public class AirlineCode {
    @SerializedName("iataCode")
    private String iataCode;
    @SerializedName("icaoCode")
    private String icaoCode;

    public String getIataCode() {
        return iataCode;
    }

    public String getIcaoCode() {
        return icaoCode;
    }
}
