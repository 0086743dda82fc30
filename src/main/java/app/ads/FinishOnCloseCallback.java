/*
 * Ends the shared current activity when a full-screen ad closes or fails to show, first clearing
 * AdManager's pending interstitial.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FinishOnCloseCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("am_log", "The ad was dismissed.");
        // Cleared before finishing; the failure path below repeats the same two steps.
        AdManager.pendingInterstitialAd = null;
        AdManager.currentActivity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("am_log", "The ad failed to show.");
        AdManager.pendingInterstitialAd = null;
        AdManager.currentActivity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("am_log", "The ad was shown.");
    }
}
