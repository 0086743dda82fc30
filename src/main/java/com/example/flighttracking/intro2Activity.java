/*
 * Shows an intro screen with a ripple animation and a progress bar. It uses a shared static delay
 * to time a progress runnable, and a continue button hands off to a listener. When flights have
 * not yet been loaded, it shows a cached native ad or requests a new one behind a shimmer
 * placeholder. It also preloads an interstitial and two banners into static AdManager fields for
 * later screens. When flights are already loaded, it skips all ad work and shows a plain image
 * with a shorter delay.
 */
package com.example.flighttracking;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evvedor.mynotification.services.FcmFireBaseID;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.skyfishjy.library.RippleBackground;

import app.screens.NextButtonListener;
import app.screens.ProgressRunnable;
import app.ads.AdManager;
import app.ads.ExitInterstitialLoadCallback;
import app.ads.IntroNativeAdLoader;
import app.ads.IntroNativeAdListener;
import app.ui.flights.FlightState;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Arrays;

public class intro2Activity extends AppCompatActivity {

    public ImageView imageView;
    /**
     * Static, so its value outlives this activity and is shared with any code that reads
     * intro2Activity.splashDelay.
     */
    public static int splashDelay = 80;
    public TextView continueButton;
    public SeekBar progressBar;

    public RippleBackground rippleBackground;
    public RelativeLayout nativeLayout;
    /**
     * Looper.myLooper() is evaluated when the activity is constructed, so posted runnables run on
     * that thread's looper.
     */
    public Handler handler = new Handler(Looper.myLooper());

    public int counter = 0;
    public ShimmerFrameLayout shimmerView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_intro2);

        splashDelay = 80;

        progressBar = findViewById(R.id.progressBar);
        continueButton = findViewById(R.id._continue);
        imageView =  findViewById(R.id.image);
        nativeLayout=findViewById(R.id.native_layout);


          progressBar.setIndeterminateDrawable(intro2Activity.this.getResources().getDrawable(R.drawable.ic_progress_icon));
          rippleBackground=findViewById(R.id.content);
          rippleBackground.startRippleAnimation();
          adContainer =  findViewById(R.id.admob_native_ad_container);

          // The listener and the runnable receive this activity, so they can reach its public view
          // fields.
          this.continueButton.setOnClickListener(new NextButtonListener(this));
         this.handler.postDelayed(new ProgressRunnable(this), (long) splashDelay);

        shimmerView = findViewById(R.id.shimmer_view_container);
        FcmFireBaseID.subscribeToTopics();
        if (!FlightState.flightsLoaded) {

            // A native ad already cached in AdManager is rendered straight away, and the shimmer
            // is stopped and hidden without a new request.
            if(AdManager.introNativeAd!=null){
                shimmerView.stopShimmer();
                shimmerView.setVisibility(View.GONE);
                CardView cardView =  findViewById(R.id.admob_native_ad_container);
                AdManager.renderNativeAd(cardView,AdManager.introNativeAd);
            }
            else {
                CardView cardView =  findViewById(R.id.admob_native_ad_container);

                ShimmerFrameLayout shimmerLayout = shimmerView;

                // An empty unit id skips the request entirely, and the shimmer is left as it is.
                if (!AdManager.splashNativeAdUnitId.isEmpty()) {

                    AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(AdManager.appContext, AdManager.splashNativeAdUnitId);

                    // On success, this loader works with the same shimmer and card. The separate
                    // ad listener below gets only the shimmer.
                    IntroNativeAdLoader primaryListener = new IntroNativeAdLoader(intro2Activity.this, shimmerLayout, cardView);

                    adLoaderBuilder.forNativeAd(primaryListener);

                    IntroNativeAdListener shimmerListener = new IntroNativeAdListener(shimmerLayout);

                    adLoaderBuilder.withAdListener(shimmerListener);

                    adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).build());

                    AdLoader adLoader = adLoaderBuilder.build();

                    // The loader is kept in a static field, so it stays reachable after this
                    // method returns.
                    AdManager.introNativeAdLoader = adLoader;
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    // Test device registered for the ad request
                    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
                    // The request configuration set just above is global to Mobile Ads, so it
                    // applies to this and the later requests.
                    AdRequest adRequest = requestBuilder.build();

                    adLoader.loadAd(adRequest);
                }
            }

            // The three ad requests (an interstitial and two banners) are independent and each is
            // skipped when its unit id is empty.
            if (!AdManager.premiumInterstitialAdUnitId.isEmpty()) {

                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();

                // The loaded interstitial is handled by ExitInterstitialLoadCallback, not stored
                // here.
                InterstitialAd.load(AdManager.appContext, AdManager.premiumInterstitialAdUnitId, adRequest, new ExitInterstitialLoadCallback());
            }

               if (!AdManager.smallBannerAdUnitId.isEmpty()) {

                        // Banners are built on the application context, not this activity, and
                        // parked in static fields so another screen can attach them once loaded.
                        AdManager.bannerView = new AdView(AdManager.appContext);
                        AdManager.bannerView.setAdUnitId(AdManager.smallBannerAdUnitId);
                       AdManager.bannerView.setAdSize(AdSize.BANNER);

                       AdRequest.Builder builder = new AdRequest.Builder();
                       AdRequest adRequest = builder.build();
                        AdManager.bannerView.loadAd(adRequest);

                }

                if (!AdManager.rectangleBannerAdUnitId.isEmpty()) {

                    AdManager.secondBannerView = new AdView(AdManager.appContext);
                    AdManager.secondBannerView.setAdUnitId(AdManager.rectangleBannerAdUnitId);
                    // Same pattern as the small banner, but uses the medium-rectangle size and a
                    // separate static slot.
                    AdManager.secondBannerView.setAdSize(AdSize.MEDIUM_RECTANGLE);

                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = builder.build();

                    AdManager.secondBannerView.loadAd(adRequest);
                }

        }
        else {
            // Flights were already loaded, so no ad is requested. The static image replaces the
            // native ad area. The lowered delay only affects code that reads splashDelay after
            // this point.
            nativeLayout.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
            splashDelay = 30;
        }
    }

    /**
     * Delegates to the superclass only. The static ad views and loader in AdManager are not
     * touched here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
