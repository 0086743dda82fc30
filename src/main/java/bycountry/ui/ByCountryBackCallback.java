package bycountry.ui;

import com.example.flighttracking.ui.bycountry.ByCountryFragment;

import app.ads.AdManager;
import app.ui.flights.FlightState;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press handling: shows an interstitial ad, or navigates up once flights are loaded.
 */
public class ByCountryBackCallback extends OnBackPressedCallback {
    public final ByCountryFragment fragment;
    /**
     * The enabled flag goes straight to the superclass constructor.
     */
    public ByCountryBackCallback(ByCountryFragment fragment, boolean enabled) {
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
            androidx.navigation.Navigation.findNavController(fragment.getView()).navigateUp();
        }
    }
}
