/*
 * Shows a paged slider of four premium features, sells one in-app product through
 * BillingProcessor, and then moves the user on to the next screen. Two inputs read in onCreate
 * decide where the user goes: the "cancel" intent extra turns both buttons into a plain exit, and
 * the IS_TUTORIAL preference picks MainActivity over HowItWorksActivity. Every forward move except
 * the one in onBillingInitialized goes through openNextScreen, which routes the intent through
 * AdManager so an interstitial can be shown first. A purchase, new or already owned, is recorded
 * as IS_PURCHASED in the app's preference file and by setting FlightState.flightsLoaded.
 */
package com.example.flighttracking;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.example.flighttracking.activities.HowItWorks.HowItWorksActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.screens.CountdownTask;
import app.screens.PageIndicatorCallback;
import app.screens.ScalePageTransformer;
import app.ads.AdManager;
import app.ads.LaunchAndFinishCallback;
import app.databinding.PremiumBaseBinding;
import app.ui.flights.FlightState;
import app.slider.SliderAdapter;
import app.slider.SliderItem;

import java.util.ArrayList;
import java.util.List;

public class PremiumActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Static, so each onCreate replaces the binding for every holder of this field; the posted
     * runnables and click lambdas read it when they run, not when they are posted.
     */
    public static PremiumBaseBinding binding;
    /**
     * True only when the launching intent carries "cancel" set to true; both the buy text and the
     * close icon then just finish this screen.
     */
    public boolean fromCancel = false;
    public BillingProcessor billingProcessor;
    /**
     * Selects the next screen: true opens MainActivity, false opens HowItWorksActivity.
     */
    public boolean tutorialSeen = false;

    /**
     * Main-looper handler for the delayed CountdownTask; its pending posts are cleared in
     * onDestroy.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public int itemCount = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent, then its root is installed as the content view on the next
        // lines.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_premium, null, false);
        View rootView = binding.getRoot();
        setContentView(rootView);

        // Slider items: one image and two strings each
        List<SliderItem> sliderItems = new ArrayList<>();
        sliderItems.add(new SliderItem(R.drawable.ic_p1,
                "FAST TRACKING",
                "By airline, route, flight number"));

        sliderItems.add(new SliderItem(R.drawable.ic_p2,
                "FLIGHT SCHEDULE",
                "Get departure & arrival schedule"));

        sliderItems.add(new SliderItem(R.drawable.ic_p3,
                "FLIGHTS NEAR ME",
                "Search flight near you"));

        sliderItems.add(new SliderItem(R.drawable.ic_p4,
                "FLIGHTS HISTORY",
                "Save your flight details in history"));

        SliderAdapter sliderAdapter = new SliderAdapter(sliderItems, binding.imageSlider);
        binding.imageSlider.setAdapter(sliderAdapter);
        // Starts on the second slide (index 1) rather than the first.
        binding.imageSlider.setCurrentItem(1);

        //=========Page forward================
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Pages get a 40 px margin, then ScalePageTransformer, which is given this activity, is
        // applied; CompositePageTransformer runs them in the order they were added.
        compositePageTransformer.addTransformer(new MarginPageTransformer(40));
        compositePageTransformer.addTransformer(new ScalePageTransformer(this));
        binding.imageSlider.setPageTransformer(compositePageTransformer);

        binding.imageSlider.registerOnPageChangeCallback(new PageIndicatorCallback(this));
        // Starts loading the interstitial early so it may already be loaded when openNextScreen
        // runs its delayed step.
        AdManager.loadInterstitialIntentAd();

        fromCancel = getIntent().getBooleanExtra("cancel", false);

        // Same preference file that IS_PURCHASED is written to in onProductPurchased and
        // onBillingInitialized. tutorialSeen is read only here, so a change while this screen is
        // open is not picked up.
        tutorialSeen = getSharedPreferences(getPackageName() + "_preferences",
                MODE_PRIVATE).getBoolean("IS_TUTORIAL", false);
        // Cancel mode hides the logo, keeps the buy text invisible but labelled EXIT, and shows
        // the close icon as the way out. Otherwise the privacy link is shown and a CountdownTask,
        // given this activity, is posted to run after 1000 ms.
        if (fromCancel) {
            binding.logoContainer.setVisibility(View.GONE);
            binding.buyPremiumText.setVisibility(View.INVISIBLE);
            binding.buyPremiumText.setEnabled(true);
            binding.buyPremiumText.setText("EXIT");

            binding.closeIcon.setVisibility(View.VISIBLE);
        } else {
            binding.privacyText.setVisibility(View.VISIBLE);
            CountdownTask myCountdown = new CountdownTask(this);
            mainHandler.postDelayed(myCountdown, 1000);
        }

        // initialize() starts the processor; it reports back through this class's IBillingHandler
        // methods, with onBillingInitialized called once it is ready.
        billingProcessor =
                new BillingProcessor(this, getString(R.string.billing_key), this);
        billingProcessor.initialize();

        // The purchase starts only when the product is not purchased. If it is, or there is no
        // billingProcessor, the toast is shown instead.
        binding.titleText.setOnClickListener(v -> {
            if (billingProcessor != null) {
                if (!billingProcessor.isPurchased(
                        "com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours")) {
                    billingProcessor.purchase(PremiumActivity.this,
                            "com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours");
                    return;
                }
            }
            Toast.makeText(PremiumActivity.this, "Already purchased!", Toast.LENGTH_SHORT).show();
        });

        // Both buttons act the same: in cancel mode they close this screen, otherwise tutorialSeen
        // false routes to HowItWorksActivity and true routes to MainActivity, through the ad step.
        binding.buyPremiumText.setOnClickListener(v -> {
            if (fromCancel) {
                finish();
            } else
                openNextScreen(tutorialSeen ? new Intent(PremiumActivity.this, MainActivity.class)
                        : new Intent(PremiumActivity.this, HowItWorksActivity.class));
        });
        binding.closeIcon.setOnClickListener(v -> {
            if (fromCancel) {
                finish();
            } else
                openNextScreen(tutorialSeen ? new Intent(PremiumActivity.this, MainActivity.class)
                        : new Intent(PremiumActivity.this, HowItWorksActivity.class));
        });

        binding.privacyText.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://app-policy.example/home"));
            startActivity(i);
        });
    }

    public Handler handler = new Handler(Looper.getMainLooper());

    // Shows the loading view, then after a delay shows the interstitial ad or opens the next screen.
    public void openNextScreen(Intent nextIntent) {
        // The loading view stays up for the 2000 ms delay and is hidden at the end of the posted
        // step, whichever branch runs.
        binding.loadingContainer.setVisibility(View.VISIBLE);
        handler.postDelayed(() -> {
            Log.d("am_log", "showInterstitialAd");
            // The target intent and this activity are stored in AdManager's static fields before
            // either branch runs; both fallback branches launch from AdManager.pendingIntent,
            // which is nextIntent at that point.
            AdManager.pendingIntent = nextIntent;
            AdManager.currentActivity = this;
            try {
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = AdManager.interstitialIntentAd;
                // A null ad means none has loaded yet; the user is then sent on at once instead of
                // waiting for one.
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    // LaunchAndFinishCallback receives the full-screen events of the ad held in
                    // AdManager.interstitialIntentAd.
                    AdManager.interstitialIntentAd.setFullScreenContentCallback(new LaunchAndFinishCallback());
                } else {
                    Log.d("am_log", "The interstitial ad wasn't ready yet.");
                    AdManager.launchIntentAndFinish(AdManager.pendingIntent);
                }
            } catch (Exception error) {
                Log.d("am_log", String.valueOf(error.getMessage()));
                AdManager.launchIntentAndFinish(AdManager.pendingIntent);
            }
            binding.loadingContainer.setVisibility(View.GONE);
        }, 2000);
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // apply() writes in the background; the flag goes to the same file that IS_TUTORIAL is
        // read from.
        getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE)
                .edit().putBoolean("IS_PURCHASED", true).apply();
        FlightState.flightsLoaded = true;
        // A fresh purchase takes the same route as the buttons, ad step included: with
        // tutorialSeen false, HowItWorksActivity opens after the 2000 ms delay.
        Intent purchasedIntent = tutorialSeen ? new Intent(PremiumActivity.this, MainActivity.class)
                : new Intent(PremiumActivity.this, HowItWorksActivity.class);
        openNextScreen(purchasedIntent);
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingInitialized() {

        // Returns silently when the product is not owned; the toast, the flag and the jump below
        // run when it is owned or when billingProcessor is null.
        if (billingProcessor != null) {
            if (!billingProcessor.isPurchased(
                    "com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours")) {
                return;
            }
        }
        Toast.makeText(PremiumActivity.this, "Already purchased!", Toast.LENGTH_SHORT).show();
        getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE)
                .edit().putBoolean("IS_PURCHASED", true).apply();
        // Goes straight to MainActivity, without the ad step or the tutorialSeen check.
        startActivity(new Intent(PremiumActivity.this, MainActivity.class));
        FlightState.flightsLoaded = true;
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    /**
     * The purchase flow started by the title click ends in an activity result, which the processor
     * turns into calls to this class's IBillingHandler methods.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        billingProcessor.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (billingProcessor != null) {
            billingProcessor.release();
        }
        // A countdown step or a next screen still waiting must not run on a closed screen.
        mainHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    /**
     * Created while the activity is constructed, which happens on the main thread, so this handler
     * also posts to the main looper.
     */
    public Handler looperHandler = new Handler(Looper.myLooper());

    // Moves the slider one page forward.
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Advances one page per run, and run does not post itself again, so each onResume
            // gives a single step after 2000 ms.
            binding.imageSlider.setCurrentItem(binding.imageSlider.getCurrentItem() + 1);
        }
    };

    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        int viewId = view.getId();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops a pending step so the slider does not move while the screen is not in front.
        looperHandler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        looperHandler.postDelayed(autoScrollTask, 2000);
    }
}
