package app.byairline.ui;

import com.example.flighttracking.activities.ByAirlineFlights.ByAirlineFlightsActivity;
import com.google.gson.reflect.TypeToken;

import app.lookup.model.City;

import java.util.List;

// Captures the generic type List<City>.
public class AirlineStopListToken extends TypeToken<List<City>> {
    /**
     * Keeps no reference to the activity, so a token holds no state.
     */
    public AirlineStopListToken(ByAirlineFlightsActivity activity) {}
}
