/*
 * Gson TypeToken subclass that captures the generic type List<Airport>, so JSON can be read into a
 * list of airports.
 */
package app.flightnumber.callback;

import com.example.flighttracking.fligt_status_module.ui.fligtnumber.ByFlightNumberFragment;
import com.google.gson.reflect.TypeToken;

import app.lookup.model.Airport;

import java.util.List;

public class AirportListTypeToken extends TypeToken<List<Airport>> {
    public AirportListTypeToken(ByFlightNumberFragment fragment) {
    }
}
