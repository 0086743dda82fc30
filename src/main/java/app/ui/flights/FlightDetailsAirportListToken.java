package app.ui.flights;

import com.example.flighttracking.activities.FlightDetailsActivity;

import app.lookup.model.Airport;

import f.h.e.d0.a;

import java.util.List;

/**
 * Fixes the type argument List<Airport>; the activity argument is ignored.
 */
public class FlightDetailsAirportListToken extends a<List<Airport>> {
    public FlightDetailsAirportListToken(FlightDetailsActivity activity) {}
}
