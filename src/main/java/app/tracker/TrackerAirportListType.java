package app.tracker;

import com.example.flighttracking.activities.TrackerFlights.FlightTrackerListActivity;

import app.lookup.model.Airport;

import java.util.List;

/**
 * Type token for a list of airports.
 */
public class TrackerAirportListType extends f.h.e.d0.a<List<Airport>> {
    /**
     * The activity argument is unused; the class only carries its generic type.
     */
    public TrackerAirportListType(FlightTrackerListActivity activity) {}
}
