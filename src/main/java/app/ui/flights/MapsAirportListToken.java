package app.ui.flights;

import com.example.flighttracking.activities.FlightsMapsActivity;

import app.lookup.model.Airport;

import f.h.e.d0.a;

import java.util.List;

/**
 * Fixes the type argument List<Airport>; the activity argument is ignored.
 */
public class MapsAirportListToken extends a<List<Airport>> {
    public MapsAirportListToken(FlightsMapsActivity activity) {}
}
