package flight.board;

import f.h.e.b0.b;

/**
 * Board variant of FlightNumber; only the IATA number has a getter.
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
