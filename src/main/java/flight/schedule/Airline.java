package flight.schedule;

import f.h.e.b0.b;

/**
 * Airline name with its IATA and ICAO codes; this class exposes no accessors.
 */
public class Airline {
    @b("name")
    private String name;
    @b("iataCode")
    private String iataCode;
    @b("icaoCode")
    private String icaoCode;
}
