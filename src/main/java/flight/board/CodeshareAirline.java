package flight.board;

import com.google.gson.annotations.SerializedName;

/**
 * Same fields as Airline, but a separate type with no getters.
 */
public class CodeshareAirline {
    @SerializedName("name")
    private String name;

    @SerializedName("iataCode")
    private String iataCode;

    @SerializedName("icaoCode")
    private String icaoCode;
}
