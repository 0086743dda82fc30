/*
 * Subclasses Gson's TypeToken so the generic List<Airport> type survives erasure and Gson can
 * build airport lists.
 */
package obvevio.adapter;

import app.lookup.model.Airport;

import com.example.flighttracking.ui.ObveVio.FamousAirportFragment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class FamousAirportTypeToken extends TypeToken<List<Airport>> {

	public FamousAirportTypeToken(FamousAirportFragment fragment) {
	}
}
