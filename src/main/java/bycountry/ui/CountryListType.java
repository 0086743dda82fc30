package bycountry.ui;

import com.example.flighttracking.ui.bycountry.ByCountryFragment;

import app.lookup.model.Country;

import f.h.e.d0.a;

import java.util.List;

/**
 * Fixes the superclass type argument to List<Country>. The fragment argument is not stored.
 */
public class CountryListType extends a<List<Country>> {
    public CountryListType(ByCountryFragment fragment){

    }
}
