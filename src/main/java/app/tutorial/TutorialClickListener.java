/*
 * Closes the tutorial screen on click. When activity.fromMain is false, it first records that the
 * tutorial was seen and starts MainActivity.
 */
package app.tutorial;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.flighttracking.MainActivity;
import com.example.flighttracking.activities.HowItWorks.HowItWorksActivity;

public final class TutorialClickListener implements View.OnClickListener {
    public final HowItWorksActivity activity;

    public TutorialClickListener(HowItWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.fromMain) {
            // Writes to the file named after the package plus _preferences, the same file
            // Android's default shared preferences use. apply saves it in the background.
            activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("IS_TUTORIAL", true).apply();
            activity.startActivity(new Intent(activity, MainActivity.class));
        }

        activity.finish();
    }
}
