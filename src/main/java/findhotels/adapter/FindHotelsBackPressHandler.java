package findhotels.adapter;

import com.example.flighttracking.ui.FindHotels.FindHotelsFragment;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import app.ads.AdManager;
import app.ui.flights.FlightState;

public class FindHotelsBackPressHandler extends OnBackPressedCallback {

	public final FindHotelsFragment fragment;

	public FindHotelsBackPressHandler(FindHotelsFragment fragment, boolean enabled) {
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
