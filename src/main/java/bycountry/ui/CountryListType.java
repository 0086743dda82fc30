/*
 * Captures the full List<Country> type for Gson through a TypeToken subclass; the fragment
 * argument is ignored.
 */
package bycountry.ui;

import com.example.flighttracking.ui.bycountry.ByCountryFragment;

import app.lookup.model.Country;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CountryListType extends TypeToken<List<Country>> {
    public CountryListType(ByCountryFragment fragment){

    }
}
