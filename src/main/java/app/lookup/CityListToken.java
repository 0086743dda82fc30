/*
 * Captures List<City> as a Gson TypeToken subclass, so a JSON array can be parsed into City
 * objects.
 */
package app.lookup;

import com.example.flighttracking.databases.DataTestActivity;
import com.google.gson.reflect.TypeToken;

import app.lookup.model.City;

import java.util.List;

public class CityListToken extends TypeToken<List<City>> {

    public CityListToken(DataTestActivity dataTestActivity) {
    }
}
