package app.ads;

import android.util.Log;

import f.h.b.b.a.l_2;
import f.h.b.b.a.z.a;
import f.h.b.b.a.z.b;

/**
 * Despite the class name, this fills exitInterstitialAd.
 */
public final class BannerLoadCallback extends b {
    @Override
    public void a(l_2 loadAdError) {
        Log.i("am_log", loadAdError.b);
        // A failed load clears the field, so a stale ad is not kept.
        AdManager.exitInterstitialAd = null;
    }

    @Override
    public void b(Object interstitialAd) {
        // Throws ClassCastException if the loaded object is not an `a`.
        AdManager.exitInterstitialAd = (a) interstitialAd;
        Log.i("am_log", "onAdLoaded");
    }
}
