/*
 * Gson fills these private fields by reflection, using the JSON keys named in SerializedName, so a
 * field can be renamed without changing the key it reads.
 */
package flight.board;

import com.google.gson.annotations.SerializedName;

/**
 * Airline name with its IATA and ICAO codes; only the name has a getter.
 */
public class Airline {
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
