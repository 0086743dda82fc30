package obvevio.adapter;

import app.lookup.model.Airport;

import com.example.flighttracking.ui.ObveVio.FamousAirportFragment;

/**
 * Click handler the adapter calls for each airport row; it keeps the owning fragment for that
 * callback.
 */
public final class FamousAirportItemListener implements FamousAirportAdapter.OnAirportClickListener {

	public final FamousAirportFragment famousAirportFoundFragment;

	public FamousAirportItemListener(FamousAirportFragment famousAirportFoundFragment) {
		this.famousAirportFoundFragment = famousAirportFoundFragment;
	}

	@Override
	public final void onAirportClick(int position, Airport item) {
		// Clicks on a famous airport trigger no action.
	}

}
