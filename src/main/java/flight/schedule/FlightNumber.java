/*
 * Holds a flight number in plain, IATA and ICAO forms as Gson reads it; callers can read only the
 * IATA form, which is null when the key is absent.
 */
package flight.schedule;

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
