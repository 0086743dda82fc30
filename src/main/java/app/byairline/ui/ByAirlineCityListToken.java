/*
 * Extending Gson's TypeToken keeps the List<City> element type at runtime, which erasure would
 * drop, so getType() returns it.
 */
package app.byairline.ui;

import com.example.flighttracking.activities.ByAirlineFlights.ByAirlineFlightsActivity;
import com.google.gson.reflect.TypeToken;

import app.lookup.model.City;

import java.util.List;

// Captures the generic type List<City>.
public class ByAirlineCityListToken extends TypeToken<List<City>> {
    public ByAirlineCityListToken(ByAirlineFlightsActivity activity) {}
}
