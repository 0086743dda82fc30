package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Each outcome below ends by launching pendingIntent, so it must be set before this callback's ad
 * is shown.
 */
public final class InterstitialCallback extends FullScreenContentCallback {
    /**
     * Clears secondInterstitialAd before scheduling the next load, so the ad just dismissed is not
     * reused.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("am_log", "The ad was dismissed.");
        AdManager.secondInterstitialAd = null;
        AdManager.scheduleSecondInterstitialLoad();
        AdManager.launchInterstitialIntent(AdManager.pendingIntent);
    }

    /**
     * On failure, as on dismissal, secondInterstitialAd is cleared, a new one is requested and the
     * intent is launched.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("am_log", "The ad failed to show.");
        AdManager.secondInterstitialAd = null;
        AdManager.scheduleSecondInterstitialLoad();
        AdManager.launchInterstitialIntent(AdManager.pendingIntent);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("am_log", "The ad was shown.");
    }
}
