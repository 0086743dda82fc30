/*
 * Holds the IATA and ICAO codes of a tracked flight's departure airport, read by Gson; either
 * getter yields null if its key was missing.
 */
package flight.tracking;

import com.google.gson.annotations.SerializedName;

public class DepartureAirport {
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
