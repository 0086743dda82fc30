/*
 * Extending Gson's TypeToken keeps the List<Airport> element type at runtime, which erasure would
 * drop, so getType() returns it.
 */
package app.byairline.ui;

import com.example.flighttracking.activities.ByAirlineFlights.ByAirlineFlightsActivity;
import com.google.gson.reflect.TypeToken;

import app.lookup.model.Airport;

import java.util.List;

// Captures the generic type List<Airport>.
public class ByAirlineAirportListToken extends TypeToken<List<Airport>> {
    public ByAirlineAirportListToken(ByAirlineFlightsActivity activity) {}
}
