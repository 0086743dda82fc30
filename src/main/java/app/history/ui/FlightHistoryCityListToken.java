package app.history.ui;

import com.example.flighttracking.activities.FlightHistory.FlightHistoryActivity;

import app.lookup.model.City;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken helper для JSON десериализации Gson.
 */
public class FlightHistoryCityListToken extends TypeToken<List<City>> {
    /**
     * Gson reads List<City> from this subclass's generic superclass; the activity argument is not
     * kept.
     */
    public FlightHistoryCityListToken(FlightHistoryActivity activity) {
        // Helper class для type safety
    }
}
