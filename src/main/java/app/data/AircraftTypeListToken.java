package app.data;

import app.lookup.model.Aircraft;

import f.h.e.d0.a;

import java.util.List;

/**
 * Fixes the type argument List<Aircraft>; FlightDataRepository reads its b field to parse
 * AircraftTypes.json.
 */
public final class AircraftTypeListToken extends a<List<Aircraft>> {}
