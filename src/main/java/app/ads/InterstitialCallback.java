package app.ads;

import android.util.Log;

import f.h.b.b.a.a;
import f.h.b.b.a.k_2;

/**
 * Each outcome below ends by launching pendingIntent, so it must be set before this callback's ad
 * is shown.
 */
public final class InterstitialCallback extends k_2 {
    /**
     * Clears secondInterstitialAd before scheduling the next show, so the ad just dismissed is not
     * reused.
     */
    @Override
    public void a() {
        Log.d("am_log", "The ad was dismissed.");
        AdManager.secondInterstitialAd = null;
        AdManager.scheduleSecondInterstitialShow();
        AdManager.launchInterstitialIntent(AdManager.pendingIntent);
    }

    /**
     * On failure secondInterstitialAd is kept and no show is scheduled. Only the intent is
     * launched.
     */
    @Override
    public void b(a adError) {
        Log.d("am_log", "The ad failed to show.");
        AdManager.launchInterstitialIntent(AdManager.pendingIntent);
    }

    @Override
    public void c() {
        Log.d("am_log", "The ad was shown.");
    }
}
