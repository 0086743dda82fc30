package flight.schedule;

import f.h.e.b0.b;

/**
 * Shares its simple name with the tracking and board FlightNumber classes; import by package.
 */
public class FlightNumber {
    @b("number")
    private String number;

    @b("iataNumber")
    private String iataNumber;

    @b("icaoNumber")
    private String icaoNumber;

    public String getIataNumber() {
        return iataNumber;
    }
}
