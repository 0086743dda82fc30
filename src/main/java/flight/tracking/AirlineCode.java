package flight.tracking;

import f.h.e.b0.b;

/**
 * Airline codes for a tracked flight, without the airline name.
 */
public class AirlineCode {
    @b("iataCode")
    private String iataCode;
    @b("icaoCode")
    private String icaoCode;

    public String getIataCode() {
        return iataCode;
    }

    public String getIcaoCode() {
        return icaoCode;
    }
}
