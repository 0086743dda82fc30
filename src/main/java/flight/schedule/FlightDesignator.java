/*
 * Holds a codeshare partner's flight number in plain, IATA and ICAO forms, mapped by Gson, with no
 * accessors.
 */
package flight.schedule;

import com.google.gson.annotations.SerializedName;

public class FlightDesignator {
    @SerializedName("number")
    private String number;

    @SerializedName("iataNumber")
    private String iataNumber;

    @SerializedName("icaoNumber")
    private String icaoNumber;
}
