package flight.board;

import com.google.gson.annotations.SerializedName;

/**
 * FlightBoardEntry types its airline field with this class of name and codes.
 */
public class Airport {
    @SerializedName("name")
    private String name;

    @SerializedName("iataCode")
    private String iataCode;

    @SerializedName("icaoCode")
    private String icaoCode;

    public String getName() {
        return name;
    }
}
