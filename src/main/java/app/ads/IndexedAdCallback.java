/*
 * Full-screen callback tied to one navigation index: when its ad is dismissed or fails to show, it
 * navigates AdManager's current view to that index, drops the interstitial intent ad and schedules
 * a new load.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class IndexedAdCallback extends FullScreenContentCallback {
    /**
     * Passed unchanged to navigateSafely on both dismissal and failure.
     */
    public final int index;

    public IndexedAdCallback(int index) {
        this.index = index;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("am_log", "The ad was dismissed.");
        // Navigation runs before the ad is cleared and the reload scheduled.
        AdManager.navigateSafely(AdManager.currentView, index);
        AdManager.interstitialIntentAd = null;
        AdManager.scheduleInterstitialIntentLoad();
    }

    /**
     * On failure, as on dismissal, the ad is cleared and the next load is scheduled.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("am_log", "The ad failed to show.");
        AdManager.navigateSafely(AdManager.currentView, index);
        AdManager.interstitialIntentAd = null;
        AdManager.scheduleInterstitialIntentLoad();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("am_log", "The ad was shown.");
    }
}
