/*
 * Starts intro2Activity from the stored introActivity when run, so it can be posted to a handler
 * or called directly; each run makes a new startActivity call.
 */
package app.screens;

import android.content.Intent;

import com.example.flighttracking.intro2Activity;
import com.example.flighttracking.introActivity;

/**
 * Opens the second intro screen.
 */
public class IntroNavigator implements Runnable {

    public final introActivity activity;

    public IntroNavigator(final introActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent introIntent = new Intent(activity, intro2Activity.class);

        activity.startActivity(introIntent);
    }
}
