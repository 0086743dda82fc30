/*
 * Holds the arrival side of a scheduled flight as Gson reads it: airport codes, times, terminal
 * and gate, all as strings. Only the IATA airport code and the scheduled time have getters, each
 * returning the raw JSON text or null.
 */
package flight.schedule;

import com.google.gson.annotations.SerializedName;

public class ArrivalInfo {
    @SerializedName("iataCode")
    private String iataCode;

    @SerializedName("icaoCode")
    private String icaoCode;

    @SerializedName("scheduledTime")
    private String scheduledTime;

    @SerializedName("estimatedTime")
    private String estimatedTime;

    @SerializedName("terminal")
    private String terminal;

    @SerializedName("gate")
    private String gate;

    public String getIataCode() {
        return iataCode;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }
}
