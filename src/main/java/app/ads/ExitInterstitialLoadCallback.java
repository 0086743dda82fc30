/*
 * Records the outcome of loading the exit interstitial in AdManager.exitInterstitialAd. A loaded
 * ad replaces whatever was held, and a failure logs the error message and empties the field.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Fills exitInterstitialAd with the loaded ad.
 */
public final class ExitInterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("am_log", loadAdError.getMessage());
        // A failed load clears the field, so a stale ad is not kept.
        AdManager.exitInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Overwrites any earlier ad, so only the latest successful load is held.
        AdManager.exitInterstitialAd = interstitialAd;
        Log.i("am_log", "onAdLoaded");
    }
}
