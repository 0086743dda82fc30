/*
 * Holds the departure side of one flight-board record as Gson maps it from JSON: airport codes,
 * terminal, gate, baggage, times, runway times and delay, all kept as Strings. Absent keys stay
 * null, and the getters pass them on as they are.
 */
package flight.board;

import com.google.gson.annotations.SerializedName;

public class DepartureDetails {
    @SerializedName("iataCode")
    private String iataCode;

    @SerializedName("icaoCode")
    private String icaoCode;

    @SerializedName("terminal")
    private String terminal;

    @SerializedName("gate")
    private String gate;

    @SerializedName("baggage")
    private String baggage;

    /**
     * The scheduled, estimated and actual times are stored as received text and are not parsed or
     * checked.
     */
    @SerializedName("scheduledTime")
    private String scheduledTime;

    @SerializedName("estimatedTime")
    private String estimatedTime;

    @SerializedName("actualTime")
    private String actualTime;

    @SerializedName("estimatedRunway")
    private String estimatedRunway;

    @SerializedName("actualRunway")
    private String actualRunway;

    /**
     * Kept as text, so a numeric delay in the JSON arrives as its string form.
     */
    @SerializedName("delay")
    private String delay;

    public String getActualTime() {
        return actualTime;
    }


    public String getBaggage() {
        return baggage;
    }

    public String getDelay() {
        return delay;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getGate() {
        return gate;
    }

    public String getIataCode() {
        return iataCode;
    }

    public String getIcaoCode() {
        return icaoCode;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public String getTerminal() {
        return terminal;
    }
}
