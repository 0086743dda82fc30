/*
 * Routes a home-screen tap to the My Flights destination. When fragment.isOn passes for
 * AdManager.myFlightsKey, showDelayedAd on the fragment handles the move; otherwise navigation
 * happens immediately.
 */
package app.home.click;

import android.view.View;

import androidx.navigation.Navigation;

import app.ads.AdManager;

import com.example.flighttracking.ui.home.HomeFragment;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Click listener for the My Flights button.
 */
public class MyFlightsClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public MyFlightsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isOn(AdManager.myFlightsKey)) {
            fragment.showDelayedAd(v, R.id.action_nav_home_to_nav_my_flights);
        } else {
            try {
            Navigation.findNavController(v).navigate(R.id.action_nav_home_to_nav_my_flights, null, null);
            } catch (Exception e1) {
                // If navigate throws, for example because the action is missing from the current
                // destination, this goes up one level instead.
                Navigation.findNavController(v).navigateUp();
            }
        }
    }
}
