/*
 * Gson reads the element type from this subclass's generic superclass through getType(), so the
 * parsed JSON becomes a List of City objects rather than untyped maps.
 */
package findhotels.adapter;

import app.lookup.model.City;

import com.example.flighttracking.ui.FindHotels.FindHotelsFragment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclass that captures List<City> for Gson. The fragment argument is not kept.
 */
public class FindHotelsCityListToken extends TypeToken<List<City>> {

	public FindHotelsCityListToken(FindHotelsFragment fragment) {
	}
}
