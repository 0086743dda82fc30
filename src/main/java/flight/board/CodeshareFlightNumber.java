/*
 * Holds a codeshare partner's flight number in plain, IATA and ICAO forms, read by Gson, with no
 * accessors.
 */
package flight.board;

import com.google.gson.annotations.SerializedName;

public class CodeshareFlightNumber {
    @SerializedName("number")
    private String number;

    @SerializedName("iataNumber")
    private String iataNumber;

    @SerializedName("icaoNumber")
    private String icaoNumber;
}
