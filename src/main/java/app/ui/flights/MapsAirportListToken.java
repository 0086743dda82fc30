/*
 * Fixes the type argument List<Airport> for Gson; the constructor takes the map activity but
 * stores nothing from it.
 */
package app.ui.flights;

import com.example.flighttracking.activities.FlightsMapsActivity;

import app.lookup.model.Airport;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MapsAirportListToken extends TypeToken<List<Airport>> {
    public MapsAirportListToken(FlightsMapsActivity activity) {}
}
