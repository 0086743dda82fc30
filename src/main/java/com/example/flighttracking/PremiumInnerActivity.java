/*
 * Shows the same four-slide premium pager and sells the same product as PremiumActivity, but
 * forwards to whatever intent is held in FlightState.pendingIntent instead of choosing a screen
 * itself. The buy text shows a loading view and, after 1000 ms, hands this activity and that
 * intent to InterstitialRunnable; the close icon just finishes. A new purchase, or a product
 * already owned when billing becomes ready, writes IS_PURCHASED, sets FlightState.flightsLoaded,
 * starts the pending intent and finishes this screen. FlightState.pendingIntent must therefore be
 * set before the user or the billing callbacks reach those paths.
 */
package com.example.flighttracking;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.screens.InnerPageIndicatorCallback;
import app.screens.InnerScalePageTransformer;
import app.screens.InterstitialRunnable;
import app.databinding.PremiumBaseBinding;
import app.ui.flights.FlightState;
import app.slider.SliderAdapter;
import app.slider.SliderItem;

import java.util.ArrayList;
import java.util.List;

public class PremiumInnerActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Static like PremiumActivity's binding but a separate field; each onCreate of this class
     * replaces it.
     */
    public static PremiumBaseBinding binding;
    public Activity activity;
    public BillingProcessor billingProcessor;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public PremiumInnerActivity() {
        // creates a main-looper handler that is not kept
        new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates its own layout, activity_premium_inner, into the same binding type the outer
        // screen uses.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_premium_inner,
                null, false);
        View rootView = binding.getRoot();
        setContentView(rootView);

        activity = this;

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
        // As on the outer screen, the pager starts on index 1, the second slide.
        binding.imageSlider.setCurrentItem(1);

        //=========Page forward================
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(40));
        // InnerScalePageTransformer and InnerPageIndicatorCallback each receive this activity, in
        // place of the outer screen's pair.
        compositePageTransformer.addTransformer(new InnerScalePageTransformer(this));
        binding.imageSlider.setPageTransformer(compositePageTransformer);

        binding.imageSlider.registerOnPageChangeCallback(new InnerPageIndicatorCallback(this));

        // The processor reports back through the IBillingHandler methods below, with
        // onBillingInitialized called once it is ready.
        billingProcessor =
                new BillingProcessor(this, getString(R.string.billing_key), this);
        billingProcessor.initialize();

        // The purchase starts only when the product is not purchased. Otherwise, or with no
        // billingProcessor, the toast is shown.
        binding.titleText.setOnClickListener(v -> {
            if (billingProcessor != null) {
                if (!billingProcessor.isPurchased(
                        "com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours")) {
                    billingProcessor.purchase(PremiumInnerActivity.this,
                            "com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours");
                    return;
                }
            }
            Toast.makeText(PremiumInnerActivity.this, "Already purchased!", Toast.LENGTH_SHORT).show();
        });

        binding.buyPremiumText.setOnClickListener(v -> {
            // Read at click time, not in onCreate, so a value set after this screen opened is the
            // one used.
            Intent nextIntent = FlightState.pendingIntent;
            // The loading view appears at once; InterstitialRunnable runs 1000 ms later on the
            // main looper.
            binding.loadingContainer.setVisibility(View.VISIBLE);
            mainHandler.postDelayed(new InterstitialRunnable(PremiumInnerActivity.this, nextIntent), 1000);
        });

        binding.closeIcon.setOnClickListener(v -> {
            // Closing shows no ad and starts nothing, so the user returns to the previous screen
            // in the back stack.
            finish();
        });

        binding.privacyText.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://app-policy.example/home"));
            startActivity(i);
        });
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE)
                .edit().putBoolean("IS_PURCHASED", true).apply();
        // Unlike PremiumActivity there is no ad step: the pending intent starts at once and this
        // screen finishes.
        FlightState.flightsLoaded = true;
        startActivity(FlightState.pendingIntent);
        finish();
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingInitialized() {

        // Returns silently when the product is not owned; otherwise, or with no processor, it acts
        // like a fresh purchase plus an "Already purchased!" toast, so an owner who opens this
        // screen is sent on at once.
        if (billingProcessor != null) {
            if (!billingProcessor.isPurchased(
                    "com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours")) {
                return;
            }
        }
        Toast.makeText(PremiumInnerActivity.this, "Already purchased!", Toast.LENGTH_SHORT).show();
        getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE)
                .edit().putBoolean("IS_PURCHASED", true).apply();
        startActivity(FlightState.pendingIntent);
        FlightState.flightsLoaded = true;
        finish();
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    /**
     * The purchase flow started by the title click ends in an activity result, which the processor
     * turns into calls to the billing callbacks above.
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

        super.onDestroy();
    }

    /**
     * Built during construction on the main thread, so it posts to the main looper just like
     * mainHandler.
     */
    public Handler handler = new Handler(Looper.myLooper());

    // Moves the slider one page forward.
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // One page per run and no new post, so each resume advances the slider once, 2000 ms
            // later.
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
        // Removed on pause so a pending step does not fire while the screen is in the background.
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(autoScrollTask, 2000);
    }
}
