/*
 * Keeps the second interstitial in AdManager.secondInterstitialAd. Each successful load replaces
 * the held ad, and each failure logs the message and sets the field to null.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stores the loaded ad in AdManager.secondInterstitialAd and clears that field on failure.
 */
public final class SecondInterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("am_log", adError.getMessage());
        // The field is cleared rather than left as it is, so a failed reload does not keep an
        // earlier ad.
        AdManager.secondInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdManager.secondInterstitialAd = interstitialAd;
        Log.i("am_log", "onAdLoaded");
    }
}
