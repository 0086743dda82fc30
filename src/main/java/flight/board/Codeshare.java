/*
 * Pairs a codeshare partner's flight number with its airline, both read by Gson from nested JSON
 * objects.
 */
package flight.board;

import com.google.gson.annotations.SerializedName;

public class Codeshare {
    @SerializedName("codesharedflight")
    private CodeshareFlightNumber codesharedflight;
    @SerializedName("codesharedairline")
    private CodeshareAirline codesharedairline;
}
