/*
 * Holds a codeshare partner's airline name with its IATA and ICAO codes, filled by Gson and read
 * by no accessor here.
 */
package flight.schedule;

import com.google.gson.annotations.SerializedName;

public class AirlineInfo {
    @SerializedName("name")
    private String name;
    @SerializedName("iataCode")
    private String iataCode;
    @SerializedName("icaoCode")
    private String icaoCode;
}
