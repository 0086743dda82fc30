/*
 * Routes the continue tap on the second intro screen. While FlightState.flightsLoaded is false, it
 * goes through the intro interstitial ad on its way to PremiumActivity, sharing the target intent
 * and the current activity through AdManager's static fields. Otherwise it opens MainActivity
 * directly.
 */
package app.screens;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.flighttracking.MainActivity;
import com.example.flighttracking.PremiumActivity;
import com.example.flighttracking.intro2Activity;

import app.ads.AdManager;
import app.ads.IntroInterstitialCallback;
import app.ui.flights.FlightState;

/**
 * This click listener is for next (continue) button on intro screen.
 */
public class NextButtonListener implements View.OnClickListener {
    public final intro2Activity activity;

    public NextButtonListener(intro2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!FlightState.flightsLoaded) {
            // Show the interstitial ad before opening the premium screen.
            Intent premiumIntent = new Intent(activity, PremiumActivity.class);
            String displayUnitId = AdManager.smallBannerAdUnitId;
            Log.d("am_log", "showInterstitialAd");
            // Both statics are set before the ad is shown, so the ad path and the fallback calls
            // below work on the same premium intent and activity.
            AdManager.pendingIntent =premiumIntent ;
            AdManager.currentActivity = activity;
            try {
                if (AdManager.introInterstitialAd != null) {
                    AdManager.introInterstitialAd.show(activity);
                    AdManager.introInterstitialAd.setFullScreenContentCallback(new IntroInterstitialCallback());
                } else {
                    Log.d("am_log", "The interstitial ad wasn't ready yet.");
                    AdManager.launchInterstitialIntent(AdManager.pendingIntent);
                }
            } catch (Exception e) {
                Log.d("am_log", String.valueOf(e.getMessage()));
                AdManager.launchInterstitialIntent(AdManager.pendingIntent);
            }
        } else {
            // Once flights are loaded, both the ad and the premium screen are skipped.
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }
}
