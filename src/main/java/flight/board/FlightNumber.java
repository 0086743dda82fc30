/*
 * Holds a flight number in plain, IATA and ICAO forms as Gson reads it; only the IATA form is
 * exposed, and it is null if the JSON omits it.
 */
package flight.board;

import com.google.gson.annotations.SerializedName;

public class FlightNumber {
    @SerializedName("number")
    private String number;

    @SerializedName("iataNumber")
    private String iataNumber;

    @SerializedName("icaoNumber")
    private String icaoNumber;

    public String getIataNumber() {
        return iataNumber;
    }
}
