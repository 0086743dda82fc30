/*
 * Builds the rate-us activity and checks both branches of its rating: a click on rate_us with the
 * bar still at zero shows a thanks toast and starts nothing, while a rating of five starts a view
 * of the app's store page.
 */
package com.example.flighttracking.activities.RateUs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateUsActivityTest {

    @Test
    public void ratingOfFourOrMoreOpensTheStoreAndLessOnlyThanks() {
        RateUsActivity activity = Robolectric.buildActivity(RateUsActivity.class).setup().get();

        activity.findViewById(R.id.rate_us).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Thanks for rating us 0.0", ShadowToast.getTextOfLatestToast());

        // No click follows, so setting the rating alone must start the store view that the next
        // line reads.
        activity.ratingBar.setRating(5);
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());
    }
}
