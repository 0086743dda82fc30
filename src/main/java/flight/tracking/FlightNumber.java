package flight.tracking;

import f.h.e.b0.b;

/**
 * Unlike the schedule and board variants, this class also exposes the ICAO number.
 */
public class FlightNumber {
    @b("icaoNumber")
    private String icaoNumber;
    @b("number")
    private String number;
    @b("iataNumber")
    private String iataNumber;

    public String getIataNumber() {
        return iataNumber;
    }

    public String getIcaoNumber() {
        return icaoNumber;
    }
}
