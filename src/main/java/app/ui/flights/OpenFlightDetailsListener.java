/*
 * Opens FlightDetailsActivity with the map activity's current position as the "position" extra,
 * and hands the intent to AdManager.showInterstitialIntent instead of starting it directly.
 */
package app.ui.flights;

import android.content.Intent;
import android.view.View;

import com.example.flighttracking.activities.FlightDetailsActivity;
import com.example.flighttracking.activities.FlightsMapsActivity;

import app.ads.AdManager;

public class OpenFlightDetailsListener implements View.OnClickListener {
    private final FlightsMapsActivity activity;

    public OpenFlightDetailsListener(FlightsMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FlightDetailsActivity.class);
        // The position is read when the click happens, not when the listener is built.
        intent.putExtra("position", activity.position);
        AdManager.showInterstitialIntent(activity, intent);
    }
}
