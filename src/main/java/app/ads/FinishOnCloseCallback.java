package app.ads;

import android.util.Log;

import f.h.b.b.a.a;
import f.h.b.b.a.k_2;

/**
 * Both outcomes finish currentActivity, so it must be non-null when the ad is shown.
 */
public final class FinishOnCloseCallback extends k_2 {
    /**
     * Only dismissal clears pendingInterstitialAd. After a failed show it is kept.
     */
    @Override
    public void a() {
        Log.d("am_log", "The ad was dismissed.");
        AdManager.pendingInterstitialAd = null;
        AdManager.currentActivity.finish();
    }

    @Override
    public void b(a adError) {
        Log.d("am_log", "The ad failed to show.");
        AdManager.currentActivity.finish();
    }

    @Override
    public void c() {
        Log.d("am_log", "The ad was shown.");
    }
}
