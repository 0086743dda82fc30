/*
 * Starts PremiumActivity from the map activity, passing the boolean extra "cancel" as true.
 */
package app.ui.flights;

import android.content.Intent;
import android.view.View;

import com.example.flighttracking.PremiumActivity;
import com.example.flighttracking.activities.FlightsMapsActivity;

public class PremiumClickListener implements View.OnClickListener {
    private final FlightsMapsActivity activity;

    public PremiumClickListener(FlightsMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, PremiumActivity.class);
        i.putExtra("cancel", true);
        // This is a plain startActivity call, unlike the details listener, so no interstitial is
        // involved.
        activity.startActivity(i);
    }
}
