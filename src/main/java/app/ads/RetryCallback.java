package app.ads;

import android.util.Log;

import f.h.b.b.a.a;
import f.h.b.b.a.k_2;

/**
 * Both outcomes call launchIntentAndFinish, so pendingIntent must be set before showing.
 */
public final class RetryCallback extends k_2 {
    @Override
    public void a() {
        Log.d("am_log", "The ad was dismissed.");
        AdManager.launchIntentAndFinish(AdManager.pendingIntent);
    }

    @Override
    public void b(a adError) {
        Log.d("am_log", "The ad failed to show.");
        AdManager.launchIntentAndFinish(AdManager.pendingIntent);
    }

    @Override
    public void c() {
        Log.d("am_log", "The ad was shown.");
    }
}
