/*
 * Checks AdManager's static load and display paths under Robolectric. Ad loads answer on the main
 * looper, so each test sets unit ids, calls a loader, idles the looper and then inspects
 * AdManager's static fields. Those fields persist across tests, so each test nulls or sets the
 * ones it depends on. setUp gives AdManager the application context, clears
 * FlightState.flightsLoaded and builds a plain Activity to host the ad views.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.flights.FlightState;
import com.example.flighttracking.intro2Activity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        // As ApplicationClass does at start; the ads stand-in answers on the main looper.
        AdManager.appContext = RuntimeEnvironment.getApplication();
        // flightsLoaded is static and one test sets it to true, so every test starts again from
        // false.
        FlightState.flightsLoaded = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLoadedNativeAdIsRenderedIntoTheHolder() {
        AdManager.topNativeAdUnitId = "top-native";
        CardView holder = new CardView(activity);

        AdManager.loadTopNativeAd(activity, holder, null);
        // Nothing is loaded until this drain delivers the queued load callback.
        runMainLooper();

        NativeAd ad = AdManager.topNativeAd;
        assertNotNull(ad);
        // Exactly one child is expected: the ad layout inflated into the card. Its headline and
        // call-to-action text are then compared with the loaded ad.
        assertEquals(1, holder.getChildCount());
        TextView headline = holder.findViewById(R.id.ad_headline);
        Button callToAction = holder.findViewById(R.id.ad_call_to_action);
        assertEquals(ad.getHeadline(), headline.getText().toString());
        assertEquals(ad.getCallToAction(), callToAction.getText().toString());
        assertEquals(View.VISIBLE, callToAction.getVisibility());
    }

    @Test
    public void anInterstitialShownBeforeAScreenChangeLeadsOnAfterItIsDismissed() {
        AdManager.interstitialIntentAdUnitId = "forward";
        AdManager.loadInterstitialIntentAd();
        runMainLooper();
        assertNotNull(AdManager.interstitialIntentAd);
        Intent next = new Intent(activity, Activity.class).putExtra("screen", "next");

        AdManager.showInterstitialIntent(activity, next);
        // The ad is on screen: the next screen waits for its dismissal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Draining the looper delivers the dismissal. Only then is the queued intent started, and
        // the ad reference is cleared, so a later show needs a fresh load.
        runMainLooper();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("next", started.getStringExtra("screen"));
        assertNull(AdManager.interstitialIntentAd);
    }

    @Test
    public void anEmptyUnitIdMakesNoRequest() {
        AdManager.interstitialAdUnitId = "back";
        AdManager.loadInterstitialAd();
        runMainLooper();
        InterstitialAd loaded = AdManager.currentInterstitialAd;
        assertNotNull(loaded);
        // Blank ids on both paths. The native loader is nulled first, so a non-null loader
        // afterwards would show that a request was made.
        AdManager.interstitialAdUnitId = "";
        AdManager.topNativeAdUnitId = "";
        AdManager.topNativeAdLoader = null;
        CardView holder = new CardView(activity);

        AdManager.loadInterstitialAd();
        AdManager.loadTopNativeAd(activity, holder, null);
        runMainLooper();

        // A request would have answered with a failure and cleared the loaded ad.
        assertSame(loaded, AdManager.currentInterstitialAd);
        // Both blank-id calls returned without effect: no loader was created and nothing was
        // rendered into the card.
        assertNull(AdManager.topNativeAdLoader);
        assertEquals(0, holder.getChildCount());
    }

    @Test
    public void withThePremiumFlagSetTheSplashLoadsNoAd() {
        // Non-empty unit ids rule out the empty-id path as the reason nothing loads.
        AdManager.splashNativeAdUnitId = "splash-native";
        AdManager.premiumInterstitialAdUnitId = "premium-interstitial";
        AdManager.smallBannerAdUnitId = "banner";
        AdManager.rectangleBannerAdUnitId = "rectangle";
        // Every field the splash could fill is nulled first, so any non-null value after setup
        // must come from this launch.
        AdManager.introNativeAd = null;
        AdManager.introNativeAdLoader = null;
        AdManager.exitInterstitialAd = null;
        AdManager.bannerView = null;
        AdManager.secondBannerView = null;
        // The flag this test sets is FlightState.flightsLoaded; with it true, intro2Activity must
        // leave every ad field below null.
        FlightState.flightsLoaded = true;

        Robolectric.buildActivity(intro2Activity.class).setup();
        runMainLooper();

        assertNull(AdManager.introNativeAdLoader);
        assertNull(AdManager.introNativeAd);
        assertNull(AdManager.exitInterstitialAd);
        assertNull(AdManager.bannerView);
        assertNull(AdManager.secondBannerView);
    }
}
