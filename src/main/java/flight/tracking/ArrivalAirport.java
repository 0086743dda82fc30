/*
 * Holds the IATA and ICAO codes of a tracked flight's arrival airport, mapped from JSON by Gson
 * and returned as read.
 */
package flight.tracking;

import com.google.gson.annotations.SerializedName;

public class ArrivalAirport {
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
