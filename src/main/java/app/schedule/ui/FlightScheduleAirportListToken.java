package app.schedule.ui;

import com.example.flighttracking.activities.FlightSchedule.FlightScheduleActivity;

import app.lookup.model.Airport;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken helper для получения списка Airport.
 */
public class FlightScheduleAirportListToken extends TypeToken<List<Airport>> {
    /**
     * Gson reads List<Airport> from this subclass's generic superclass; the activity argument is
     * not kept here.
     */
    public FlightScheduleAirportListToken(FlightScheduleActivity activity) {
        // Helper class для type safety
    }
}
