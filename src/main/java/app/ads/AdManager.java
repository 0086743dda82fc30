package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.flights.FlightState;
import com.example.flighttracking.intro2Activity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import f.h.b.b.g.a.ar;
import f.h.b.b.g.a.au;
import f.h.b.b.g.a.bu;
import f.h.b.b.g.a.cq;
import f.h.b.b.g.a.cr;
import f.h.b.b.g.a.kx;
import f.h.b.b.g.a.mt;
import f.h.b.b.g.a.nt;
import f.h.b.b.g.a.q50;
import f.h.b.b.g.a.t80;
import f.h.b.b.g.a.tr;
import f.h.b.b.g.a.up;
import f.h.b.b.g.a.vq;
import f.h.b.b.g.a.w80;

import java.util.ArrayList;

/**
 * Holds ad unit ids, loaded ads and loaders in static fields, so every screen shares one copy of
 * each and a later load replaces the earlier one.
 */
public class AdManager {

    /**
     * Must be set before any load or launch method runs; every request and startActivity call here
     * uses it without a null check.
     */
    public static Context appContext;

    /**
     * An empty unit id turns off the matching load method, which then returns without making a
     * request.
     */
    public static String introNativeAdUnitId = "";
    public static String exitAdUnitId = "";
    public static String listAdUnitId = "";
    public static String backupAdUnitId = "";
    public static String topNativeAdUnitId = "";
    public static String splashAdUnitId = "";
    public static String bottomNativeAdUnitId = "";
    public static String rewardAdUnitId = "";
    public static String bannerAdUnitId = "";
    public static String interstitialAdUnitId = "";
    public static String interstitialIntentAdUnitId = "";
    public static String secondInterstitialAdUnitId = "";
    public static String settingsAdUnitId = "";
    public static String middleNativeAdUnitId = "";
    public static String recyclerNativeAdUnitId = "";

    public static int maxAdRetries = 10;
    public static int nativeAdRefreshCount = 7;
    public static int adDisplayIntervalSeconds = 5;

    public static String flightStatusKey = "FLIGHT_STATUS_STATUS";
    public static String flightsSchedulesKey = "FLIGHTS_SCHEDULES_STATUS";
    public static String myFlightsKey = "MY_FLIGHTS_STATUS";
    public static String byCountryKey = "BY_COUNTRY_STATUS";
    public static String altitudeMeterKey = "ALTITUDE_METER_STATUS";
    public static String obveVioKey = "FAMOUS_AIRPORTS_STATUS";
    public static String velteNoKey = "AIR_DISTANCE_STATUS";
    public static String flightHistoryKey = "FLIGHT_HISTORY_STATUS";

    public static f.h.b.b.a.h_2 bannerView;
    public static f.h.b.b.a.h_2 secondBannerView;
    public static f.h.b.b.a.z.a currentInterstitialAd;
    public static f.h.b.b.a.z.a secondInterstitialAd;
    public static f.h.b.b.a.z.a interstitialIntentAd;
    public static f.h.b.b.a.z.a introInterstitialAd;
    public static f.h.b.b.a.z.a exitInterstitialAd;
    public static f.h.b.b.a.z.a extraInterstitialAd;
    public static Activity currentActivity;
    public static Intent pendingIntent;
    public static View currentView;
    public static f.h.b.b.a.d_2 introNativeAdLoader;
    public static f.h.b.b.a.b0.b introNativeAd;
    public static f.h.b.b.a.d_2 exitNativeAdLoader;
    public static f.h.b.b.a.b0.b exitNativeAd;
    public static f.h.b.b.a.d_2 topNativeAdLoader;
    public static f.h.b.b.a.b0.b topNativeAd;
    public static f.h.b.b.a.d_2 listNativeAdLoader;
    public static f.h.b.b.a.b0.b listNativeAd;
    public static f.h.b.b.a.d_2 bottomNativeAdLoader;
    public static f.h.b.b.a.b0.b bottomNativeAd;
    public static f.h.b.b.a.d_2 middleNativeAdLoader;
    public static f.h.b.b.a.b0.b middleNativeAd;
    public static f.h.b.b.a.d_2 recyclerNativeAdLoader;

