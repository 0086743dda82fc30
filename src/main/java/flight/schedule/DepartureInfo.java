/*
 * Holds the departure side of a scheduled flight as Gson reads it, including the actual time,
 * runway times, gate and delay. Getters cover only the IATA and ICAO airport codes and the
 * scheduled time.
 */
package flight.schedule;

import com.google.gson.annotations.SerializedName;

public class DepartureInfo {
    @SerializedName("iataCode")
    private String iataCode;

    @SerializedName("icaoCode")
    private String icaoCode;

    @SerializedName("scheduledTime")
    private String scheduledTime;

    @SerializedName("estimatedTime")
    private String estimatedTime;

    @SerializedName("actualTime")
    private String actualTime;

    @SerializedName("actualRunway")
    private String actualRunway;

    @SerializedName("estimatedRunway")
    private String estimatedRunway;

    @SerializedName("gate")
    private String gate;

    /**
     * Unlike the string times, this is an Integer: an absent key leaves null rather than 0, and a
     * non-numeric JSON string makes Gson reject the whole record.
     */
    @SerializedName("delay")
    private Integer delay;

    public String getIataCode() {
        return iataCode;
    }

    public String getIcaoCode() {
        return icaoCode;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }
}
