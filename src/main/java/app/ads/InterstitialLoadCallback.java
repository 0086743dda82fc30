/*
 * Stores the outcome of an interstitial load in AdManager.pendingInterstitialAd: the loaded ad on
 * success, or null on failure after logging the error message.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("am_log", loadAdError.getMessage());
        // A failed load also discards any ad stored earlier.
        AdManager.pendingInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdManager.pendingInterstitialAd = interstitialAd;
        Log.i("am_log", "onAdLoaded");
    }
}
