package flight.schedule;

import f.h.e.b0.b;

/**
 * Pairs an airline with a flight designator; either field is null unless assigned.
 */
public class CodeshareInfo {
    @b("airline")
    private AirlineInfo airline;
    @b("flight")
    private FlightDesignator flight;
}
