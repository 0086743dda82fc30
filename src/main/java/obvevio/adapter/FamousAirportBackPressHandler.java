package obvevio.adapter;

import com.example.flighttracking.ui.ObveVio.FamousAirportFragment;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import app.ads.AdManager;
import app.ui.flights.FlightState;

public class FamousAirportBackPressHandler extends OnBackPressedCallback {

	public final FamousAirportFragment fragment;

	public FamousAirportBackPressHandler(FamousAirportFragment fragment, boolean enabled) {
		super(enabled);
		this.fragment = fragment;
	}

	@Override
	public void handleOnBackPressed() {
		// Before flights have loaded, back shows an interstitial through AdManager. After that it
		// navigates up with the view's NavController.
		if (!FlightState.flightsLoaded)
			AdManager.showInterstitialAndNavigateUp(fragment.getActivity(), fragment.getView());
		else
			Navigation.findNavController(fragment.getView()).navigateUp();
	}
}
