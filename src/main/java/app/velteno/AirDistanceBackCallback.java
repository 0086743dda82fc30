/*
 * Holds the air distance fragment and reads the static FlightState.flightsLoaded flag on each back
 * press, so its behaviour follows that flag without re-registering. Once flights are loaded, it
 * pops one level using the nav controller found from the fragment's view.
 */
package app.velteno;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import com.example.flighttracking.ui.AirDistance.AirDistanceFragment;

import app.ads.AdManager;
import app.ui.flights.FlightState;

/**
 * Back handler for the air-distance screen; what it does depends on whether flights have loaded.
 */
public class AirDistanceBackCallback extends OnBackPressedCallback {
    public final AirDistanceFragment fragment;

    public AirDistanceBackCallback(AirDistanceFragment fragment, boolean enable) {
        // The dispatcher skips a disabled callback, and back goes to the next handler.
        super(enable);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // While FlightState.flightsLoaded is false, back goes through AdManager's interstitial
        // with this fragment's activity and view.
        if (!FlightState.flightsLoaded)
            AdManager.showInterstitialAndNavigateUp(fragment.getActivity(), fragment.getView());
        else
            Navigation.findNavController(fragment.getView()).navigateUp();

    }
}
