package app.flights;

import com.example.flighttracking.activities.RouteFlights.FlightListActivity;

import app.lookup.model.Airport;

import java.util.List;

/**
 * Keeps List<Airport> in the class signature so the type argument can be read at runtime by
 * reflection.
 */
public class RouteListToken extends f.h.e.d0.a<List<Airport>> {

    public RouteListToken(FlightListActivity activity) {
    }
}
