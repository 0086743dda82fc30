package flight.board;

import f.h.e.b0.b;

/**
 * Same fields as Airport, but a separate type with no getters.
 */
public class CodeshareAirline {
    @b("name")
    private String name;

    @b("iataCode")
    private String iataCode;

    @b("icaoCode")
    private String icaoCode;
}
