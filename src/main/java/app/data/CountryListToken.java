package app.data;

import app.lookup.model.Country;

import f.h.e.d0.a;

import java.util.List;

/**
 * Fixes the type argument List<Country>; FlightDataRepository reads its b field to parse
 * Countries.json.
 */
public final class CountryListToken extends a<List<Country>> {}
