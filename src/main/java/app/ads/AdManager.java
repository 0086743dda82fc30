/*
 * Loads interstitial and native ads from the Mobile Ads SDK into static fields, and later shows or
 * renders them; every field is static, so any screen can reach the same ads. The top, middle and
 * bottom native loaders pass each loaded ad to renderNativeAd, which inflates a NativeAdView into
 * a CardView holder and hides the shimmer placeholder; the recycler loader only collects ads in
 * nativeAdList. Interstitials are loaded into currentInterstitialAd or interstitialIntentAd. The
 * show methods record the calling activity, intent or view in static fields that the full-screen
 * callbacks read when the ad closes, and then navigate up, start the intent or finish the
 * activity. After an interstitial is used, the matching schedule method waits about two seconds on
 * the main thread, counted through the shared delayCounter, before loading a replacement.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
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
import androidx.navigation.Navigation;

import app.ui.flights.FlightState;
import com.example.flighttracking.intro2Activity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Arrays;

public class AdManager {

    /**
     * Application-wide context used for every ad load, for startActivity in the launch methods and
     * for the preference read in renderNativeAd; while it is null those calls throw, so it must be
     * set before any of them.
     */
    public static Context appContext;

    /**
     * Every ad unit id starts empty, and each load method here tests its id with isEmpty() and
     * sends no request while it is empty, so an unset id means no ad rather than an error.
     */
    public static String smallBannerAdUnitId = "";
    public static String rectangleBannerAdUnitId = "";
    public static String splashNativeAdUnitId = "";
    public static String nativeAdUnitId = "";
    public static String topNativeAdUnitId = "";
    public static String exitNativeAdUnitId = "";
    public static String bottomNativeAdUnitId = "";
    public static String splashInterstitialAdUnitId = "";
    public static String premiumInterstitialAdUnitId = "";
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
    public static String famousAirportsKey = "FAMOUS_AIRPORTS_STATUS";
    public static String airDistanceKey = "AIR_DISTANCE_STATUS";
    public static String flightHistoryKey = "FLIGHT_HISTORY_STATUS";

    public static AdView bannerView;
    public static AdView secondBannerView;
    /**
     * Null means no interstitial is ready; loadInterstitialAd fills it, and both back-navigation
     * show methods read it and clear it after a dismissal or a failure to show.
     */
    public static InterstitialAd currentInterstitialAd;
    public static InterstitialAd secondInterstitialAd;
    /**
     * Filled by loadInterstitialIntentAd and used by showInterstitialIntent, which clears it once
     * the ad is dismissed or fails to show.
     */
    public static InterstitialAd interstitialIntentAd;
    public static InterstitialAd introInterstitialAd;
    public static InterstitialAd exitInterstitialAd;
    public static InterstitialAd pendingInterstitialAd;
    /**
     * currentActivity, pendingIntent and currentView are written by the show methods and read
     * later inside callbacks, so the value used is whichever call wrote last.
     */
    public static Activity currentActivity;
    public static Intent pendingIntent;
    public static View currentView;
    public static AdLoader introNativeAdLoader;
    public static NativeAd introNativeAd;
    public static AdLoader secondaryNativeAdLoader;
    public static NativeAd secondaryNativeAd;
    public static AdLoader topNativeAdLoader;
    /**
     * Each slot's native ad field holds the ad rendered into that slot and is reset to null in
     * that loader's onAdImpression; non-null means loaded but no impression recorded yet.
     */
    public static NativeAd topNativeAd;
    public static AdLoader listNativeAdLoader;
    public static NativeAd listNativeAd;
    public static AdLoader bottomNativeAdLoader;
    public static NativeAd bottomNativeAd;
    public static AdLoader middleNativeAdLoader;
    public static NativeAd middleNativeAd;
    public static AdLoader recyclerNativeAdLoader;

    /**
     * Bound to the main looper, so every scheduled run happens on the UI thread, one second after
     * it is posted.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Tick count shared by scheduleInterstitialLoad, scheduleInterstitialIntentLoad and
     * scheduleSecondInterstitialLoad; each resets it to 0 only after issuing its load, so chains
     * running at the same time advance the same count.
     */
    public static int delayCounter = 0;
    /**
     * Filled by loadRecyclerNativeAds; each loaded ad is appended and the list is only emptied in
     * that loader's onAdImpression callback.
     */
    public static ArrayList<NativeAd> nativeAdList = new ArrayList<>();



    /**
     * Inflates a NativeAdView, binds whichever assets the ad has and makes it the holder's only
     * child. The holder is made visible before anything is inflated, and each call also sets
     * intro2Activity.splashDelay to 30.
     */
    public static void renderNativeAd(CardView holder, NativeAd nativeAd) {
        holder.setVisibility(View.VISIBLE);
        intro2Activity.splashDelay = 30;
        LayoutInflater inflater = (LayoutInflater) (holder.getContext()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        NativeAdView adView;
        // The native_unified layout is used when the stored CTR string is non-null and
        // FlightState.detailsLoaded is false; any other case gets native_unified_h. Both layouts
        // must contain every id looked up below.
        if (appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString("CTR", "") != null && !FlightState.detailsLoaded) {
            adView = (NativeAdView) inflater.inflate(R.layout.native_unified, null);
        } else {
            adView = (NativeAdView) inflater.inflate(R.layout.native_unified_h, null);
        }
        // Each asset view is registered with the NativeAdView only when the ad supplies that
        // asset; a missing icon, headline, advertiser or body leaves the view with its layout
        // content and unregistered.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        ImageView iconView = adView.findViewById(R.id.ad_icon);
        if (nativeAd.getIcon() != null) {
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.setIconView(iconView);
        }
        TextView headline = adView.findViewById(R.id.ad_headline);
        if (nativeAd.getHeadline() != null) {
            headline.setText(nativeAd.getHeadline());
            adView.setHeadlineView(headline);
        }
        RatingBar rating = adView.findViewById(R.id.ad_stars);
        // A null or zero rating hides the stars. The Double is turned into a float through its
        // string form, so 4.5 becomes "4.5" and then 4.5f.
        if (nativeAd.getStarRating() != null && nativeAd.getStarRating() > 0) {
            rating.setRating(Float.parseFloat(String.valueOf(nativeAd.getStarRating())));
            adView.setStarRatingView(rating);
        } else {
            rating.setVisibility(View.GONE);
        }
        TextView advertiser = adView.findViewById(R.id.ad_advertiser);
        if (nativeAd.getAdvertiser() != null) {
            advertiser.setText(nativeAd.getAdvertiser());
            adView.setAdvertiserView(advertiser);
        }
        TextView body = adView.findViewById(R.id.ad_body);
        if (nativeAd.getBody() != null) {
            body.setText(nativeAd.getBody());
            adView.setBodyView(body);
        }
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        if (nativeAd.getCallToAction() != null) {
            // The button is made visible only when a call-to-action text exists; otherwise its
            // visibility is whatever the layout sets.
            callToAction.setVisibility(View.VISIBLE);
            callToAction.setText(nativeAd.getCallToAction());
            adView.setCallToActionView(callToAction);
        }

        // Called after all asset views are registered, so the ad is bound to the finished view.
        adView.setNativeAd(nativeAd);
        // Drops any ad rendered earlier into the same holder, so repeated renders replace it
        // instead of stacking.
        holder.removeAllViews();
        holder.addView(adView);
    }

    /**
     * Requests one interstitial into currentInterstitialAd. A failed load sets the field to null;
     * an empty id leaves it as it was.
     */
    public static void loadInterstitialAd() {
        if (!interstitialAdUnitId.isEmpty()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(
                    appContext,
                    interstitialAdUnitId,
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.i("am_log", adError.getMessage());
                            currentInterstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // Each successful load overwrites the field, so only the newest ad is
                            // held.
                            currentInterstitialAd = interstitialAd;
                            Log.i("am_log", "onAdLoaded");
                        }
                    });
        }
    }

    /**
     * Fills interstitialIntentAd from interstitialIntentAdUnitId;
     * secondInterstitialAd is filled only by scheduleSecondInterstitialLoad.
     */
    public static void loadInterstitialIntentAd() {
        if (!interstitialIntentAdUnitId.isEmpty()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(
                    appContext,
                    interstitialIntentAdUnitId,
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.i("am_log", adError.getMessage());
                            // With the field cleared, showInterstitialIntent falls through to
                            // launching its intent directly.
                            interstitialIntentAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitialIntentAd = interstitialAd;
                            Log.i("am_log", "onAdLoaded");
                        }
                    });
        }
    }

    /**
     * Loads one native ad for the top slot and renders it into holder, hiding the loadingAd
     * shimmer on success or failure; loadingAd may be null. The built loader is stored in
     * topNativeAdLoader, replacing the previous one on each call.
     */
    public static void loadTopNativeAd(Activity activity, CardView holder, ShimmerFrameLayout loadingAd) {
        if (!topNativeAdUnitId.isEmpty()) {
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(appContext, topNativeAdUnitId);
            NativeAd.OnNativeAdLoadedListener nativeAdLoaded =
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // The ad can arrive after the screen has gone. In that case it is
                            // destroyed and is neither stored nor rendered.
                            if (activity.isDestroyed()) {
                                nativeAd.destroy();
                                return;
                            }
                            topNativeAd = nativeAd;
                            if (loadingAd != null) {
                                loadingAd.stopShimmer();
                                loadingAd.setVisibility(View.GONE);
                            }
                            renderNativeAd(holder, topNativeAd);
                        }
                    };
            loaderBuilder.forNativeAd(nativeAdLoaded);
            AdListener adListener =
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // A failed load only hides the shimmer; holder keeps whatever it
                            // showed and no retry is made.
                            if (loadingAd != null) {
                                loadingAd.stopShimmer();
                                loadingAd.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            // Only the reference is dropped; the rendered view stays in holder,
                            // since nothing here removes it.
                            topNativeAd = null;
                        }

                        @Override
                        public void onAdClicked() {
                        }
                    };
            loaderBuilder.withAdListener(adListener);
            // native ad options
            // The same option values are used by every native loader here; keep them in step.
            loaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
            AdLoader adLoader = loaderBuilder.build();
            topNativeAdLoader = adLoader;
            // request with a registered test device
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // Set before the request object is built from requestBuilder.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
            // MobileAds.setRequestConfiguration is global to the SDK, so the test device list set
            // above also applies to every later request from any loader, interstitials included.
            AdRequest adRequest = requestBuilder.build();
            adLoader.loadAd(adRequest);
        }
    }

    /**
     * Same flow as loadTopNativeAd for the bottom slot, storing into bottomNativeAd and
     * bottomNativeAdLoader.
     */
    public static void loadBottomNativeAd(Activity activity, CardView holder, ShimmerFrameLayout loadingAd) {
        if (!bottomNativeAdUnitId.isEmpty()) {
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(appContext, bottomNativeAdUnitId);
            NativeAd.OnNativeAdLoadedListener nativeAdLoaded =
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            if (activity.isDestroyed()) {
                                nativeAd.destroy();
                                return;
                            }
                            bottomNativeAd = nativeAd;
                            if (loadingAd != null) {
                                loadingAd.stopShimmer();
                                loadingAd.setVisibility(View.GONE);
                            }
                            renderNativeAd(holder, bottomNativeAd);
                        }
                    };
            loaderBuilder.forNativeAd(nativeAdLoaded);
            AdListener adListener =
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            if (loadingAd != null) {
                                loadingAd.stopShimmer();
                                loadingAd.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            bottomNativeAd = null;
                        }

                        @Override
                        public void onAdClicked() {
                        }
                    };
            loaderBuilder.withAdListener(adListener);
            // native ad options
            loaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
            AdLoader adLoader = loaderBuilder.build();
            bottomNativeAdLoader = adLoader;
            // request with a registered test device
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
            AdRequest adRequest = requestBuilder.build();
            adLoader.loadAd(adRequest);
        }
    }

    /**
     * Same flow as loadTopNativeAd for the middle slot, storing into middleNativeAd and
     * middleNativeAdLoader.
     */
    public static void loadMiddleNativeAd(Activity activity, CardView holder, ShimmerFrameLayout loadingAd) {
        if (!middleNativeAdUnitId.isEmpty()) {
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(appContext, middleNativeAdUnitId);
            NativeAd.OnNativeAdLoadedListener nativeAdLoaded =
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            if (activity.isDestroyed()) {
                                nativeAd.destroy();
                                return;
                            }
                            middleNativeAd = nativeAd;
                            if (loadingAd != null) {
                                loadingAd.stopShimmer();
                                loadingAd.setVisibility(View.GONE);
                            }
                            renderNativeAd(holder, middleNativeAd);
                        }
                    };
            loaderBuilder.forNativeAd(nativeAdLoaded);
            AdListener adListener =
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            if (loadingAd != null) {
                                loadingAd.stopShimmer();
                                loadingAd.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            middleNativeAd = null;
                        }

                        @Override
                        public void onAdClicked() {
                        }
                    };
            loaderBuilder.withAdListener(adListener);
            // native ad options
            loaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
            AdLoader adLoader = loaderBuilder.build();
            middleNativeAdLoader = adLoader;
            // request with a registered test device
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
            AdRequest adRequest = requestBuilder.build();
            adLoader.loadAd(adRequest);
        }
    }



    /**
     * Loads native ads into nativeAdList without rendering them and without an activity check, so
     * the list is its only output. Each impression destroys the whole list and calls this method
     * again, so loading goes on for as long as impressions keep arriving.
     */
    public static void loadRecyclerNativeAds() {
        Log.d("am_log", "RECYCLER_NATIVE_AD..." + recyclerNativeAdUnitId);
        if (!recyclerNativeAdUnitId.isEmpty()) {
            AdLoader.Builder builder = new AdLoader.Builder(appContext, recyclerNativeAdUnitId);
            NativeAd.OnNativeAdLoadedListener eachNativeAdLoaded =
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // Ads are appended in arrival order, and nothing here limits the
                            // list's size.
                            nativeAdList.add(nativeAd);
                        }
                    };
            builder.forNativeAd(eachNativeAdLoaded);
            AdListener adListener =
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {}

                        @Override
                        public void onAdImpression() {
                            // Every held ad is destroyed before the list is cleared.
                            if (nativeAdList.size() > 0) {
                                for (NativeAd heldAd : nativeAdList) {
                                    heldAd.destroy();
                                }
                                nativeAdList.clear();
                            }
                            // The reload starts from the callback rather than on the current
                            // stack, and it replaces recyclerNativeAdLoader with a new loader.
                            loadRecyclerNativeAds();
                        }

                        @Override
                        public void onAdClicked() {
                        }
                    };
            builder.withAdListener(adListener);
            // native ad options
            builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
            recyclerNativeAdLoader = builder.build();
            // request with a registered test device
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
            AdRequest adRequest = requestBuilder.build();
            recyclerNativeAdLoader.loadAd(adRequest);
        }
    }

    /**
     * If navigate(actionId, null, null) throws any exception, navigateUp() is called instead,
     * so a bad action id does not crash the caller.
     */
    public static void navigateSafely(View view, int actionId) {
        try {
            Navigation.findNavController(view).navigate(actionId, null, null);
        } catch (Exception ex) {
            // navigateUp() sits outside the try, so if it also throws, for example because the
            // view has no NavController, the exception reaches the caller.
            Navigation.findNavController(view).navigateUp();
        }
    }

    /**
     * Starts intent from appContext; a null intent does nothing, and any exception from
     * startActivity is logged instead of thrown.
     */
    public static void launchInterstitialIntent(Intent intent) {
        if (intent != null) {
            try {
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
                Log.d("am_log", "Interstitial ad intent is called!");
            } catch (Exception e) {
                Log.d("am_log", e.getMessage());
            }
        }
    }

    /**
     * Like launchInterstitialIntent, but it then finishes currentActivity, which must already be
     * set. If it is null, the exception is caught and logged after the new activity has already
     * been started.
     */
    public static void launchIntentAndFinish(Intent intent) {
        if (intent != null) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
                currentActivity.finish();
                Log.d("am_log", "Interstitial ad intent is called!");
            } catch (Exception e) {
                Log.d("am_log", e.getMessage());
            }
        }
    }

    /**
     * Waits about two seconds, then calls loadInterstitialAd. From delayCounter 0: after 1 s it
     * becomes 1, which is not above 1, so the method posts itself again; after 2 s it becomes 2,
     * the load is issued and the counter returns to 0.
     */
    public static void scheduleInterstitialLoad() {
        Log.d("am_log", "InterstitialFarword ad delay call " + delayCounter + " sec!");
        mainHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        delayCounter++;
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

    /**
     * Same two-tick chain as scheduleInterstitialLoad, ending in loadInterstitialIntentAd.
     */
    public static void scheduleInterstitialIntentLoad() {
        Log.d("am_log", "InterstitialFarword ad delay call " + delayCounter + " sec!");
        mainHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        delayCounter++;
                        if (delayCounter > 1) {
                            loadInterstitialIntentAd();
                            delayCounter = 0;
                        } else {
                            scheduleInterstitialIntentLoad();
                        }
                    }
                },
                1000);
    }

    /**
     * Same two-tick delay as scheduleInterstitialLoad. It only requests an ad; the result goes to
     * secondInterstitialAd through SecondInterstitialLoadCallback, and nothing is shown here.
     */
    public static void scheduleSecondInterstitialLoad() {
        Log.d("am_log", "InterstitialFarword ad delay call " + delayCounter + " sec!");
        mainHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        delayCounter++;
                        if (delayCounter > 1) {
                            Log.d("am_log", "INTERSTITIAL_INNER..." + secondInterstitialAdUnitId);
                            // An empty secondInterstitialAdUnitId skips the request, but the
                            // counter is still reset, so the next chain starts from zero.
                            if (!secondInterstitialAdUnitId.isEmpty()) {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                InterstitialAd.load(
                                        appContext,
                                        secondInterstitialAdUnitId,
                                        adRequest,
                                        new SecondInterstitialLoadCallback());
                            }
                            delayCounter = 0;
                        } else {
                            scheduleSecondInterstitialLoad();
                        }
                    }
                },
                1000);
    }

    /**
     * Puts the shared bannerView into adContainerView; when bannerView is null nothing is added
     * and the container is left as it is. Exceptions are printed, not thrown.
     */
    public static void attachBannerAd(LinearLayout adContainerView) {
        try {
            if (bannerView != null) {
                // A view can have only one parent, so without this removal addView throws
                // IllegalStateException while the banner is still attached to an earlier
                // container.
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                adContainerView.addView(bannerView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like attachBannerAd for secondBannerView, but it also handles the surroundings: on success
     * the loadingAd shimmer is hidden, and with no banner the whole adContainer is hidden instead.
     * A null loadingAd on the success path throws after the banner is added and is caught.
     */
    public static void attachSecondBannerAd(
            RelativeLayout adContainer, LinearLayout adContainerView, ShimmerFrameLayout loadingAd) {
        try {
            if (secondBannerView != null) {
                if (secondBannerView.getParent() != null) {
                    ((ViewGroup) secondBannerView.getParent()).removeView(secondBannerView);
                }
                adContainerView.addView(secondBannerView);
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
        // currentActivity is finished on every path: after dismissal, after a failure to show, and
        // at once when no ad is ready, so the caller's activity always ends.
        Log.d("am_log", "showInterstitialAdActivityOnBack");
        // Stored statically because the callbacks below run later and finish currentActivity, not
        // the parameter.
        currentActivity = activity;
        InterstitialAd interstitialAd = currentInterstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("am_log", "The ad was dismissed.");
                            currentInterstitialAd = null;
                            // A dismissal or a failure to show clears the ad and starts a reload
                            // about 2 seconds later.
                            scheduleInterstitialLoad();
                            // Uses currentActivity at dismissal time, so a show call made in
                            // between changes which activity is finished.
                            currentActivity.finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("am_log", "The ad failed to show.");
                            currentInterstitialAd = null;
                            scheduleInterstitialLoad();
                            currentActivity.finish();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("am_log", "The ad was shown.");
                        }
                    });
        } else {
            // No reload is scheduled on this path; currentInterstitialAd stays null until
            // loadInterstitialAd runs.
            Log.d("am_log", "The interstitial ad wasn't ready yet.");
            currentActivity.finish();
        }
    }

    /** Shows the interstitial ad. */
    public static void showInterstitialIntent(Activity activity, Intent intent) {
        // The intent is launched on every path: after dismissal, after a failure to show, and at
        // once when no ad is ready; the ad only delays it.
        pendingIntent = intent;
        currentActivity = activity;
        InterstitialAd interstitialAd = interstitialIntentAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("am_log", "The ad was dismissed.");
                            // The next activity is started before the ad field is cleared, and the
                            // reload runs about two seconds later through
                            // scheduleInterstitialIntentLoad.
                            launchInterstitialIntent(pendingIntent);
                            interstitialIntentAd = null;
                            scheduleInterstitialIntentLoad();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("am_log", "The ad failed to show.");
                            launchInterstitialIntent(pendingIntent);
                            // The ad that failed is not kept; a fresh one is loaded.
                            interstitialIntentAd = null;
                            scheduleInterstitialIntentLoad();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("am_log", "The ad was shown.");
                        }
                    });
        } else {
            Log.d("am_log", "The interstitial ad wasn't ready yet.");
            // No reload is scheduled on this path, so interstitialIntentAd stays null until
            // loadInterstitialIntentAd runs.
            launchInterstitialIntent(pendingIntent);
        }
    }

    /** Shows the interstitial ad, then navigates up from the given view. */
    public static void showInterstitialAndNavigateUp(Activity activity, View view) {
        // currentView is read when the callback fires, so a later call before dismissal replaces
        // the view that navigateUp() acts on.
        currentActivity = activity;
        currentView = view;
        InterstitialAd interstitialAd = currentInterstitialAd;
        // Navigation up happens on every path; when no ad is ready it happens at once and, unlike
        // the dismissal and failure paths, no reload is scheduled.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("am_log", "The ad was dismissed.");
                            // navigateUp runs before the field is cleared, so an exception from
                            // findNavController here also keeps the clear and the reload from
                            // running.
                            Navigation.findNavController(currentView).navigateUp();
                            currentInterstitialAd = null;
                            scheduleInterstitialLoad();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("am_log", "The ad failed to show.");
                            Navigation.findNavController(currentView).navigateUp();
                            // The ad that failed is not kept; a fresh one is loaded.
                            currentInterstitialAd = null;
                            scheduleInterstitialLoad();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("am_log", "The ad was shown.");
                        }
                    });
        } else {
            Log.d("am_log", "The interstitial ad wasn't ready yet.");
            Navigation.findNavController(currentView).navigateUp();
        }
    }
}
