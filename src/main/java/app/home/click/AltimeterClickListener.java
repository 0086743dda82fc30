/*
 * Routes a home-screen tap to the altimeter destination. When fragment.isOn passes for
 * AdManager.altitudeMeterKey, the fragment's showDelayedAd performs the move; otherwise navigation
 * happens immediately.
 */
package app.home.click;

import android.view.View;

import androidx.navigation.Navigation;

import app.ads.AdManager;

import com.example.flighttracking.ui.home.HomeFragment;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Click listener for the Altimeter button.
 */
public class AltimeterClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public AltimeterClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isOn(AdManager.altitudeMeterKey)) {
            fragment.showDelayedAd(v, R.id.action_nav_home_to_nav_altimeter2);
        } else {
            try {
                Navigation.findNavController(v).navigate(R.id.action_nav_home_to_nav_altimeter2, null, null);
            } catch (Exception e1) {
                // If the navigate call throws, for example because the current destination has no
                // such action, the controller goes up one level instead.
                Navigation.findNavController(v).navigateUp();
            }
        }
    }
}
