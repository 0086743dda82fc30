package com.example.flighttracking.activities.Exit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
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
import app.ads.ShimmerNativeAdListener;
import app.ads.TertiaryNativeAdLoader;
import app.ui.flights.FlightState;
import app.exit.ui.ExitRatingListener;
import f.h.b.b.a.n;
import f.h.b.b.d.k_2;
import f.h.b.b.g.a.ar;
import f.h.b.b.g.a.au;
import f.h.b.b.g.a.bu;
import f.h.b.b.g.a.cq;
import f.h.b.b.g.a.cr;
import f.h.b.b.g.a.kx;
import f.h.b.b.g.a.mt;
import f.h.b.b.g.a.nt;
import f.h.b.b.g.a.q50;
import f.h.b.b.g.a.tr;
import f.h.b.b.g.a.up;
import f.h.b.b.g.a.vq;
import f.h.b.b.g.a.w80;

/**
 * Exit screen with a rating bar, a rate-us link, exit and close buttons, and a native ad that is
 * shown unless flightsLoaded is set.
 */
public class ExitActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView exit, rateUs;
    public ImageView closeDrawer;
    public RatingBar ratingBar;

    /**
     * Starts at 0, so pressing rate-us before rating takes the toast branch of rateApp.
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
        closeDrawer = findViewById(R.id.close_drawer_btn);
        ratingBar = findViewById(R.id.rating_bar);
        RelativeLayout nativeLayout = findViewById(R.id.native_layout);
        shimmerLayout = findViewById(R.id.shimmer_view_container);
        adContainer = findViewById(R.id.admob_native_ad_container);

        exit.setOnClickListener(this::onClick);
        rateUs.setOnClickListener(this::onClick);
        closeDrawer.setOnClickListener(this::onClick);
        ratingBar.setOnRatingBarChangeListener(new ExitRatingListener(this));

        if (FlightState.flightsLoaded ) {
            adContainer.setVisibility(View.GONE);
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
        } else {
            // A cached list ad is reused. A new ad is requested only when splashAdUnitId is not
            // empty, and otherwise the placeholder is left untouched.
            if (AdManager.listNativeAd != null) {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                AdManager.renderNativeAd((CardView)findViewById(R.id.admob_native_ad_container), AdManager.listNativeAd);
            } else {
                CardView adContainer = (CardView)findViewById(R.id.admob_native_ad_container);
                ShimmerFrameLayout shimmerLayout = this.shimmerLayout;

                if (!AdManager.splashAdUnitId.isEmpty()) {
                    Context context = AdManager.appContext;
                    String nativeId = AdManager.splashAdUnitId;

                    n.j(context, "context cannot be null");
                    ar clientFactory = cr.f.b;
                    q50 adapterCreator = new q50();
                    clientFactory.getClass();
                    tr adLoaderBuilder = (tr) new vq(clientFactory, context, nativeId, adapterCreator).d(context, false);

                    TertiaryNativeAdLoader adListener = new TertiaryNativeAdLoader(ExitActivity.this, shimmerLayout, adContainer);
                    try {
                        // Each RemoteException in this sequence is only logged, and building
                        // continues without that setting.
                        adLoaderBuilder.a1(new w80(adListener));
                    } catch (RemoteException e) {
                        k_2.d3("Failed to add google native ad listener", e);
                    }

                    ShimmerNativeAdListener vendorListener = new ShimmerNativeAdListener(shimmerLayout);
                    try {
                        adLoaderBuilder.n1(new up(vendorListener));
                    } catch (RemoteException e) {
                        k_2.d3("Failed to set AdListener.", e);
                    }

                    try {
                        adLoaderBuilder.f2(new kx(4, false, -1, false, 1, null, false, 0));
                    } catch (RemoteException e) {
                        k_2.d3("Failed to specify native ad options", e);
                    }

                    f.h.b.b.a.d_2 adLoader;
                    try {
                        // If building fails, a fallback loader is still constructed, so adLoader
                        // is never null below.
                        adLoader = new f.h.b.b.a.d_2(context, adLoaderBuilder.b(), cq.a);
                    } catch (RemoteException e) {
                        k_2.T2("Failed to build AdLoader.", e);
                        adLoader = new f.h.b.b.a.d_2(context, new au(new bu()), cq.a);
                    }

                    // SEND LISTNATIVEADLOADER TO ADMANAGER
                    AdManager.listNativeAdLoader = adLoader;

                    mt builder = new mt();
                    builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

                    nt adRequest = new nt(builder);
                    try {
                        // A failed load is only logged, and the shimmer placeholder stays in
                        // place.
                        adLoader.c.e0(adLoader.a.a(adLoader.b, adRequest));
                    } catch (RemoteException e) {
                        k_2.T2("Failed to load ad.", e);
                    }
                }
            }
        }
    }

    public void rateApp(final float rating) {
        // Ratings of 4 or more open the store listing. Lower ratings only show a toast.
        if (rating >= 4) {
            final Uri uri = Uri.parse("market://details?id=" + getPackageName());
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The market: scheme needs a store app to handle it. When none is present, the web
            // listing is opened instead.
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
            // finishAffinity closes this activity together with the activities below it that share
            // its affinity.
            finishAffinity();
        } else if (id == R.id.close_drawer_btn) {
            onBackPressed();
        }
    }
}
