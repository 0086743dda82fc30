package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.flighttracking.PremiumInnerActivity;

import app.ads.AdManager;
import app.ads.InterstitialCallback;

/**
 * Shows the interstitial ad, or opens the pending intent when no ad is ready,
 * then closes the inner premium screen and hides its loading view.
 */
public class InterstitialRunnable implements Runnable {
    public final PremiumInnerActivity activity;
    public final Intent intent;

    public InterstitialRunnable(PremiumInnerActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        Activity hostActivity = activity.activity;
        // Both statics are set before either branch, since the fallback launch reads
        // pendingIntent.
        AdManager.currentActivity = hostActivity;
        AdManager.pendingIntent = intent;
        if (AdManager.secondInterstitialAd != null) {
            AdManager.secondInterstitialAd.show(hostActivity);
            AdManager.secondInterstitialAd.setFullScreenContentCallback(new InterstitialCallback());
        } else {
            Log.d("am_log", "The interstitial ad wasn't ready yet.");
            AdManager.launchInterstitialIntent(AdManager.pendingIntent);
        }
        // The screen finishes right after the show or launch call, in both branches.
        activity.finish();

        PremiumInnerActivity.binding.loadingContainer.setVisibility(View.GONE);
    }
}