    /**
     * Bound to the main looper, so the delayed runnables below run on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by all three schedule methods, so chains that run at the same time add to the same
     * count and can reach the threshold sooner.
     */
    public static int delayCounter = 0;
    /**
     * Filled by loadRecyclerNativeAds; each loaded ad is appended and the list is only emptied in
     * that loader's d() callback.
     */
    public static ArrayList<f.h.b.b.a.b0.b> nativeAdList = new ArrayList<>();



    /**
     * Inflates a fresh NativeAdView, fills and registers only the assets the ad supplies, then
     * makes it the only child of holder.
     */
    public static void renderNativeAd(CardView holder, f.h.b.b.a.b0.b nativeAd) {
        holder.setVisibility(View.VISIBLE);
        // Side effect: rendering any native ad sets intro2Activity.splashDelay to 30.
        intro2Activity.splashDelay = 30;
        LayoutInflater vi = (LayoutInflater) (holder.getContext()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        NativeAdView adView;
        // getString falls back to an empty string rather than null, so the layout is picked by
        // FlightState.detailsLoaded: native_unified before details load, native_unified_h after.
        if (appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString("CTR", "") != null && !FlightState.detailsLoaded) {
            adView = (NativeAdView) vi.inflate(R.layout.native_unified, null);
        } else {
            adView = (NativeAdView) vi.inflate(R.layout.native_unified_h, null);
        }
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        ImageView iconView = adView.findViewById(R.id.ad_icon);
        // Each asset view is registered with adView only when the ad supplies that asset;
        // otherwise it keeps its layout defaults and is not registered.
        if (nativeAd.f() != null) {
            iconView.setImageDrawable(((t80) nativeAd.f()).b);
            adView.setIconView(iconView);
        }
        TextView headline = adView.findViewById(R.id.ad_headline);
        if (nativeAd.e() != null) {
            headline.setText(nativeAd.e());
            adView.setHeadlineView(headline);
        }
        RatingBar rating = adView.findViewById(R.id.ad_stars);
        // The rating bar is hidden when the rating is null, zero or negative, so a bar showing
        // zero stars never appears.
        if (nativeAd.g() != null && nativeAd.g() > 0) {
            rating.setRating(Float.parseFloat(String.valueOf(nativeAd.g())));
            adView.setStarRatingView(rating);
        } else {
            rating.setVisibility(View.GONE);
        }
        TextView advertiser = adView.findViewById(R.id.ad_advertiser);
        if (nativeAd.b() != null) {
            advertiser.setText(nativeAd.b());
            adView.setAdvertiserView(advertiser);
        }
        TextView body = adView.findViewById(R.id.ad_body);
        if (nativeAd.c() != null) {
            body.setText(nativeAd.c());
            adView.setBodyView(body);
        }
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        if (nativeAd.d() != null) {
            callToAction.setVisibility(View.VISIBLE);
            callToAction.setText(nativeAd.d());
            adView.getAdvertiserView();
            adView.setCallToActionView(callToAction);
        }

        // Called after all asset views are registered, so the ad is bound to the views set above.
        adView.setNativeAd(nativeAd);
        // Clears the holder first so that rendering again replaces the old ad view instead of
        // stacking a second one.
        holder.removeAllViews();
        holder.addView(adView);
    }

    /**
     * The result is available only through currentInterstitialAd once the callback fires; the show
     * methods fall back to their plain action while it is still null.
     */
    public static void loadInterstitialAd() {
        if (!interstitialAdUnitId.isEmpty()) {
            f.h.b.b.a.e_2 adRequest = new f.h.b.b.a.e_2(new f.h.b.b.a.e_2.a());
            f.h.b.b.a.z.a.a(
                    appContext,
                    interstitialAdUnitId,
                    adRequest,
                    new f.h.b.b.a.z.b() {
                        @Override
                        public void a(f.h.b.b.a.l_2 adError) {
                            Log.i("am_log", adError.b);
                            // Cleared on failure so the show methods take their no-ad path instead
                            // of reusing an older ad.
                            currentInterstitialAd = null;
                        }

                        @Override
                        public void b(Object interstitialAd) {
                            currentInterstitialAd = (f.h.b.b.a.z.a) interstitialAd;
                            Log.i("am_log", "onAdLoaded");
                        }
                    });
        }
    }

    /**
     * Despite its name, this fills interstitialIntentAd from interstitialIntentAdUnitId;
     * secondInterstitialAd is filled only by scheduleSecondInterstitialShow.
     */
    public static void loadSecondInterstitialAd() {
        if (!interstitialIntentAdUnitId.isEmpty()) {
            f.h.b.b.a.e_2 adRequest = new f.h.b.b.a.e_2(new f.h.b.b.a.e_2.a());
            f.h.b.b.a.z.a.a(
                    appContext,
                    interstitialIntentAdUnitId,
                    adRequest,
                    new f.h.b.b.a.z.b() {
                        @Override
                        public void a(f.h.b.b.a.l_2 adError) {
                            Log.i("am_log", adError.b);
                            interstitialIntentAd = null;
                        }

                        @Override
                        public void b(Object interstitialAd) {
                            interstitialIntentAd = (f.h.b.b.a.z.a) interstitialAd;
                            Log.i("am_log", "onAdLoaded");
                        }
                    });
        }
    }

    /**
     * Builds a native loader for topNativeAdUnitId and renders the first ad into holder. The
     * bottom and middle loaders follow the same steps, so a change here belongs in all three.
     */
    public static void loadTopNativeAd(Activity activity, CardView holder, ShimmerFrameLayout loadingAd) {
        if (!topNativeAdUnitId.isEmpty()) {
            // Uses the application context for the loader, so the loader does not hold the calling
            // activity; activity is used only for the isDestroyed check.
            Context context = appContext;
            String adUnitId = topNativeAdUnitId;
            f.h.b.b.a.n.j(context, "context cannot be null");
            ar clientApi = cr.f.b;
            q50 adapterCreator = new q50();
            tr loaderBuilder = (tr) new vq(clientApi, context, adUnitId, adapterCreator).d(context, false);
            f.h.b.b.a.b0.b.c nativeAdLoaded =
                    new f.h.b.b.a.b0.b.c() {
                        @Override
                        public void a(f.h.b.b.a.b0.b nativeAd) {
                            // The ad can arrive after the screen has gone. In that case it is
                            // passed to a() and is neither stored nor rendered.
                            if (activity.isDestroyed()) {
                                nativeAd.a();
                                return;
                            }
                            topNativeAd = nativeAd;
                            // loadingAd may be null; the shimmer is stopped and hidden only when
                            // it was given.
                            if (loadingAd != null) {
                                loadingAd.b();
                                loadingAd.setVisibility(View.GONE);
                            }
                            renderNativeAd(holder, topNativeAd);
                        }
                    };
            // Each builder step logs a RemoteException and carries on, so a failed listener or
            // options step still results in a request.
            try {
                loaderBuilder.a1(new w80(nativeAdLoaded));
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.d3("Failed to add google native ad listener", e);
            }
            f.h.b.b.a.c adListener =
                    new f.h.b.b.a.c() {
                        @Override
                        public void c(f.h.b.b.a.l_2 adError) {
                            if (loadingAd != null) {
                                loadingAd.b();
                                loadingAd.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void d() {
                            // After this callback topNativeAd is null, but the view already added
                            // to holder stays in place.
                            topNativeAd = null;
                        }

                        @Override
                        public void v() {
                        }
                    };
            try {
                loaderBuilder.n1(new up(adListener));
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.d3("Failed to set AdListener.", e);
            }
            // native ad options
            try {
                // The same option values are used by every native loader here; keep them in step.
                loaderBuilder.f2(new kx(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.d3("Failed to specify native ad options", e);
            }
            f.h.b.b.a.d_2 adLoader;
            try {
                adLoader = new f.h.b.b.a.d_2(context, loaderBuilder.b(), cq.a);
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.T2("Failed to build AdLoader.", e);
                // A loader is built even when building from loaderBuilder fails, so adLoader is
                // never null on the request line below.
                adLoader = new f.h.b.b.a.d_2(context, new au(new bu()), cq.a);
            }
            // Replaces any earlier loader; only the most recent one is kept in the field.
            topNativeAdLoader = adLoader;
            // request with a registered test device
            mt requestBuilder = new mt();
            // Added before the request object is built from requestBuilder.
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            nt adRequest = new nt(requestBuilder);
            try {
                adLoader.c.e0(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.T2("Failed to load ad.", e);
            }
        }
    }

    /**
     * Same flow as loadTopNativeAd, using bottomNativeAdUnitId and bottomNativeAd.
     */
    public static void loadBottomNativeAd(Activity activity, CardView holder, ShimmerFrameLayout loadingAd) {
        if (!bottomNativeAdUnitId.isEmpty()) {
            Context context = appContext;
            String adUnitId = bottomNativeAdUnitId;
            f.h.b.b.a.n.j(context, "context cannot be null");
            ar clientApi = cr.f.b;
            q50 adapterCreator = new q50();
            tr loaderBuilder = (tr) new vq(clientApi, context, adUnitId, adapterCreator).d(context, false);
            f.h.b.b.a.b0.b.c nativeAdLoaded =
                    new f.h.b.b.a.b0.b.c() {
                        @Override
                        public void a(f.h.b.b.a.b0.b nativeAd) {
                            if (activity.isDestroyed()) {
                                nativeAd.a();
                                return;
                            }
                            bottomNativeAd = nativeAd;
                            if (loadingAd != null) {
                                loadingAd.b();
                                loadingAd.setVisibility(View.GONE);
                            }
                            renderNativeAd(holder, bottomNativeAd);
                        }
                    };
            try {
                loaderBuilder.a1(new w80(nativeAdLoaded));
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.d3("Failed to add google native ad listener", e);
            }
            f.h.b.b.a.c adListener =
                    new f.h.b.b.a.c() {
                        @Override
                        public void c(f.h.b.b.a.l_2 adError) {
                            if (loadingAd != null) {
                                loadingAd.b();
                                loadingAd.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void d() {
                            bottomNativeAd = null;
                        }

                        @Override
                        public void v() {
                        }
                    };
            try {
                loaderBuilder.n1(new up(adListener));
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.d3("Failed to set AdListener.", e);
            }
            // native ad options
            try {
                loaderBuilder.f2(new kx(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.d3("Failed to specify native ad options", e);
            }
            f.h.b.b.a.d_2 adLoader;
            try {
                adLoader = new f.h.b.b.a.d_2(context, loaderBuilder.b(), cq.a);
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.T2("Failed to build AdLoader.", e);
                adLoader = new f.h.b.b.a.d_2(context, new au(new bu()), cq.a);
            }
            bottomNativeAdLoader = adLoader;
            // request with a registered test device
            mt requestBuilder = new mt();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            nt adRequest = new nt(requestBuilder);
            try {
                adLoader.c.e0(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.T2("Failed to load ad.", e);
            }
        }
    }

    /**
     * Same flow as loadTopNativeAd, using middleNativeAdUnitId and middleNativeAd.
     */
    public static void loadMiddleNativeAd(Activity activity, CardView holder, ShimmerFrameLayout loadingAd) {
        if (!middleNativeAdUnitId.isEmpty()) {
            Context context = appContext;
            String adUnitId = middleNativeAdUnitId;
            f.h.b.b.a.n.j(context, "context cannot be null");
            ar clientApi = cr.f.b;
            q50 adapterCreator = new q50();
            tr loaderBuilder = (tr) new vq(clientApi, context, adUnitId, adapterCreator).d(context, false);
            f.h.b.b.a.b0.b.c nativeAdLoaded =
                    new f.h.b.b.a.b0.b.c() {
                        @Override
                        public void a(f.h.b.b.a.b0.b nativeAd) {
                            if (activity.isDestroyed()) {
                                nativeAd.a();
                                return;
                            }
                            middleNativeAd = nativeAd;
                            if (loadingAd != null) {
                                loadingAd.b();
                                loadingAd.setVisibility(View.GONE);
                            }
                            renderNativeAd(holder, middleNativeAd);
                        }
                    };
            try {
                loaderBuilder.a1(new w80(nativeAdLoaded));
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.d3("Failed to add google native ad listener", e);
            }
            f.h.b.b.a.c adListener =
                    new f.h.b.b.a.c() {
                        @Override
                        public void c(f.h.b.b.a.l_2 adError) {
                            if (loadingAd != null) {
                                loadingAd.b();
                                loadingAd.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void d() {
                            middleNativeAd = null;
                        }

                        @Override
                        public void v() {
                        }
                    };
            try {
                loaderBuilder.n1(new up(adListener));
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.d3("Failed to set AdListener.", e);
            }
            // native ad options
            try {
                loaderBuilder.f2(new kx(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.d3("Failed to specify native ad options", e);
            }
            f.h.b.b.a.d_2 adLoader;
            try {
                adLoader = new f.h.b.b.a.d_2(context, loaderBuilder.b(), cq.a);
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.T2("Failed to build AdLoader.", e);
                adLoader = new f.h.b.b.a.d_2(context, new au(new bu()), cq.a);
            }
            middleNativeAdLoader = adLoader;
            // request with a registered test device
            mt requestBuilder = new mt();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            nt adRequest = new nt(requestBuilder);
            try {
                adLoader.c.e0(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.T2("Failed to load ad.", e);
            }
        }
    }



    /**
     * Fills nativeAdList for list screens. Nothing is rendered here; callers read the list.
     */
    public static void loadRecyclerNativeAds() {
        Log.d("am_log", "RECYCLER_NATIVE_AD..." + recyclerNativeAdUnitId);
        if (!recyclerNativeAdUnitId.isEmpty()) {
            f.h.b.b.a.d_2.a builder = new f.h.b.b.a.d_2.a(appContext, recyclerNativeAdUnitId);
            f.h.b.b.a.b0.b.c eachNativeAdLoaded =
                    new f.h.b.b.a.b0.b.c() {
                        @Override
                        public void a(f.h.b.b.a.b0.b nativeAd) {
                            // Appended with no size limit and no check for an activity; the list
                            // grows with every ad the loader returns.
                            nativeAdList.add(nativeAd);
                        }
                    };
            builder.b(eachNativeAdLoaded);
            f.h.b.b.a.c adListener =
                    new f.h.b.b.a.c() {
                        @Override
                        public void c(f.h.b.b.a.l_2 adError) {}

                        @Override
                        public void d() {
                            // Only the first element is passed to a(); the rest leave the list
                            // through clear().
                            if (nativeAdList.size() > 0) {
                                nativeAdList.get(0).a();
                                nativeAdList.clear();
                            }
                            // Starts a new load right away. The chain stops only when
                            // recyclerNativeAdUnitId is empty.
                            loadRecyclerNativeAds();
                        }

                        @Override
                        public void v() {
                        }
                    };
            builder.c(adListener);
            // native ad options
            try {
                builder.b.f2(new kx(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.d3("Failed to specify native ad options", e);
            }
            recyclerNativeAdLoader = builder.a();
            // request with a registered test device
            mt requestBuilder = new mt();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            nt adRequest = new nt(requestBuilder);
            try {
                recyclerNativeAdLoader.c.e0(recyclerNativeAdLoader.a.a(recyclerNativeAdLoader.b, adRequest));
            } catch (RemoteException e) {
                f.h.b.b.d.k_2.T2("Failed to load ad.", e);
            }
        }
    }

    /**
     * If f(actionId, null, null) throws any exception, h() is called on the same object instead,
     * so a bad action id does not crash the caller.
     */
    public static void navigateSafely(View view, int actionId) {
        try {
            e.o.a.c(view).f(actionId, null, null);
        } catch (Exception ex) {
            e.o.a.c(view).h();
        }
    }

    public static void launchInterstitialIntent(Intent intent) {
        if (intent != null) {
            try {
                // Required because the intent is started from the application context rather than
                // an activity; without it startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
                Log.d("am_log", "Interstitial ad intent is called!");
            } catch (Exception e) {
                Log.d("am_log", e.getMessage());
            }
        }
    }

    /**
     * Starts the intent, then finishes currentActivity. If startActivity throws, the activity is
     * not finished.
     */
    public static void launchIntentAndFinish(Intent intent) {
        if (intent != null) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
                // currentActivity must already be set by a show method before this runs.
                currentActivity.finish();
                Log.d("am_log", "Interstitial ad intent is called!");
            } catch (Exception e) {
                Log.d("am_log", e.getMessage());
            }
        }
    }

    /**
     * Polls once a second. Starting from delayCounter 0, the first run reaches 1 and reschedules;
     * the second reaches 2, loads, and resets, so the load starts about 2 seconds after the call.
     */
    public static void scheduleInterstitialLoad() {
        Log.d("am_log", "InterstitialFarword ad delay call " + delayCounter + " sec!");
        mainHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        delayCounter++;
                        // Resetting to 0 after the load lets the next call wait the full two ticks
                        // again.
                        if (delayCounter > 1) {
                            loadInterstitialAd();
                            delayCounter = 0;
                        } else {
                            scheduleInterstitialLoad();
                        }
                    }
                },
                1000);
    }

    public static void scheduleSecondInterstitialLoad() {
        Log.d("am_log", "InterstitialFarword ad delay call " + delayCounter + " sec!");
        mainHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        delayCounter++;
                        if (delayCounter > 1) {
                            loadSecondInterstitialAd();
                            delayCounter = 0;
                        } else {
                            scheduleSecondInterstitialLoad();
                        }
                    }
                },
                1000);
    }

    /**
     * Same two-tick delay as scheduleInterstitialLoad. It only requests an ad; the result goes to
     * secondInterstitialAd through SecondInterstitialCallback, and nothing is shown here.
     */
    public static void scheduleSecondInterstitialShow() {
        Log.d("am_log", "InterstitialFarword ad delay call " + delayCounter + " sec!");
        mainHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        delayCounter++;
                        if (delayCounter > 1) {
                            Log.d("am_log", "INTERSTITIAL_INNER..." + secondInterstitialAdUnitId);
                            // With an empty unit id the counter is still reset but no request is
                            // made.
                            if (!secondInterstitialAdUnitId.isEmpty()) {
                                f.h.b.b.a.e_2 adRequest = new f.h.b.b.a.e_2(new f.h.b.b.a.e_2.a());
                                f.h.b.b.a.z.a.a(
                                        appContext,
                                        secondInterstitialAdUnitId,
                                        adRequest,
                                        new SecondInterstitialCallback());
                            }
                            delayCounter = 0;
                        } else {
                            scheduleSecondInterstitialShow();
                        }
                    }
                },
                1000);
    }

    /**
     * A view can have only one parent, so the shared banner is detached from its previous
     * container before being added here. A null banner leaves the container untouched.
     */
    public static void attachBannerAd(LinearLayout adContainerView2) {
        try {
            if (bannerView != null) {
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                adContainerView2.addView(bannerView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the whole adContainer when no second banner is loaded; the shimmer is hidden only when
     * a banner is attached.
     */
    public static void attachSecondBannerAd(
            RelativeLayout adContainer, LinearLayout adContainerView3, ShimmerFrameLayout loadingAd) {
        try {
            if (secondBannerView != null) {
                if (secondBannerView.getParent() != null) {
                    ((ViewGroup) secondBannerView.getParent()).removeView(secondBannerView);
                }
                adContainerView3.addView(secondBannerView);
                loadingAd.setVisibility(View.GONE);
            } else {
                adContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Shows the interstitial ad. */
    public static void showInterstitialOnBack(Activity activity) {
        // Shows currentInterstitialAd if one is loaded. In every path (dismissed, failed to show,
        // not ready) currentActivity is finished.
        Log.d("am_log", "showInterstitialAdActivityOnBack");
        currentActivity = activity;
        f.h.b.b.a.z.a interstitialAd = currentInterstitialAd;
        if (interstitialAd != null) {
            interstitialAd.d(activity);
            interstitialAd.b(
                    new f.h.b.b.a.k_2() {
                        @Override
                        public void a() {
                            Log.d("am_log", "The ad was dismissed.");
                            currentInterstitialAd = null;
                            // Only a dismissal clears the ad and starts a reload about 2 seconds
                            // later; after a failure to show, the same ad stays in
                            // currentInterstitialAd.
                            scheduleInterstitialLoad();
                            currentActivity.finish();
                        }

                        @Override
                        public void b(f.h.b.b.a.a adError) {
                            Log.d("am_log", "The ad failed to show.");
                            currentActivity.finish();
                        }

                        @Override
                        public void c() {
                            Log.d("am_log", "The ad was shown.");
                        }
                    });
        } else {
            Log.d("am_log", "The interstitial ad wasn't ready yet.");
            currentActivity.finish();
        }
    }

    /** Shows the interstitial ad. */
    public static void showInterstitialIntent(Activity activity, Intent intent) {
        // The callback reads pendingIntent when it fires, not when this method runs, so a second
        // call before dismissal changes which intent is launched.
        pendingIntent = intent;
        currentActivity = activity;
        f.h.b.b.a.z.a interstitialAd = interstitialIntentAd;
        if (interstitialAd != null) {
            interstitialAd.d(activity);
            interstitialAd.b(
                    new f.h.b.b.a.k_2() {
                        @Override
                        public void a() {
                            Log.d("am_log", "The ad was dismissed.");
                            // The intent is launched in all three paths, so navigation does not
                            // depend on an ad being available.
                            launchInterstitialIntent(pendingIntent);
                            interstitialIntentAd = null;
                            // Refills interstitialIntentAd, the same field that was just cleared.
                            scheduleSecondInterstitialLoad();
                        }

                        @Override
                        public void b(f.h.b.b.a.a adError) {
                            Log.d("am_log", "The ad failed to show.");
                            launchInterstitialIntent(pendingIntent);
                        }

                        @Override
                        public void c() {
                            Log.d("am_log", "The ad was shown.");
                        }
                    });
        } else {
            Log.d("am_log", "The interstitial ad wasn't ready yet.");
            launchInterstitialIntent(pendingIntent);
        }
    }

    /** Shows the interstitial ad, then navigates up from the given view. */
    public static void showInterstitialAndHide(Activity activity, View view) {
        // currentView is read when the callback fires, so a later call before dismissal replaces
        // the view that h() acts on.
        currentActivity = activity;
        currentView = view;
        f.h.b.b.a.z.a interstitialAd = currentInterstitialAd;
        if (interstitialAd != null) {
            interstitialAd.d(activity);
            interstitialAd.b(
                    new f.h.b.b.a.k_2() {
                        @Override
                        public void a() {
                            Log.d("am_log", "The ad was dismissed.");
                            // Called in all three paths, whether or not an ad was shown.
                            e.o.a.c(currentView).h();
                            currentInterstitialAd = null;
                            scheduleInterstitialLoad();
                        }

                        @Override
                        public void b(f.h.b.b.a.a adError) {
                            Log.d("am_log", "The ad failed to show.");
                            e.o.a.c(currentView).h();
                        }

                        @Override
                        public void c() {
                            Log.d("am_log", "The ad was shown.");
                        }
                    });
        } else {
            Log.d("am_log", "The interstitial ad wasn't ready yet.");
            e.o.a.c(currentView).h();
        }
    }
}
