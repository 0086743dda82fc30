package app.data;

import app.lookup.model.Airplane;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Fixes the type argument List<Airplane>; FlightDataRepository reads its type to parse
 * Airplanes.json.
 */
public final class AirplaneListToken extends TypeToken<List<Airplane>> {}
