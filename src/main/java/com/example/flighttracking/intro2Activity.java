package com.example.flighttracking;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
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
import app.ads.BannerLoadCallback;
import app.ads.PrimaryNativeAdLoader;
import app.ads.ShimmerAdListener;
import app.ui.flights.FlightState;
import f.h.b.b.a.d_2;
import f.h.b.b.a.e_2;
import f.h.b.b.a.f_2;
import f.h.b.b.a.h_2;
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
 * Splash screen that starts a progress animation, then, unless flights are already loaded,
 * requests the intro native ad and two banner ads.
 */
public class intro2Activity extends AppCompatActivity {

    public ImageView imageView;
    public static int splashDelay = 80;
    public TextView continueButton;
    public SeekBar progressBar;

    public RippleBackground rippleBackground;
    public RelativeLayout nativeLayout;
    /**
     * Built on the thread that constructs the activity, which is the main thread, so posted
     * runnables may touch views.
     */
    public Handler handler = new Handler(Looper.myLooper());

    public int counter = 0;
    public ShimmerFrameLayout shimmerView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_intro2);

        // The static delay outlives this activity and the loaded branch lowers it to 30, so it is
        // reset to 80 on every creation.
        splashDelay = 80;

        progressBar = findViewById(R.id.progressBar);
        continueButton = findViewById(R.id._continue);
        imageView =  findViewById(com.karumi.dexter.R.id.image);
        nativeLayout=findViewById(R.id.native_layout);


          progressBar.setIndeterminateDrawable(intro2Activity.this.getResources().getDrawable(R.drawable.ic_progress_icon));
          rippleBackground=(RippleBackground)findViewById(com.karumi.dexter.R.id.content);
          rippleBackground.startRippleAnimation();
          adContainer =  findViewById(R.id.admob_native_ad_container);

          this.continueButton.setOnClickListener(new NextButtonListener(this));
         // The delay is read here, before the loaded branch can change it, so this first post
         // always waits 80 ms.
         this.handler.postDelayed(new ProgressRunnable(this), (long) splashDelay);

        shimmerView = findViewById(R.id.shimmer_view_container);
        FcmFireBaseID.subscribeToTopics();
        // Ads are requested only while flights are not yet loaded; otherwise the ad area is hidden
        // and the plain image is shown instead.
        if (!FlightState.flightsLoaded) {

            // A native ad cached by an earlier screen is shown directly, so the shimmer
            // placeholder is stopped and removed.
            if(AdManager.introNativeAd!=null){
                shimmerView.stopShimmer();
                shimmerView.setVisibility(View.GONE);
                CardView cardView =  findViewById(R.id.admob_native_ad_container);
                AdManager.renderNativeAd(cardView,AdManager.introNativeAd);
            }
            else {
                CardView cardView =  findViewById(R.id.admob_native_ad_container);

                ShimmerFrameLayout shimmerLayout = shimmerView;

                // An empty ad unit id skips the native request entirely, leaving the shimmer
                // running.
                if (!AdManager.listAdUnitId.isEmpty()) {

                    Context appContext = AdManager.appContext;
                    String primaryAdUnitId = AdManager.listAdUnitId;

                    n.j(appContext, "context cannot be null");
                    ar arVar = cr.f.b;

                    q50 adapterCreator = new q50();
                    tr nativeAdHolder = (tr) new vq(arVar, appContext, primaryAdUnitId, adapterCreator).d(appContext, false);


                    PrimaryNativeAdLoader primaryListener = new PrimaryNativeAdLoader(intro2Activity.this, shimmerLayout, cardView);

                    // Each registration has its own try, so one RemoteException is logged and the
                    // remaining setup still runs.
                    try {
                        nativeAdHolder.a1(new w80(primaryListener));

                    } catch (RemoteException remoteException) {
                        k_2.d3("Failed to add google native ad listener", remoteException);
                    }

                    ShimmerAdListener shimmerListener = new ShimmerAdListener(shimmerLayout);

                    try {
                        nativeAdHolder.n1(new up(shimmerListener));
                    } catch (RemoteException remoteException) {
                        k_2.d3("Failed to set AdListener.", remoteException);
                    }

                    try {
                        nativeAdHolder.f2(new kx(4, false, -1, false, 1, null, true, 0));
                    } catch (RemoteException remoteException) {
                        k_2.d3("Failed to specify native ad options", remoteException);
                    }

                    d_2 secondaryNativeAdLoader ;
                    // If building fails, a fallback loader is made so the field is never null and
                    // the load call below still runs.
                    try {
                        secondaryNativeAdLoader = new d_2(appContext, nativeAdHolder.b(), cq.a);
                    } catch (RemoteException remoteException) {
                        k_2.T2("Failed to build AdLoader.", remoteException);
                        bu adLoader = new bu();
                        secondaryNativeAdLoader = new d_2(appContext, new au(adLoader), cq.a);
                    }

                    // Stored before the request is sent so other screens can reach the loader
                    // while the ad is still loading.
                    AdManager.introNativeAdLoader = secondaryNativeAdLoader;
                    mt requestBuilder = new mt();
                    // Test device registered for the ad request
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    nt adRequest = new nt(requestBuilder);

                    try {
                        secondaryNativeAdLoader.c.e0(secondaryNativeAdLoader.a.a(secondaryNativeAdLoader.b, adRequest));
                    } catch (RemoteException remoteException) {
                        k_2.T2("Failed to load ad.", remoteException);
                    }
                }
            }

            // The three banner requests are independent and each is skipped when its unit id is
            // empty.
            if (!AdManager.bannerAdUnitId.isEmpty()) {

                e_2.a builder = new e_2.a();
                e_2 adRequest = new e_2(builder);

                f.h.b.b.a.z.a.a(AdManager.appContext, AdManager.bannerAdUnitId, adRequest, new BannerLoadCallback());
            }

               if (!AdManager.introNativeAdUnitId.isEmpty()) {

                        // A new view replaces any previous static one each time this screen is
                        // created without loaded flights.
                        AdManager.bannerView = new h_2(AdManager.appContext);
                        AdManager.bannerView.setAdUnitId(AdManager.introNativeAdUnitId);
                       AdManager.bannerView.setAdSize(f_2.h);

                       e_2.a builder = new e_2.a();
                       e_2 adRequest = new e_2(builder);
                        AdManager.bannerView.a(adRequest);

                }

                if (!AdManager.exitAdUnitId.isEmpty()) {

                    AdManager.secondBannerView = new h_2(AdManager.appContext);
                    AdManager.secondBannerView.setAdUnitId(AdManager.exitAdUnitId);
                    AdManager.secondBannerView.setAdSize(f_2.l);

                    e_2.a builder = new e_2.a();
                    e_2 adRequest = new e_2(builder);

                    AdManager.secondBannerView.a(adRequest);
                }

        }
        else {
            nativeLayout.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
            // Only code that reads the delay after this point sees 30.
            splashDelay = 30;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
