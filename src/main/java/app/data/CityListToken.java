package app.data;

import app.lookup.model.City;

import f.h.e.d0.a;

import java.util.List;

/**
 * Fixes the type argument List<City>; FlightDataRepository reads its b field to parse Cities.json.
 */
public final class CityListToken extends a<List<City>> {}
