package app.velteno;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import com.example.flighttracking.ui.AirDistance.AirDistanceFragment;

import app.ads.AdManager;
import app.ui.flights.FlightState;

/**
 * Back handler for the air-distance screen; what it does depends on whether flights have loaded.
 */
public class VelteNoBackCallback extends OnBackPressedCallback {
    public final AirDistanceFragment velteNoFragment;

    public VelteNoBackCallback(AirDistanceFragment velteNoFragment, boolean enable) {
        super(enable);
        this.velteNoFragment = velteNoFragment;
    }

    @Override
    public void handleOnBackPressed() {
        // While FlightState.flightsLoaded is false, back goes through AdManager's interstitial
        // with this fragment's activity and view.
        if (!FlightState.flightsLoaded)
            AdManager.showInterstitialAndNavigateUp(velteNoFragment.getActivity(), velteNoFragment.getView());
        else
            Navigation.findNavController(velteNoFragment.getView()).navigateUp();

    }
}
