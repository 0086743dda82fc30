/*
 * Shows a permission screen whose OK button asks for fine location through Dexter, with a bottom
 * native ad below it. onCreate must call init first, because init assigns the shimmer and ad
 * container fields that the ad branch uses. While FlightState.flightsLoaded is false, the ad
 * already cached in AdManager is shown, or a new one is loaded. Otherwise the ad area and shimmer
 * are hidden.
 */
package com.example.flighttracking.activities.Permissions;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.karumi.dexter.Dexter;

import app.ads.AdManager;
import app.ui.flights.FlightState;
import app.permission.LocationPermissionListener;

public class PermisssionsActivity extends AppCompatActivity {

    public TextView buttonOk;
    public ShimmerFrameLayout shimmerContainer;
    public FrameLayout admobNativeAdContainer;
    public boolean cameraGranted = false;
    public boolean locationGranted = false;

    /**
     * Looks up the views and wires the OK button; it must run after setContentView so findViewById
     * can find them.
     */
    public void init() {
        RelativeLayout nativeLayout =

                findViewById(R.id.native_layout);
        shimmerContainer = findViewById(R.id.shimmer_view_container);
        NativeAdLayout nativeContainer = findViewById(R.id.native_ad_container);
        admobNativeAdContainer = findViewById(R.id.admob_native_ad_container);


        buttonOk = findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dexter performs the request, and the result handling lives in
                // LocationPermissionListener.
                Dexter.withContext(PermisssionsActivity.this).withPermission(Manifest.permission.ACCESS_FINE_LOCATION).withListener(new LocationPermissionListener(PermisssionsActivity.this)).check();

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Handle back press functionality
        super.onBackPressed(); // Call to perform default back button behavior
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);

        // Any exception from init or the ad calls is printed, and the screen stays open with the
        // rest of this block skipped.
        try {
            init();
            if (!FlightState.flightsLoaded) {
                // A cached bottom ad is rendered at once and the shimmer is stopped; without one,
                // the shimmer is passed along to loadBottomNativeAd with the container.
                if (AdManager.bottomNativeAd != null) {
                    shimmerContainer.stopShimmer();
                    shimmerContainer.setVisibility(View.GONE);
                    AdManager.renderNativeAd(findViewById(R.id.admob_native_ad_container), AdManager.bottomNativeAd);
                } else {
                    AdManager.loadBottomNativeAd(this, findViewById(R.id.admob_native_ad_container), shimmerContainer);
                }
            } else {
                admobNativeAdContainer.setVisibility(View.GONE);
               shimmerContainer.stopShimmer();
                shimmerContainer.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
