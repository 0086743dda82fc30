package flight.board;

import f.h.e.b0.b;

/**
 * Board arrival details; every field is a String, including delay and baggage.
 */
public class ArrivalDetails {
    @b("iataCode")
    private String iataCode;

    @b("icaoCode")
    private String icaoCode;

    @b("terminal")
    private String terminal;

    @b("gate")
    private String gate;

    @b("baggage")
    private String baggage;

    @b("scheduledTime")
    private String scheduledTime;

    @b("estimatedTime")
    private String estimatedTime;

    @b("actualTime")
    private String actualTime;

    @b("estimatedRunway")
    private String estimatedRunway;

    @b("actualRunway")
    private String actualRunway;

    /**
     * Unlike the Integer delay in DepartureInfo, this is a String, so arithmetic needs parsing and
     * must handle null or non-numeric values.
     */
    @b("delay")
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
