/*
 * Offers to leave the app, rate it or close the screen, next to a native ad area. onCreate looks
 * up the views and sends the three buttons to onClick and rating changes to ExitRatingListener. It
 * then hides the ad area when FlightState.flightsLoaded is true, or else renders the cached list
 * ad or starts a new exit ad load. rateApp sends ratings of four or more to the store listing and
 * thanks the user with a toast for lower ones.
 */
package com.example.flighttracking.activities.Exit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.ads.AdManager;
import app.ads.ListNativeAdListener;
import app.ads.ListNativeAdLoader;
import app.ui.flights.FlightState;
import app.exit.ui.ExitRatingListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Arrays;

public class ExitActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView exit, rateUs;
    public ImageView closeButton;
    public RatingBar ratingBar;

    /**
     * Starts at 0, so pressing rate us with nothing stored shows the toast. The field is public
     * and is not written anywhere in this file.
     */
    public float rating = 0;
    public ShimmerFrameLayout shimmerLayout;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exit);
        exit = findViewById(R.id.exit);
        rateUs =  findViewById(R.id.rate_us);
        closeButton = findViewById(R.id.close_drawer_btn);
        ratingBar = findViewById(R.id.rating_bar);
        RelativeLayout nativeLayout = findViewById(R.id.native_layout);
        shimmerLayout = findViewById(R.id.shimmer_view_container);
        adContainer = findViewById(R.id.admob_native_ad_container);

        exit.setOnClickListener(this::onClick);
        rateUs.setOnClickListener(this::onClick);
        closeButton.setOnClickListener(this::onClick);
        ratingBar.setOnRatingBarChangeListener(new ExitRatingListener(this));

        // When FlightState.flightsLoaded is true, the ad container and shimmer are hidden and no
        // ad is requested.
        if (FlightState.flightsLoaded ) {
            adContainer.setVisibility(View.GONE);
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
        } else {
            // A cached list ad is reused. A new ad is requested only when exitNativeAdUnitId is not
            // empty, and otherwise the placeholder is left untouched.
            if (AdManager.listNativeAd != null) {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                AdManager.renderNativeAd(findViewById(R.id.admob_native_ad_container), AdManager.listNativeAd);
            } else {
                // These locals shadow the fields. The container is looked up again as a CardView
                // so it can be handed to ListNativeAdLoader.
                CardView adContainer = findViewById(R.id.admob_native_ad_container);
                ShimmerFrameLayout shimmerLayout = this.shimmerLayout;

                if (!AdManager.exitNativeAdUnitId.isEmpty()) {
                    AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(AdManager.appContext, AdManager.exitNativeAdUnitId);

                    // ListNativeAdLoader receives the loaded native ad along with this activity,
                    // the shimmer and the container. ListNativeAdListener receives the ad events
                    // along with the shimmer.
                    ListNativeAdLoader adListener = new ListNativeAdLoader(ExitActivity.this, shimmerLayout, adContainer);
                    adLoaderBuilder.forNativeAd(adListener);

                    ListNativeAdListener shimmerListener = new ListNativeAdListener(shimmerLayout);
                    adLoaderBuilder.withAdListener(shimmerListener);

                    adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());

                    AdLoader adLoader = adLoaderBuilder.build();

                    // SEND LISTNATIVEADLOADER TO ADMANAGER
                    AdManager.listNativeAdLoader = adLoader;

                    AdRequest.Builder builder = new AdRequest.Builder();
                    // The request configuration is set globally through MobileAds before the
                    // request is built and loaded.
                    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());

                    AdRequest adRequest = builder.build();
                    adLoader.loadAd(adRequest);
                }
            }
        }
    }

    /**
     * A rating of 4 or more opens the store page through a market URI and falls back to the web
     * listing when no app handles it. For example, 3.5 only shows a toast with the rating.
     */
    public void rateApp(final float rating) {
        if (rating >= 4) {
            final Uri uri = Uri.parse("market://details?id=" + getPackageName());
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" +  getPackageName())));
            }
        } else {
            Toast.makeText(this, "Thansk for rating us " + rating, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.rate_us) {
            rateApp(rating);
        } else if (id == R.id.exit) {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity.
            finishAffinity();
        } else if (id == R.id.close_drawer_btn) {
            // The close button uses the default back behavior, since this class does not override
            // onBackPressed.
            onBackPressed();
        }
    }
}
