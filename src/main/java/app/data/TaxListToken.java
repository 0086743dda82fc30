package app.data;

import f.h.e.d0.a;

import java.util.List;

/**
 * Elements stay untyped Objects; FlightDataRepository reads its b field to parse Taxes.json.
 */
public final class TaxListToken extends a<List<Object>> {}
