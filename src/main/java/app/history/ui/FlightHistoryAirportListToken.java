package app.history.ui;

import com.example.flighttracking.activities.FlightHistory.FlightHistoryActivity;

import app.lookup.model.Airport;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken helper для получения списка Airport.
 */
public class FlightHistoryAirportListToken extends TypeToken<List<Airport>> {
    /**
     * Gson reads List<Airport> from this subclass's generic superclass; the activity argument is
     * not kept.
     */
    public FlightHistoryAirportListToken(FlightHistoryActivity activity) {
        // Helper class для type safety
    }
}
