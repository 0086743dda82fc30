package app.data;

import app.lookup.model.Country;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Fixes the type argument List<Country>; FlightDataRepository reads its type to parse
 * Countries.json.
 */
public final class CountryListToken extends TypeToken<List<Country>> {}
