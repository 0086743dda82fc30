package flight.tracking;

import f.h.e.b0.b;

/**
 * Arrival airport codes only; no name, terminal or time.
 */
public class ArrivalAirport {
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
