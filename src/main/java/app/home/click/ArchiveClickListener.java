/*
 * Opens ArchiveActivity from the home fragment. When isOn passes for AdManager.flightHistoryKey,
 * the loading overlay is shown and a LaunchActivityRunnable is posted on the fragment's handler to
 * run after 2000 ms. Otherwise the activity starts immediately.
 */
package app.home.click;

import android.content.Intent;
import android.view.View;

import com.example.flighttracking.ui.Archive.ArchiveActivity;
import com.example.flighttracking.ui.home.HomeFragment;

import app.ads.AdManager;

/**
 * Click listener for the Archive button.
 */
public class ArchiveClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ArchiveClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            if (fragment.isOn(AdManager.flightHistoryKey)) {
                Intent iFlightArchive = new Intent(fragment.getContext(), ArchiveActivity.class);
                fragment.binding.loadingOverlay.setVisibility(View.VISIBLE);
                fragment.handler.postDelayed(new LaunchActivityRunnable(fragment, iFlightArchive), 2000);
            } else {
                fragment.startActivity(new Intent(fragment.getContext(), ArchiveActivity.class));
            }
        } catch (Exception e) {
            // Any exception is only printed, and the tap has no further effect.
            e.printStackTrace();
        }
    }
}
