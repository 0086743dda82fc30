/*
 * Routes any click to the map activity's onBackPressed, so the view acts like the system back
 * button.
 */
package app.ui.flights;

import android.view.View;

import com.example.flighttracking.activities.FlightsMapsActivity;

public class BackClickListener implements View.OnClickListener {
    private final FlightsMapsActivity activity;

    public BackClickListener(FlightsMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
