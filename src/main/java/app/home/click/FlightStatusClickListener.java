/*
 * Opens FlightStatusActivity from the home fragment. When isOn passes for
 * AdManager.flightStatusKey, the loading overlay is shown and a LaunchActivityRunnable is posted
 * to run after 2000 ms. Otherwise the activity starts at once.
 */
package app.home.click;

import android.content.Intent;
import android.view.View;

import com.example.flighttracking.fligt_status_module.FlightStatusActivity;
import com.example.flighttracking.ui.home.HomeFragment;

import app.ads.AdManager;

/**
 * Click listener for the Flight Status button.
 */
public class FlightStatusClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public FlightStatusClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            if (fragment.isOn(AdManager.flightStatusKey)) {
                Intent iFlightStatus = new Intent(fragment.getContext(), FlightStatusActivity.class);
                fragment.binding.loadingOverlay.setVisibility(View.VISIBLE);
                // The runnable, not this listener, hides the overlay again when it fires.
                fragment.handler.postDelayed(new LaunchActivityRunnable(fragment, iFlightStatus), 2000);
            } else {
                fragment.startActivity(new Intent(fragment.getContext(), FlightStatusActivity.class));
            }
        } catch (Exception e) {
            // Any exception is printed and then dropped, so the tap simply does nothing more.
            e.printStackTrace();
        }
    }
}
