/*
 * Completes the delayed launch posted by the Archive and Flight Status listeners. It first hides
 * the loading overlay those listeners showed. It then starts the intent through
 * AdManager.showInterstitialIntent when FlightState.detailsLoaded is false, or directly when it is
 * true.
 */
package app.home.click;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;
import app.ui.flights.FlightState;

import com.example.flighttracking.ui.home.HomeFragment;

/**
 * Runnable that hides the loading overlay and then launches an activity.
 */
public class LaunchActivityRunnable implements Runnable {
    public final HomeFragment fragment;
    public final Intent intent;

    public LaunchActivityRunnable(HomeFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void run() {
        fragment.binding.loadingOverlay.setVisibility(View.GONE);
        if (!FlightState.detailsLoaded) {
            AdManager.showInterstitialIntent(fragment.getActivity(), intent);
        } else {
            fragment.startActivity(intent);
        }
    }
}
