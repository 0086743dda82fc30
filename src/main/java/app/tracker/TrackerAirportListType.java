/*
 * Subclassing Gson's TypeToken keeps the full List<Airport> type at runtime, so Gson can turn a
 * JSON array into a list of airports.
 */
package app.tracker;

import com.example.flighttracking.activities.TrackerFlights.FlightTrackerListActivity;
import com.google.gson.reflect.TypeToken;

import app.lookup.model.Airport;

import java.util.List;

/**
 * Type token for a list of airports.
 */
public class TrackerAirportListType extends TypeToken<List<Airport>> {
    public TrackerAirportListType(FlightTrackerListActivity activity) {}
}
