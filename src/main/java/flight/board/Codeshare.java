package flight.board;

import f.h.e.b0.b;

/**
 * Annotation keys here are all lowercase, unlike the camelCase keys elsewhere in these models.
 */
public class Codeshare {
    @b("codesharedflight")
    private CodeshareFlightNumber codesharedflight;
    @b("codesharedairline")
    private CodeshareAirline codesharedairline;
}
