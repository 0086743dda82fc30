/*
 * Ends an interstitial by launching AdManager.pendingIntent through launchIntentAndFinish,
 * whichever way the ad closes.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Both outcomes call launchIntentAndFinish, so pendingIntent must be set before showing.
 */
public final class LaunchAndFinishCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("am_log", "The ad was dismissed.");
        AdManager.launchIntentAndFinish(AdManager.pendingIntent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("am_log", "The ad failed to show.");
        // Unlike IntroInterstitialCallback, failure to show takes the same call as dismissal.
        AdManager.launchIntentAndFinish(AdManager.pendingIntent);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only logs, and pendingIntent is not read until the ad closes or fails.
        Log.d("am_log", "The ad was shown.");
    }
}
