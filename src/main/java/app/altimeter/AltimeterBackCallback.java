/*
 * Handles the back press on the altimeter screen. While FlightState.flightsLoaded is false, it
 * passes the fragment's activity and view to AdManager.showInterstitialAndNavigateUp; otherwise it
 * navigates up directly.
 */
package app.altimeter;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import com.example.flighttracking.ui.Altimeter.Altimeter2Fragment;

import app.ads.AdManager;
import app.ui.flights.FlightState;

public class AltimeterBackCallback extends OnBackPressedCallback {
    public final Altimeter2Fragment altimeterFragment;

    public AltimeterBackCallback(Altimeter2Fragment altimeterFragment, boolean enable) {
        super(enable);
        this.altimeterFragment = altimeterFragment;
    }

    @Override
    public void handleOnBackPressed() {

        // Both branches need the fragment to still have a view and an activity when back is
        // pressed.
        if (!FlightState.flightsLoaded)
            AdManager.showInterstitialAndNavigateUp(altimeterFragment.getActivity(), altimeterFragment.getView());
        else
            Navigation.findNavController(altimeterFragment.getView()).navigateUp();

    }
}
