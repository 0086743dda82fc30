package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Elements stay untyped Objects; FlightDataRepository reads its type to parse Taxes.json.
 */
public final class TaxListToken extends TypeToken<List<Object>> {}
