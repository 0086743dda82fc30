/*
 * Passes each rating-bar change to the exit activity, which stores the new rating and then hands
 * it to its rateApp.
 */
package app.exit.ui;

import android.widget.RatingBar;

import com.example.flighttracking.activities.Exit.ExitActivity;

/**
 * Rating bar change listener for Exit flow.
 */
public class ExitRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final ExitActivity activity;

    public ExitRatingListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating is stored first, so the field already holds the new value when rateApp runs.
        activity.rating = rating;
        activity.rateApp(rating);
    }
}
