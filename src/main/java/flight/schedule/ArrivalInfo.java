package flight.schedule;

import f.h.e.b0.b;

public class ArrivalInfo {
    @b("iataCode")
    private String iataCode;

    @b("icaoCode")
    private String icaoCode;

    /**
     * Times stay raw strings; nothing in this class parses or checks their format.
     */
    @b("scheduledTime")
    private String scheduledTime;

    @b("estimatedTime")
    private String estimatedTime;

    @b("terminal")
    private String terminal;

    @b("gate")
    private String gate;

    public String getIataCode() {
        return iataCode;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }
}
