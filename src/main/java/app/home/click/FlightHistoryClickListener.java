/*
 * Routes a home-screen tap to the flight history destination. If fragment.isOn passes for
 * AdManager.flightHistoryKey, the move goes through the fragment's showDelayedAd; otherwise the
 * fragment navigates at once.
 */
package app.home.click;

import android.view.View;

import androidx.navigation.Navigation;

import app.ads.AdManager;

import com.example.flighttracking.ui.home.HomeFragment;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Click listener for the Flight History button.
 */
public class FlightHistoryClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public FlightHistoryClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isOn(AdManager.flightHistoryKey)) {
            fragment.showDelayedAd(v, R.id.action_nav_home_to_nav_flight_history);
        } else {
            try {
                Navigation.findNavController(v).navigate(R.id.action_nav_home_to_nav_flight_history, null, null);
            } catch (Exception e1) {
                // This runs only when navigate throws; the fragment then steps up one level
                // instead of staying on the home screen.
                Navigation.findNavController(v).navigateUp();
            }
        }
    }
}
