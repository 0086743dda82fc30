/*
 * Gson type token capturing List<Airport> so a JSON array of airports can be deserialized. Its
 * constructor ignores the activity it receives.
 */
package app.flights;

import com.example.flighttracking.activities.RouteFlights.FlightListActivity;

import app.lookup.model.Airport;

import java.util.List;

public class AirportListToken extends com.google.gson.reflect.TypeToken<List<Airport>> {

    public AirportListToken(FlightListActivity activity) {
    }
}
