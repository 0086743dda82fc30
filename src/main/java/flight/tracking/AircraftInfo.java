package flight.tracking;

import f.h.e.b0.b;

/**
 * Aircraft identifiers; only the IATA code has a getter.
 */
public class AircraftInfo {
    @b("icao24")
    private String icao24;
    @b("regNumber")
    private String regNumber;
    @b("icaoCode")
    private String icaoCode;
    @b("iataCode")
    private String iataCode;

    public String getIataCode() {
        return iataCode;
    }

}
