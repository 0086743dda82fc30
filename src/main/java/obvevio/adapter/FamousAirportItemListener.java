/*
 * Receives airport row clicks from FamousAirportAdapter while holding a reference to the
 * famous-airports fragment.
 */
package obvevio.adapter;

import app.lookup.model.Airport;

import com.example.flighttracking.ui.ObveVio.FamousAirportFragment;

public final class FamousAirportItemListener implements FamousAirportAdapter.OnAirportClickListener {

	public final FamousAirportFragment fragment;

	public FamousAirportItemListener(FamousAirportFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAirportClick(int position, Airport item) {
		// Clicks on a famous airport trigger no action.
	}

}
