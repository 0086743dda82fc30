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

import androidx.databinding.ViewDataBinding;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import e.b.c.i_2;
import e.e0.c.d_2;
import e.e0.c.f_2;

import app.screens.InnerPageIndicatorCallback;
import app.screens.InnerScalePageTransformer;
import app.screens.InterstitialRunnable;
import app.databinding.PremiumSecondaryBaseBinding;
import app.ui.flights.FlightState;
import app.slider.SliderAdapter;
import app.slider.SliderItem;
import f.c.a.a.a.b;
import f.c.a.a.a.g_2;

import java.util.ArrayList;
import java.util.List;

public class PremiumInnerActivity extends i_2 implements f.c.a.a.a.c.c_2 {

    /**
     * Static like PremiumActivity.binding: shared by all instances and replaced on each onCreate.
     */
    public static PremiumSecondaryBaseBinding binding;
    public Activity activity;
    public f.c.a.a.a.c billingProcessor;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public PremiumInnerActivity() {
        // creates a main-looper handler that is not kept
        new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        binding = (PremiumSecondaryBaseBinding) ViewDataBinding.f(layoutInflater, R.layout.activity_premium_inner,
                null, false, null);
        View rootView = binding.c;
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
        // The slider starts on the second item (index 1).
        binding.imageSlider.setCurrentItem(1);

        //=========Page forward================
        d_2 compositePageTransformer = new d_2();
        compositePageTransformer.a.add(new f_2(40));
        compositePageTransformer.a.add(new InnerScalePageTransformer(this));
        binding.imageSlider.setPageTransformer(compositePageTransformer);

        binding.imageSlider.o.a.add(new InnerPageIndicatorCallback(this));

        billingProcessor =
                new f.c.a.a.a.c(this, getString(R.string.billing_key), this);
        billingProcessor.e();

        // The purchase starts only when the product id is missing from cache.b. Otherwise, or with
        // no billingProcessor, the toast is shown.
        binding.buyButton.setOnClickListener(v -> {
            if (billingProcessor != null) {
                b cache = billingProcessor.e_3;
                cache.j();
                if (!cache.b.containsKey(
                        "com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours")) {
                    billingProcessor.l(PremiumInnerActivity.this,
                            "com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours");
                    return;
                }
            }
            Toast.makeText(PremiumInnerActivity.this, "Already purchased!", Toast.LENGTH_SHORT).show();
        });

        binding.nextButton.setOnClickListener(v -> {
            // pendingIntent is read at click time, not when the screen is created.
            Intent nextIntent = FlightState.pendingIntent;
            binding.loadingContainer.setVisibility(View.VISIBLE);
            // The loading view is shown at once, and the runnable gets the intent 1000 ms later.
            mainHandler.postDelayed(new InterstitialRunnable(PremiumInnerActivity.this, nextIntent), 1000);
        });

        binding.closeIcon.setOnClickListener(v -> {
            // Closing ignores pendingIntent and just returns to the previous screen.
            finish();
        });

        binding.privacyText.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://app-policy.example/home"));
            startActivity(i);
        });
    }

    @Override
    public void l(String productId, g_2 details) {
        getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE)
                .edit().putBoolean("IS_PURCHASED", true).apply();
        FlightState.flightsLoaded = true;
        startActivity(FlightState.pendingIntent);
        finish();
    }

    @Override
    public void a() {

    }

    @Override
    public void e() {

        if (billingProcessor != null) {
            b cache = billingProcessor.e_3;
            cache.j();
            if (!cache.b.containsKey(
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
    public void c(int errorCode, Throwable error) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        billingProcessor.h(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (billingProcessor != null) {
            billingProcessor.m();
        }

        super.onDestroy();
    }

    /**
     * Bound to the looper of the thread constructing the activity.
     */
    public Handler handler = new Handler(Looper.myLooper());

    // Moves the slider one page forward.
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Does not repost itself, so each resume advances the slider by exactly one page after
            // 2000 ms.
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
        // Drops a pending scroll so it cannot fire while paused.
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(autoScrollTask, 2000);
    }
}
