/*
 * Routes taps on the home screen's famous airports button. With AdManager.famousAirportsKey on in
 * the fragment, showDelayedAd gets the view and the nav action. With it off, the listener follows
 * that action itself through the controller found from the view. Nothing but the fragment is
 * stored.
 */
package app.home.click;

import android.view.View;

import androidx.navigation.Navigation;

import app.ads.AdManager;

import com.example.flighttracking.ui.home.HomeFragment;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Click listener for the Famous Airports button.
 */
public class FamousAirportsClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public FamousAirportsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With the key on, the action id goes to showDelayedAd instead of navigating here.
        if (fragment.isOn(AdManager.famousAirportsKey)) {
            fragment.showDelayedAd(v, R.id.action_nav_home_to_nav_famous_airports);
        } else {
            // navigate throws when the current destination has no such action; the catch goes up
            // one level instead.
            try {
                // Passing null for both the arguments and the nav options uses the action's
                // defaults with no bundle.
                Navigation.findNavController(v).navigate(R.id.action_nav_home_to_nav_famous_airports, null, null);
            } catch (Exception e1) {
                Navigation.findNavController(v).navigateUp();
            }
        }
    }
}
