/*
 * AirDistanceFragment makes one per view and hands its getType to Gson.fromJson to read
 * Cities.json; the fragment argument is dropped.
 */
package app.velteno;

import com.example.flighttracking.ui.AirDistance.AirDistanceFragment;
import com.google.gson.reflect.TypeToken;

import app.lookup.model.City;

import java.util.List;

/**
 * Subclass captures List<City> as a concrete generic type so Gson can read it.
 */
public class AirDistanceTypeToken extends TypeToken<List<City>> {

    public AirDistanceTypeToken(AirDistanceFragment fragment) {
        super();
    }
}
