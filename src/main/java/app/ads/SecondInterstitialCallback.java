package app.ads;

import android.util.Log;

/**
 * Stores the loaded ad in AdManager.secondInterstitialAd and clears that field on failure.
 */
public final class SecondInterstitialCallback extends f.h.b.b.a.z.b {

    @Override
    public void a(f.h.b.b.a.l_2 adError) {
        Log.i("am_log", adError.b);
        AdManager.secondInterstitialAd = null;
    }

    @Override
    public void b(Object interstitialAd) {
        AdManager.secondInterstitialAd = (f.h.b.b.a.z.a) interstitialAd;
        Log.i("am_log", "onAdLoaded");
    }
}
