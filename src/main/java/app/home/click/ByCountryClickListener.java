/*
 * Routes a home-screen tap to the by-country destination. If fragment.isOn passes for
 * AdManager.byCountryKey, the fragment's showDelayedAd takes over; otherwise the fragment
 * navigates straight away.
 */
package app.home.click;

import android.view.View;

import androidx.navigation.Navigation;

import app.ads.AdManager;

import com.example.flighttracking.ui.home.HomeFragment;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Click listener for the By Country button.
 */
public class ByCountryClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ByCountryClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isOn(AdManager.byCountryKey)) {
            fragment.showDelayedAd(v, R.id.action_nav_home_to_nav_bycountry);
        } else {
            try {
                Navigation.findNavController(v).navigate(R.id.action_nav_home_to_nav_bycountry, null, null);
            } catch (Exception e1) {
                // This fallback runs when navigate throws, for example when the action is not
                // defined from the current destination.
                Navigation.findNavController(v).navigateUp();
            }
        }
    }
}
