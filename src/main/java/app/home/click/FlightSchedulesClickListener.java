/*
 * Handles taps on the home screen's flight schedules button by checking
 * AdManager.flightsSchedulesKey through the fragment. When it is on, the action id is handed to
 * showDelayedAd along with the view. When it is off, the nav controller found from the view
 * follows the action directly. The fragment is the listener's only state.
 */
package app.home.click;

import android.view.View;

import androidx.navigation.Navigation;

import app.ads.AdManager;

import com.example.flighttracking.ui.home.HomeFragment;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Click listener for the Flight Schedules button.
 */
public class FlightSchedulesClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public FlightSchedulesClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With the key on, showDelayedAd receives the action id and no navigation happens here.
        if (fragment.isOn(AdManager.flightsSchedulesKey)) {
            fragment.showDelayedAd(v, R.id.action_nav_home_to_nav_flight_schedules);
        } else {
            // navigate throws if this action is absent from the current destination; the catch
            // navigates up.
            try {
                // No argument bundle and no nav options, so only the action's own defaults apply.
                Navigation.findNavController(v).navigate(R.id.action_nav_home_to_nav_flight_schedules, null, null);
            } catch (Exception e1) {
                Navigation.findNavController(v).navigateUp();
            }
        }
    }
}
