package app.ui.flights;

import com.example.flighttracking.activities.FlightsMapsActivity;

import app.lookup.model.City;

import f.h.e.d0.a;

import java.util.List;

/**
 * Fixes the type argument List<City>; the activity argument is ignored.
 */
public class MapsCityListToken extends a<List<City>> {
    public MapsCityListToken(FlightsMapsActivity activity) {}
}
