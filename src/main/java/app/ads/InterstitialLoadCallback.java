package app.ads;

import android.util.Log;

import f.h.b.b.a.l_2;
import f.h.b.b.a.z.a;
import f.h.b.b.a.z.b;

/**
 * Keeps pendingInterstitialAd in step with the latest load result.
 */
public final class InterstitialLoadCallback extends b {
    @Override
    public void a(l_2 loadAdError) {
        // A failed load clears the field, so a stale ad is not kept.
        Log.i("am_log", loadAdError.b);
        AdManager.pendingInterstitialAd = null;
    }

    @Override
    public void b(Object interstitialAd) {
        // Throws ClassCastException if the loaded object is not an `a`.
        AdManager.pendingInterstitialAd = (a) interstitialAd;
        Log.i("am_log", "onAdLoaded");
    }
}
