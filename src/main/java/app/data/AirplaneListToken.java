package app.data;

import app.lookup.model.Airplane;

import f.h.e.d0.a;

import java.util.List;

/**
 * Fixes the type argument List<Airplane>; FlightDataRepository reads its b field to parse
 * Airplanes.json.
 */
public final class AirplaneListToken extends a<List<Airplane>> {}
