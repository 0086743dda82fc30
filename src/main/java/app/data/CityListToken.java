package app.data;

import app.lookup.model.City;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Fixes the type argument List<City>; FlightDataRepository reads its type to parse Cities.json.
 */
public final class CityListToken extends TypeToken<List<City>> {}
