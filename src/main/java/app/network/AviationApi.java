package app.network;

import flight.board.FlightBoardEntry;
import flight.history.FlightHistoryEntry;
import flight.summary.FlightSummary;
import flight.tracking.TrackedFlight;

import java.util.List;

import m.b;
import m.s.f_2;
import m.s.t;

/**
 * Every endpoint sends the key as a query parameter. Query names must match the server's spelling
 * exactly.
 */
public interface AviationApi {

    @f_2("flights?")
    b<List<TrackedFlight>> getFlights(@t("key") String apiKey);

    /**
     * Same path as getFlights, adding only the airline filter.
     */
    @f_2("flights?")
    b<List<TrackedFlight>> getAirlineFlights(@t("key") String apiKey,
                                             @t("airlineIata") String airlineIata);

    /**
     * These query names use underscores, unlike the camel-case names elsewhere.
     */
    @f_2("flightsHistory?")
    b<List<FlightHistoryEntry>> getFlightsHistory(@t("key") String apiKey,
                                                      @t("code") String airportCode,
                                                      @t("type") String flightType,
                                                      @t("date_from") String dateFrom,
                                                      @t("date_to") String dateTo,
                                                      @t("airline_iata") String airlineIata,
                                                      @t("flight_number") String flightNumber,
                                                      @t("status") String flightStatus);

    /**
     * Path and parameters match getDepartures exactly, so the caller's type value alone
     * distinguishes the two requests.
     */
    @f_2("timetable?")
    b<List<FlightBoardEntry>> getArrivals(@t("key") String apiKey,
                                          @t("iataCode") String airportCode,
                                          @t("type") String flightType);

    @f_2("timetable?")
    b<List<FlightBoardEntry>> getDepartures(@t("key") String apiKey,
                                            @t("iataCode") String airportCode,
                                            @t("type") String flightType);

    @f_2("routes?")
    b<List<FlightSummary>> getRoutes(@t("key") String apiKey,
                                          @t("departureIata") String departureAirport);
}
