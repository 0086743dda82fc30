/*
 * Fixes the type argument List<City> for Gson; the constructor takes the map activity but stores
 * nothing.
 */
package app.ui.flights;

import com.example.flighttracking.activities.FlightsMapsActivity;

import app.lookup.model.City;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MapsCityListToken extends TypeToken<List<City>> {
    public MapsCityListToken(FlightsMapsActivity activity) {}
}
