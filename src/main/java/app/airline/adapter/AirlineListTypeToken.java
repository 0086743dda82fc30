/*
 * Gson TypeToken subclass that captures the generic type List<Airline>, so JSON can be read into a
 * list of airlines.
 */
package app.airline.adapter;

import com.example.flighttracking.fligt_status_module.ui.airline.ByAirlineFragment;
import com.google.gson.reflect.TypeToken;

import app.lookup.model.Airline;

import java.util.List;

public class AirlineListTypeToken extends TypeToken<List<Airline>> {
    public AirlineListTypeToken(ByAirlineFragment fragment) {
    }
}
