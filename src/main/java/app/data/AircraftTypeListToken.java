package app.data;

import app.lookup.model.Aircraft;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Fixes the type argument List<Aircraft>; FlightDataRepository reads its type to parse
 * AircraftTypes.json.
 */
public final class AircraftTypeListToken extends TypeToken<List<Aircraft>> {}
