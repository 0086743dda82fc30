/*
 * Ties a codeshare partner's airline to its flight designator; both are nested JSON objects read
 * by Gson.
 */
package flight.schedule;

import com.google.gson.annotations.SerializedName;

public class CodeshareInfo {
    @SerializedName("airline")
    private AirlineInfo airline;
    @SerializedName("flight")
    private FlightDesignator flight;
}
