package app.flights;

import com.example.flighttracking.activities.RouteFlights.FlightListActivity;

import app.lookup.model.City;

import java.util.List;

/**
 * Keeps List<City> in the class signature so the type argument can be read at runtime by
 * reflection.
 */
public class AirportListToken extends f.h.e.d0.a<List<City>> {

    public AirportListToken(FlightListActivity activity) {
    }
}
