/*
 * Holds a tracked flight's number in ICAO, plain and IATA forms as Gson reads them; the IATA and
 * ICAO forms have getters, the plain number does not.
 */
package flight.tracking;

import com.google.gson.annotations.SerializedName;

public class FlightNumber {
    @SerializedName("icaoNumber")
    private String icaoNumber;
    @SerializedName("number")
    private String number;
    @SerializedName("iataNumber")
    private String iataNumber;

    public String getIataNumber() {
        return iataNumber;
    }

    public String getIcaoNumber() {
        return icaoNumber;
    }
}
