package flight.board;

import f.h.e.b0.b;

/**
 * Same fields as the board FlightNumber, but a separate type with no getters.
 */
public class CodeshareFlightNumber {
    @b("number")
    private String number;

    @b("iataNumber")
    private String iataNumber;

    @b("icaoNumber")
    private String icaoNumber;
}
