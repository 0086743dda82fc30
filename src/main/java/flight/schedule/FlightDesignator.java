package flight.schedule;

import f.h.e.b0.b;

/**
 * Same three fields as FlightNumber, but a distinct type with no getters.
 */
public class FlightDesignator {
    @b("number")
    private String number;

    @b("iataNumber")
    private String iataNumber;

    @b("icaoNumber")
    private String icaoNumber;
}
