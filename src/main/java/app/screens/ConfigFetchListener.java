package app.screens;

import android.util.Log;

import com.example.flighttracking.introActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs the result of the remote config fetch and then leaves the intro screen.
 */
public class ConfigFetchListener implements OnCompleteListener<Boolean> {
    public final introActivity activity;

    public ConfigFetchListener(introActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            boolean updated = task.getResult();
            Log.d("PrefrenceHelper",  "Config params updated: " + updated);
        } else {
            Log.d("PrefrenceHelper",  "onComplete: fetch failed");
        }

        // Navigation happens whether or not the fetch succeeded. Only activity.configLoaded
        // decides the target.
        boolean useRemoteConfig = activity.configLoaded;
        try {
            if (useRemoteConfig) {
                introActivity.applyRemoteConfig(activity);
            } else {
                introActivity.onPrivacyAccepted(activity);
            }
        } catch (Exception e) {
            // Exceptions from opening either screen are printed and not rethrown.
            e.printStackTrace();
        }

    }
}
