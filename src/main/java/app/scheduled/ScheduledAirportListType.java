/*
 * Subclassing Gson's TypeToken keeps the full List<Airport> type at runtime, so Gson can turn a
 * JSON array into a list of airports.
 */
package app.scheduled;

import com.example.flighttracking.activities.SheduledFlights.FlightListScheduledActivity;

import app.lookup.model.Airport;

import java.util.List;

/**
 * Type token for a list of airports.
 */
public class ScheduledAirportListType extends com.google.gson.reflect.TypeToken<List<Airport>> {
    public ScheduledAirportListType(FlightListScheduledActivity activity) {}
}
