/*
 * Fixes the type argument List<Airport> for Gson; the constructor takes the details activity but
 * keeps nothing from it.
 */
package app.ui.flights;

import com.example.flighttracking.activities.FlightDetailsActivity;

import app.lookup.model.Airport;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class FlightDetailsAirportListToken extends TypeToken<List<Airport>> {
    public FlightDetailsAirportListToken(FlightDetailsActivity activity) {}
}
