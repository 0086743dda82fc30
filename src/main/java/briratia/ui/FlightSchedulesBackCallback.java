/*
 * Back handler held by the flight schedules fragment. Because FlightState.flightsLoaded is static
 * and read on every press, the same registered callback switches from the ad path to plain
 * navigation once that flag becomes true, without being replaced.
 */
package briratia.ui;

import com.example.flighttracking.ui.flightSchedules.FlightSchedulesFragment;

import androidx.activity.OnBackPressedCallback;

import app.ui.flights.FlightState;
import app.ads.AdManager;

/**
 * Back press handling: shows an interstitial ad, or navigates up once flights are loaded.
 */
public class FlightSchedulesBackCallback extends OnBackPressedCallback {
    public final FlightSchedulesFragment fragment;
    /**
     * The enabled flag goes straight to the superclass constructor.
     */
    public FlightSchedulesBackCallback(FlightSchedulesFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Until FlightState.flightsLoaded is true, back goes to AdManager.showInterstitialAndNavigateUp;
        // after that, the else branch runs.
        if(!FlightState.flightsLoaded) {
            AdManager.showInterstitialAndNavigateUp(fragment.getActivity(), fragment.getView());
        } else {
            // The nav controller is looked up from the fragment's root view on each press, and it
            // pops one destination.
            androidx.navigation.Navigation.findNavController(fragment.getView()).navigateUp();
        }
    }
}
