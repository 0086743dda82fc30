/*
 * Retrofit interface for the aviation data service's GET endpoints; each method returns a Call
 * whose body is a list of model objects parsed from the JSON reply. Every method takes the API key
 * first and sends it as the key query parameter, and each other argument becomes a query parameter
 * named by its annotation.
 */
package app.network;

import flight.board.FlightBoardEntry;
import flight.schedule.FlightStatus;
import flight.summary.FlightSummary;
import flight.tracking.TrackedFlight;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AviationApi {

    /**
     * Unfiltered flights request; getAirlineFlights uses the same path with airlineIata added.
     */
    @GET("flights?")
    Call<List<TrackedFlight>> getFlights(@Query("key") String apiKey);

    @GET("flights?")
    Call<List<TrackedFlight>> getAirlineFlights(@Query("key") String apiKey,
                                             @Query("airlineIata") String airlineIata);

    /**
     * Seven filters beyond the key; Retrofit leaves out any query parameter whose argument is
     * null.
     */
    @GET("flightsHistory?")
    Call<List<FlightStatus>> getFlightsHistory(@Query("key") String apiKey,
                                                      @Query("code") String airportCode,
                                                      @Query("type") String flightType,
                                                      @Query("date_from") String dateFrom,
                                                      @Query("date_to") String dateTo,
                                                      @Query("airline_iata") String airlineIata,
                                                      @Query("flight_number") String flightNumber,
                                                      @Query("status") String flightStatus);

    /**
     * Shares the timetable path with getDepartures; only the type argument tells the two requests
     * apart.
     */
    @GET("timetable?")
    Call<List<FlightBoardEntry>> getArrivals(@Query("key") String apiKey,
                                          @Query("iataCode") String airportCode,
                                          @Query("type") String flightType);

    @GET("timetable?")
    Call<List<FlightBoardEntry>> getDepartures(@Query("key") String apiKey,
                                            @Query("iataCode") String airportCode,
                                            @Query("type") String flightType);

    /**
     * Routes for the given departure airport code, parsed as FlightSummary items.
     */
    @GET("routes?")
    Call<List<FlightSummary>> getRoutes(@Query("key") String apiKey,
                                          @Query("departureIata") String departureAirport);
}
