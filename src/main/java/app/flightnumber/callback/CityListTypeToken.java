/*
 * getType on an instance returns List<City>, fixed in the superclass, which is the form
 * Gson.fromJson takes for a generic list.
 */
package app.flightnumber.callback;

import com.example.flighttracking.fligt_status_module.ui.fligtnumber.ByFlightNumberFragment;
import com.google.gson.reflect.TypeToken;

import app.lookup.model.City;

import java.util.List;

/**
 * Captures List<City> for Gson. The constructor argument is ignored.
 */
public class CityListTypeToken extends TypeToken<List<City>> {
    public CityListTypeToken(ByFlightNumberFragment fragment) {
    }
}
