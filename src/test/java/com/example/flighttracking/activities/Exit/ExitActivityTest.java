/*
 * Checks the exit screen. A rating below four only shows a thank-you toast, a rating of four or
 * more opens the store listing for this package, and the exit button finishes the activity.
 */
package com.example.flighttracking.activities.Exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @Test
    public void ratingOfFourOrMoreOpensTheStoreAndLessOnlyThanks() {
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();

        // setRating fires the bar's change listener, so the toast, or the start of the store
        // screen, happens synchronously within this call.
        activity.ratingBar.setRating(3);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Thansk for rating us 3.0", ShadowToast.getTextOfLatestToast());

        // Four is the lowest rating that starts the market intent, and the intent's data URI names
        // the app's own package.
        activity.ratingBar.setRating(4);
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void exitClosesTheApp() {
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        activity.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
