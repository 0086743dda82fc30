package app.tracker;

import com.example.flighttracking.activities.TrackerFlights.FlightTrackerListActivity;
import com.google.gson.reflect.TypeToken;

import app.lookup.model.City;

import java.util.List;

/**
 * Type token for a list of cities.
 */
public class TrackerCityListType extends TypeToken<List<City>> {
    /**
     * The activity argument is unused; the class only carries its generic type.
     */
    public TrackerCityListType(FlightTrackerListActivity activity) {}
}
