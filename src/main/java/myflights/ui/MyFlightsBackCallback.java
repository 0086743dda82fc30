package myflights.ui;

import com.example.flighttracking.ui.MyFlights.MyFlightsFragment;

import app.ads.AdManager;
import app.ui.flights.FlightState;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

/**
 * Back press handling: shows an interstitial ad, or navigates up once flights are loaded.
 */
public class MyFlightsBackCallback extends OnBackPressedCallback {
    public final MyFlightsFragment fragment;
    /**
     * The enabled flag goes straight to the superclass constructor.
     */
    public MyFlightsBackCallback(MyFlightsFragment fragment, boolean enabled) {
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
            Navigation.findNavController(fragment.getView()).navigateUp();
        }
    }

}
