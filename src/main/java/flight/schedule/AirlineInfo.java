package flight.schedule;

import f.h.e.b0.b;

/**
 * Same three fields as Airline, but CodeshareInfo refers to this type instead.
 */
public class AirlineInfo {
    @b("name")
    private String name;
    @b("iataCode")
    private String iataCode;
    @b("icaoCode")
    private String icaoCode;
}
