package app.tracker;

import com.example.flighttracking.activities.TrackerFlights.FlightTrackerListActivity;

import app.lookup.model.City;

import java.util.List;

/**
 * Type token for a list of cities.
 */
public class TrackerFlightListType extends f.h.e.d0.a<List<City>> {
    /**
     * The activity argument is unused; the class only carries its generic type.
     */
    public TrackerFlightListType(FlightTrackerListActivity activity) {}
}
