/*
 * An instance's getType returns List<City> for Gson.fromJson; the activity passed in is neither
 * stored nor used.
 */
package app.flights;

import com.example.flighttracking.activities.RouteFlights.FlightListActivity;

import app.lookup.model.City;

import java.util.List;

/**
 * Keeps List<City> in the class signature so the type argument can be read at runtime by
 * reflection.
 */
public class RouteCityListToken extends com.google.gson.reflect.TypeToken<List<City>> {

    public RouteCityListToken(FlightListActivity activity) {
    }
}
