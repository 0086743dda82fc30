package app.ads;

import android.util.Log;

import f.h.b.b.a.a;
import f.h.b.b.a.k_2;

/**
 * Dismissal and failure take different launch paths for the same pendingIntent.
 */
public final class ReloadCallback extends k_2 {
    @Override
    public void a() {
        Log.d("am_log", "The ad was dismissed.");
        AdManager.launchIntentAndFinish(AdManager.pendingIntent);
    }

    /**
     * Failure uses launchInterstitialIntent rather than launchIntentAndFinish.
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
