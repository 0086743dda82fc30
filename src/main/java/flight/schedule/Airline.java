package flight.schedule;

import com.google.gson.annotations.SerializedName;

/**
 * Airline name with its IATA and ICAO codes; this class exposes no accessors.
 */
public class Airline {
    @SerializedName("name")
    private String name;
    @SerializedName("iataCode")
    private String iataCode;
    @SerializedName("icaoCode")
    private String icaoCode;
}
