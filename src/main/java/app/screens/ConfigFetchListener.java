package app.screens;

import android.util.Log;

import com.example.flighttracking.introActivity;

import f.h.b.b.m.d_2;
import f.h.b.b.m.i_2;

/**
 * Logs the result of the remote config fetch and then leaves the intro screen.
 */
public class ConfigFetchListener implements d_2<Boolean> {
    public final introActivity activity;

    public ConfigFetchListener(introActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2<Boolean> task) {
        if (task.p()) {
            boolean updated = task.l();
            Log.d("PrefrenceHelper",  "Config params updated: " + updated);
        } else {
            Log.d("PrefrenceHelper",  "onComplete: fetch failed");
        }

        // Navigation happens whether or not the fetch succeeded. Only activity.useRemoteConfig
        // decides the target.
        boolean useRemoteConfig = activity.useRemoteConfig;
        try {
            if (useRemoteConfig) {
                introActivity.openMainScreen(activity);
            } else {
                introActivity.openIntroScreen(activity);
            }
        } catch (Exception e) {
            // Exceptions from opening either screen are printed and not rethrown.
            e.printStackTrace();
        }

    }
}
