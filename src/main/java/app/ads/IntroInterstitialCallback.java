/*
 * Decides where the app goes after the intro interstitial, reading AdManager.pendingIntent at the
 * moment the ad closes or fails. That field must therefore be set before the ad is shown.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Dismissal and failure take different launch paths for the same pendingIntent.
 */
public final class IntroInterstitialCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("am_log", "The ad was dismissed.");
        // Dismissal goes through launchIntentAndFinish.
        AdManager.launchIntentAndFinish(AdManager.pendingIntent);
    }

    /**
     * Failure uses launchInterstitialIntent rather than launchIntentAndFinish.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("am_log", "The ad failed to show.");
        AdManager.launchInterstitialIntent(AdManager.pendingIntent);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Showing only logs, and the launch waits for one of the other two callbacks.
        Log.d("am_log", "The ad was shown.");
    }
}
