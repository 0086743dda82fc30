package app.ads;

import android.util.Log;

import f.h.b.b.a.a;
import f.h.b.b.a.k_2;

/**
 * The index is fixed at construction and drives navigation on both outcomes.
 */
public final class IndexedAdCallback extends k_2 {
    public final int index;

    public IndexedAdCallback(int index) {
        this.index = index;
    }

    @Override
    public void a() {
        Log.d("am_log", "The ad was dismissed.");
        // Navigation happens before the ad field is cleared and the next load is scheduled.
        AdManager.navigateSafely(AdManager.currentView, index);
        AdManager.interstitialIntentAd = null;
        AdManager.scheduleSecondInterstitialLoad();
    }

    /**
     * On failure the ad is kept and no new load is scheduled.
     */
    @Override
    public void b(a adError) {
        Log.d("am_log", "The ad failed to show.");
        AdManager.navigateSafely(AdManager.currentView, index);
    }

    @Override
    public void c() {
        Log.d("am_log", "The ad was shown.");
    }
}
