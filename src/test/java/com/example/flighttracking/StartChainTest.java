/*
 * Drives the app's first-run screens in Robolectric: the consent screen, the timed splash, the
 * premium offer with its countdown, the purchase callback and the tutorial's last page. Each test
 * builds an activity and advances the main looper's clock so that timers and posted work run. It
 * then checks which activity was asked to start next and what was written to the default shared
 * preferences. The PRIVACY_POLICY, IS_TUTORIAL and IS_PURCHASED flags there are the state the
 * screens pass to one another, and FlightState.flightsLoaded is cleared before every test.
 */
package com.example.flighttracking;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.flighttracking.activities.HowItWorks.HowItWorksActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.databinding.PremiumBaseBinding;
import app.ui.flights.FlightState;

/** The start chain: intro and consent, splash, premium offer, purchase callback, tutorial. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    /**
     * This matches the application package that the R class is generated under, and it is used
     * twice: as the prefix of the Firebase init provider's authority, and as the product id handed
     * to the purchase callback.
     */
    private static final String PRODUCT = "com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours";

    @Before
    public void unpaid() {
        // Static fields outlive a test in the same JVM, so the flag is cleared before each test to
        // keep one test's state out of the next.
        FlightState.flightsLoaded = false;
    }

    /**
     * This is the file that PreferenceManager.getDefaultSharedPreferences uses, the package name
     * followed by "_preferences", so the test reads the same flags the screens write.
     */
    private static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Robolectric queues every activity start on the application, and this takes the oldest one
     * not yet read, so each call consumes one start. If nothing was started, the chained call
     * fails with a NullPointerException.
     */
    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startOpensTheSplashOnlyWithTheBoxTicked() throws InterruptedException {
        // Android starts the manifest's FirebaseInitProvider before the first screen.
        FirebaseApp.clearInstancesForTest();
        // Registering the provider runs its onCreate, which initialises Firebase much as app
        // start-up would. Clearing the instances first means it starts from no apps, even after an
        // earlier test.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, PRODUCT + ".firebaseinitprovider");
        introActivity intro = Robolectric.buildActivity(introActivity.class).setup().get();
        // The fetch fails offline on a Firebase thread; the XML defaults stay and the start button shows.
        for (int i = 0; i < 500 && intro.startButton.getVisibility() != View.VISIBLE; i++) {
            // This polls at most 500 times with 20 ms sleeps, about ten seconds in all. The sleep
            // lets the Firebase thread finish, idling runs what it posted to the main looper, and
            // the loop stops once the button is visible.
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // The key that the intro screen put in ApplicationClass is the defaults' value, which
        // shows that the failed fetch left those defaults in place.
        assertEquals("stand-in-key", ApplicationClass.apiKey);

        intro.startButton.performClick();
        // With the box unticked, the press starts nothing and leaves the consent flag unset.
        // Because false is the fallback, an absent key passes too.
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(prefs().getBoolean("PRIVACY_POLICY", false));

        intro.checkBox.performClick();
        intro.startButton.performClick();
        assertTrue(prefs().getBoolean("PRIVACY_POLICY", false));
        assertEquals(intro2Activity.class.getName(), nextStarted());
    }

    @Test
    public void splashCountsToAHundredThenContinueOpensThePremiumOffer() {
        // setup runs create, start and resume, so the splash's progress timer starts here.
        intro2Activity splash = Robolectric.buildActivity(intro2Activity.class).setup().get();
        // Advancing the paused looper nine seconds runs every delayed post due in that span
        // without any real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(9));

        assertEquals(100, splash.progressBar.getProgress());
        assertEquals(View.VISIBLE, splash.continueButton.getVisibility());
        splash.continueButton.performClick();
        // The looper is drained after the click, so that any navigation the click posted runs
        // before the started intent is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(PremiumActivity.class.getName(), nextStarted());
    }

    @Test
    public void premiumSkipOpensTheTutorialOnFirstRunAndMainAfterIt() {
        Robolectric.buildActivity(PremiumActivity.class).setup();
        // binding is a static field, so the test reads it through the class without keeping a
        // reference to the activity.
        PremiumBaseBinding offer = PremiumActivity.binding;
        // Until the countdown ends, "Go premium" is the only way on.
        assertTrue(offer.titleText.isShown() && offer.titleText.isEnabled());
        assertFalse(offer.buyPremiumText.isEnabled());
        assertFalse(offer.closeIcon.isShown());
        // The countdown unlocks the buttons after five seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(offer.buyPremiumText.isShown() && offer.buyPremiumText.isEnabled());
        assertTrue(offer.closeIcon.isShown());
        // Seven seconds leaves two seconds past the five-second unlock, and the three seconds
        // after the click let delayed work run before the start is read.
        PremiumActivity.binding.closeIcon.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With IS_TUTORIAL unset, closing the offer leads to the tutorial.
        assertEquals(HowItWorksActivity.class.getName(), nextStarted());

        // apply updates the in-memory preferences at once, so the second offer built next already
        // sees the flag.
        prefs().edit().putBoolean("IS_TUTORIAL", true).apply();
        // The new activity replaces the static binding, which is why the click below reads
        // PremiumActivity.binding again.
        Robolectric.buildActivity(PremiumActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        PremiumActivity.binding.closeIcon.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void premiumFromTheTutorialOffersTheBuyButtonAndCloses() {
        HowItWorksActivity tutorial = Robolectric.buildActivity(HowItWorksActivity.class).setup().get();
        HowItWorksActivity.binding.dotImageThree.performClick();
        // The intent the tutorial started is built into a real activity, so the offer receives the
        // tutorial's extras. This is the case where close shows at once and the buy text stays
        // hidden.
        PremiumActivity offer = Robolectric.buildActivity(PremiumActivity.class,
                shadowOf(tutorial).getNextStartedActivity()).setup().get();

        assertTrue(PremiumActivity.binding.titleText.isShown() && PremiumActivity.binding.titleText.isEnabled());
        assertFalse(PremiumActivity.binding.buyPremiumText.isShown());
        assertTrue(PremiumActivity.binding.closeIcon.isShown());
        // No store here: a press on "Go premium" leaves the app unpaid.
        PremiumActivity.binding.titleText.performClick();
        assertFalse(prefs().getBoolean("IS_PURCHASED", false));
        PremiumActivity.binding.closeIcon.performClick();
        // Closing finishes the offer instead of starting another screen.
        assertTrue(offer.isFinishing());
    }

    @Test
    public void purchaseCallbackStoresThePaidStateAndThePaidSplashSkipsAdsAndOffer() {
        PremiumActivity offer = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        assertFalse(prefs().getBoolean("IS_PURCHASED", false));
        // As the billing library calls it once the store reports the purchase.
        offer.onProductPurchased(PRODUCT, null);
        assertTrue(prefs().getBoolean("IS_PURCHASED", false));

        intro2Activity splash = Robolectric.buildActivity(intro2Activity.class).setup().get();
        // A splash built after the flag is stored reads it: the native ad area is gone from the
        // start, and four seconds are enough before continue leads straight to the main screen,
        // skipping the offer.
        assertEquals(View.GONE, splash.nativeLayout.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        splash.continueButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void tutorialEndStoresItAndOpensMain() {
        HowItWorksActivity tutorial = Robolectric.buildActivity(HowItWorksActivity.class).setup().get();
        // The user swipes to the last page, where "get started" shows.
        HowItWorksActivity.binding.imageSlider.setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, HowItWorksActivity.binding.startContainer.getVisibility());

        HowItWorksActivity.binding.startContainer.performClick();
        // This is the flag that the premium offer checks to choose between the tutorial and the
        // main screen.
        assertTrue(prefs().getBoolean("IS_TUTORIAL", false));
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(tutorial.isFinishing());
    }
}
