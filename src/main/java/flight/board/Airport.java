package flight.board;

import f.h.e.b0.b;

/**
 * FlightBoardEntry types its airline field with this class of name and codes.
 */
public class Airport {
    @b("name")
    private String name;

    @b("iataCode")
    private String iataCode;

    @b("icaoCode")
    private String icaoCode;
}
