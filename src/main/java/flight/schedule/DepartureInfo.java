package flight.schedule;

import f.h.e.b0.b;

/**
 * Departure data with times kept as raw strings and a numeric delay.
 */
public class DepartureInfo {
    @b("iataCode")
    private String iataCode;

    @b("icaoCode")
    private String icaoCode;

    @b("scheduledTime")
    private String scheduledTime;

    @b("estimatedTime")
    private String estimatedTime;

    @b("actualTime")
    private String actualTime;

    @b("actualRunway")
    private String actualRunway;

    @b("estimatedRunway")
    private String estimatedRunway;

    @b("gate")
    private String gate;

    /**
     * Boxed, so an unset delay stays null rather than 0; unboxing null throws
     * NullPointerException.
     */
    @b("delay")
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
