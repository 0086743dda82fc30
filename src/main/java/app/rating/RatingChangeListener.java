/*
 * Copies each new rating onto the activity and has the activity display it. fromUser is not
 * checked, so programmatic changes are handled the same way as user changes.
 */
package app.rating;

import android.widget.RatingBar;

import com.example.flighttracking.activities.RateUs.RateUsActivity;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateUsActivity activity;

    public RatingChangeListener(RateUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.rating = rating;
        activity.showRating(rating);
    }
}
