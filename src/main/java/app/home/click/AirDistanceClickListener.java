/*
 * Decides where a tap on the home screen's air distance button goes. When the fragment reports
 * AdManager.airDistanceKey on, the view and nav action go to showDelayedAd. Otherwise the listener
 * follows that action itself from the view's nav controller. The fragment is the only state kept.
 */
package app.home.click;

import android.view.View;

import androidx.navigation.Navigation;

import app.ads.AdManager;

import com.example.flighttracking.ui.home.HomeFragment;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Click listener for the Air Distance button.
 */
public class AirDistanceClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public AirDistanceClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // When this key is on, navigation is left to showDelayedAd with the same action id.
        if (fragment.isOn(AdManager.airDistanceKey)) {
            fragment.showDelayedAd(v, R.id.action_nav_home_to_nav_air_distance);
        } else {
            // An action missing from the current destination makes navigate throw; the fallback
            // pops up instead.
            try {
                // Null arguments and options navigate with no bundle and the action's own options.
                Navigation.findNavController(v).navigate(R.id.action_nav_home_to_nav_air_distance, null, null);
            } catch (Exception e1) {
                Navigation.findNavController(v).navigateUp();
            }
        }
    }
}
