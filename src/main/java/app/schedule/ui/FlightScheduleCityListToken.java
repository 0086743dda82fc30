package app.schedule.ui;

import com.example.flighttracking.activities.FlightSchedule.FlightScheduleActivity;

import app.lookup.model.City;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken helper для JSON десериализации Gson.
 */
public class FlightScheduleCityListToken extends TypeToken<List<City>> {
    /**
     * Gson reads List<City> from this subclass's generic superclass; the activity argument is not
     * kept.
     */
    public FlightScheduleCityListToken(FlightScheduleActivity activity) {
        // Helper class для type safety
    }
}
