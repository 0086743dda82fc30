/*
 * Runs the first intro screen: onCreate fills a horizontal slider of four feature pages, reads
 * from the package-named preferences whether the privacy policy was already accepted, and starts a
 * Firebase Remote Config fetch whose completion listener gets this activity. applyRemoteConfig
 * copies the remote values into those preferences and into static fields of AdManager, FlightState
 * and ApplicationClass. Unless IS_PURCHASED is set, it then starts loading a splash interstitial
 * and a permission-screen native ad. Its last step either posts an IntroNavigator after 1.5
 * seconds, when privacy was accepted earlier, or shows the start button. Both static helpers work
 * on the public fields of the one instance passed to them.
 */
package com.example.flighttracking;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.skyfishjy.library.RippleBackground;

import app.screens.ConfigFetchListener;
import app.screens.FeatureAdapter;
import app.screens.FeatureItem;
import app.screens.IntroItemClickListener;
import app.screens.IntroNavigator;
import app.screens.PrivacyPolicyLinkListener;
import app.screens.PrivacyPolicyClickListener;
import app.ads.AdManager;
import app.ads.EmptyAdListener;
import app.ads.IntroInterstitialLoadCallback;
import app.ads.StoringNativeAdLoader;
import app.data.PageDotsHelper;
import app.ui.flights.FlightState;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements FeatureAdapter.OnItemClickListener so that onCreate can pass itself to the adapter as
 * the item listener; its onItemClick has an empty body.
 */
public class introActivity extends AppCompatActivity implements FeatureAdapter.OnItemClickListener {

    public RecyclerView recyclerView;
    public FeatureAdapter adapter;
    public List<FeatureItem> items;
    public LinearLayout sliderLayout;
    public LinearLayout checkboxContainer;
    public CheckBox checkBox;
    public TextView startButton;
    /**
     * Set to true again by applyRemoteConfig just before it logs the value and picks the next
     * step.
     */
    public boolean configLoaded = true;
    public boolean active = true;
    /**
     * Bound to the main looper, so delayed runnables posted here, such as the IntroNavigator, run
     * on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Loaded from the PRIVACY_POLICY preference in onCreate; applyRemoteConfig and
     * onPrivacyAccepted both branch on it, and neither of them changes it.
     */
    public boolean privacyAccepted = false;
    /**
     * Static, so each onCreate overwrites it with the view of the newest instance; onDestroy lets
     * go of its own.
     */
    public static ImageView dotsIndicator;
    public RippleBackground rippleBackground;
    /**
     * Assigned in onCreate, and both static helpers read it, so they need onCreate to have run on
     * the instance they are given.
     */
    public FirebaseRemoteConfig remoteConfig;
    public TextView privacyPolicyView;

    /**
     * Static helper that takes the activity as an argument and reads its remoteConfig,
     * startButton, handler and privacyAccepted fields, so startButton must already be found by
     * onCreate or the final else branch throws.
     */
    public static void applyRemoteConfig(introActivity launcherActivity) {
        // Mode 0 is MODE_PRIVATE, and the file name matches the one onCreate reads PRIVACY_POLICY
        // from, so all of this class's preferences share one file.
        SharedPreferences sharedPreferences = launcherActivity.getSharedPreferences(launcherActivity.getPackageName() + "_preferences", 0);
        // Each key gets its own editor and apply(); apply updates the in-memory map at once and
        // writes to disk later, so the reads of CTR and AVIATION_ID further down already see the
        // new values.
        sharedPreferences.edit().putString("BANNER", launcherActivity.remoteConfig.getString("BANNER")).apply();
        sharedPreferences.edit().putString("RECTANGLE", launcherActivity.remoteConfig.getString("RECTANGLE")).apply();
        sharedPreferences.edit().putString("RECYCLER_NATIVE_AD", launcherActivity.remoteConfig.getString("RECYCLER_NATIVE_AD")).apply();
        sharedPreferences.edit().putString("NATIVE_SPLASH", launcherActivity.remoteConfig.getString("NATIVE_SPLASH")).apply();
        sharedPreferences.edit().putString("NATIVE_DASHBOARD", launcherActivity.remoteConfig.getString("NATIVE_DASHBOARD")).apply();
        sharedPreferences.edit().putString("NATIVE_INNER", launcherActivity.remoteConfig.getString("NATIVE_INNER")).apply();
        sharedPreferences.edit().putString("NATIVE_EXIT", launcherActivity.remoteConfig.getString("NATIVE_EXIT")).apply();
        sharedPreferences.edit().putString("INTERSTITIAL_SPLASH", launcherActivity.remoteConfig.getString("INTERSTITIAL_SPLASH")).apply();
        sharedPreferences.edit().putString("INTERSTITIAL_PREMIUM", launcherActivity.remoteConfig.getString("INTERSTITIAL_PREMIUM")).apply();
        sharedPreferences.edit().putString("INTERSTITIAL_EXIT", launcherActivity.remoteConfig.getString("INTERSTITIAL_EXIT")).apply();
        sharedPreferences.edit().putString("INTERSTITIAL_BACK", launcherActivity.remoteConfig.getString("INTERSTITIAL_BACK")).apply();
        sharedPreferences.edit().putString("INTERSTITIAL_FORWORD", launcherActivity.remoteConfig.getString("INTERSTITIAL_FORWORD")).apply();
        sharedPreferences.edit().putString("INTERSTITIAL_INNER", launcherActivity.remoteConfig.getString("INTERSTITIAL_INNER")).apply();
        sharedPreferences.edit().putString("INTERSTITIAL_INNER_BACK", launcherActivity.remoteConfig.getString("INTERSTITIAL_INNER_BACK")).apply();
        sharedPreferences.edit().putString("RECYCLER_NATIVE_AD", launcherActivity.remoteConfig.getString("RECYCLER_NATIVE_AD")).apply();
        sharedPreferences.edit().putString("RECYCLER_NATIVE_COUNT", launcherActivity.remoteConfig.getString("RECYCLER_NATIVE_COUNT")).apply();
        sharedPreferences.edit().putString("NOF_ADS_LARGE_RECYCLER_ITEM", launcherActivity.remoteConfig.getString("NOF_ADS_LARGE_RECYCLER_ITEM")).apply();
        sharedPreferences.edit().putString("NOF_ADS_MEDIUM_RECYCLER_ITEM", launcherActivity.remoteConfig.getString("NOF_ADS_MEDIUM_RECYCLER_ITEM")).apply();
        sharedPreferences.edit().putString("NOF_ADS_SMALL_RECYCLER_ITEM", launcherActivity.remoteConfig.getString("NOF_ADS_SMALL_RECYCLER_ITEM")).apply();
        sharedPreferences.edit().putString("FLIGHT_STATUS_STATUS", launcherActivity.remoteConfig.getString("FLIGHT_STATUS_STATUS")).apply();
        sharedPreferences.edit().putString("FLIGHTS_SCHEDULES_STATUS", launcherActivity.remoteConfig.getString("FLIGHTS_SCHEDULES_STATUS")).apply();
        sharedPreferences.edit().putString("MY_FLIGHTS_STATUS", launcherActivity.remoteConfig.getString("MY_FLIGHTS_STATUS")).apply();
        sharedPreferences.edit().putString("BY_COUNTRY_STATUS", launcherActivity.remoteConfig.getString("BY_COUNTRY_STATUS")).apply();
        sharedPreferences.edit().putString("ALTITUDE_METER_STATUS", launcherActivity.remoteConfig.getString("ALTITUDE_METER_STATUS")).apply();
        sharedPreferences.edit().putString("FAMOUS_AIRPORTS_STATUS", launcherActivity.remoteConfig.getString("FAMOUS_AIRPORTS_STATUS")).apply();
        sharedPreferences.edit().putString("AIR_DISTANCE_STATUS", launcherActivity.remoteConfig.getString("AIR_DISTANCE_STATUS")).apply();
        sharedPreferences.edit().putString("FLIGHT_HISTORY_STATUS", launcherActivity.remoteConfig.getString("FLIGHT_HISTORY_STATUS")).apply();
        sharedPreferences.edit().putString("FLIGHTS_NEAR_ME_STATUS", launcherActivity.remoteConfig.getString("FLIGHTS_NEAR_ME_STATUS")).apply();
        sharedPreferences.edit().putString("CTR", launcherActivity.remoteConfig.getString("CTR")).apply();
        String aviationId = launcherActivity.remoteConfig.getString("AVIATION_ID");
        sharedPreferences.edit().putString("AVIATION_ID", aviationId).apply();
        // Opening the same name again yields the same preferences object, so this reads back what
        // the edits above just put in.
        SharedPreferences sharedPreferences2 = launcherActivity.getSharedPreferences(launcherActivity.getPackageName() + "_preferences", 0);
        // Builds one multi-line text of the current values and writes it to the info log under the
        // PrefrenceHelper tag; CTR is read from preferences, every other value straight from
        // remote config.
        StringBuilder builder = new StringBuilder("CTR : ");
        builder.append(sharedPreferences2.getString("CTR", ""));
        builder.append("\n BANNER : ");
        builder.append(launcherActivity.remoteConfig.getString("BANNER")).append("\n RECTANGLE : ");
        builder.append(launcherActivity.remoteConfig.getString("RECTANGLE")).append("\n NATIVE_SPLASH : ");
        builder.append(launcherActivity.remoteConfig.getString("RECYCLER_NATIVE_AD")).append("\n NATIVE_DASHBOARD : ");
        builder.append(launcherActivity.remoteConfig.getString("NATIVE_SPLASH")).append("\n NATIVE_INNER : ");
        builder.append(launcherActivity.remoteConfig.getString("NATIVE_DASHBOARD")).append("\n NATIVE_EXIT : ");
        builder.append(launcherActivity.remoteConfig.getString("NATIVE_INNER")).append("\n RECYCLER_NATIVE_AD : ");
        builder.append(launcherActivity.remoteConfig.getString("NATIVE_EXIT")).append("\n PERMISSION_NATIVE : ");
        builder.append(launcherActivity.remoteConfig.getString("PERMISSION_NATIVE")).append("\n INTERSTITIAL_BACK : ");
        builder.append(launcherActivity.remoteConfig.getString("INTERSTITIAL_SPLASH")).append("\n INTERSTITIAL_FORWORD : ");
        builder.append(launcherActivity.remoteConfig.getString("INTERSTITIAL_PREMIUM")).append("\n INTERSTITIAL_INNER : ");
        builder.append(launcherActivity.remoteConfig.getString("INTERSTITIAL_EXIT")).append("\n INTERSTITIAL_INNER_BACK : ");
        builder.append(launcherActivity.remoteConfig.getString("INTERSTITIAL_BACK")).append("\n INTERSTITIAL_EXIT : ");
        builder.append(launcherActivity.remoteConfig.getString("INTERSTITIAL_FORWORD")).append("\n INTERSTITIAL_SPLASH : ");
        builder.append(launcherActivity.remoteConfig.getString("INTERSTITIAL_INNER")).append("\n INTERSTITIAL_PREMIUM : ");
        builder.append(launcherActivity.remoteConfig.getString("INTERSTITIAL_INNER_BACK")).append("\n RECYCLER_NATIVE_FIX_AD : ");
        builder.append(launcherActivity.remoteConfig.getString("RECYCLER_NATIVE_FIX_AD")).append("\n RECYCLER_NATIVE_AD : ");
        builder.append(launcherActivity.remoteConfig.getString("RECYCLER_NATIVE_AD")).append("\n RECYCLER_NATIVE_COUNT : ");
        builder.append(launcherActivity.remoteConfig.getString("RECYCLER_NATIVE_COUNT")).append("\n NOF_ADS_SMALL_RECYCLER_ITEM : ");
        builder.append(launcherActivity.remoteConfig.getString("NOF_ADS_SMALL_RECYCLER_ITEM")).append("\n NOF_ADS_MEDIUM_RECYCLER_ITEM : ");
        builder.append(launcherActivity.remoteConfig.getString("NOF_ADS_MEDIUM_RECYCLER_ITEM")).append("\n NOF_ADS_LARGE_RECYCLER_ITEM : ");
        builder.append(launcherActivity.remoteConfig.getString("NOF_ADS_LARGE_RECYCLER_ITEM")).append("\n FLIGHT_STATUS_STATUS : ");
        builder.append(launcherActivity.remoteConfig.getString("FLIGHT_STATUS_STATUS")).append("\n FLIGHTS_SCHEDULES_STATUS : ");
        builder.append(launcherActivity.remoteConfig.getString("FLIGHTS_SCHEDULES_STATUS")).append("\n MY_FLIGHTS_STATUS : ");
        builder.append(launcherActivity.remoteConfig.getString("MY_FLIGHTS_STATUS")).append("\n BY_COUNTRY_STATUS : ");
        builder.append(launcherActivity.remoteConfig.getString("BY_COUNTRY_STATUS")).append("\n ALTITUDE_METER_STATUS : ");
        builder.append(launcherActivity.remoteConfig.getString("ALTITUDE_METER_STATUS")).append("\n FAMOUS_AIRPORTS_STATUS : ");
        builder.append(launcherActivity.remoteConfig.getString("FAMOUS_AIRPORTS_STATUS")).append("\n AIR_DISTANCE_STATUS : ");
        builder.append(launcherActivity.remoteConfig.getString("AIR_DISTANCE_STATUS")).append("\n FLIGHT_HISTORY_STATUS : ");
        builder.append(launcherActivity.remoteConfig.getString("FLIGHT_HISTORY_STATUS")).append("\n FLIGHTS_NEAR_ME_STATUS : ");
        Log.i("PrefrenceHelper", builder.append(launcherActivity.remoteConfig.getString("FLIGHTS_NEAR_ME_STATUS")).toString());
        FirebaseRemoteConfig firebaseRemoteConfig = launcherActivity.remoteConfig;
        // These AdManager fields are static, so the unit ids stay in force for the whole process
        // until this method runs again.
        AdManager.smallBannerAdUnitId = firebaseRemoteConfig.getString("BANNER");
        AdManager.rectangleBannerAdUnitId = firebaseRemoteConfig.getString("RECTANGLE");
        AdManager.splashNativeAdUnitId = firebaseRemoteConfig.getString("NATIVE_SPLASH");
        AdManager.nativeAdUnitId = firebaseRemoteConfig.getString("NATIVE_DASHBOARD");
        AdManager.topNativeAdUnitId = firebaseRemoteConfig.getString("NATIVE_INNER");
        AdManager.exitNativeAdUnitId = firebaseRemoteConfig.getString("NATIVE_EXIT");
        AdManager.bottomNativeAdUnitId = firebaseRemoteConfig.getString("PERMISSION_NATIVE");
        AdManager.splashInterstitialAdUnitId = firebaseRemoteConfig.getString("INTERSTITIAL_SPLASH");
        AdManager.premiumInterstitialAdUnitId = firebaseRemoteConfig.getString("INTERSTITIAL_PREMIUM");
        firebaseRemoteConfig.getString("INTERSTITIAL_EXIT");
        AdManager.interstitialIntentAdUnitId = firebaseRemoteConfig.getString("INTERSTITIAL_BACK");
        AdManager.secondInterstitialAdUnitId = firebaseRemoteConfig.getString("INTERSTITIAL_FORWORD");
        AdManager.settingsAdUnitId = firebaseRemoteConfig.getString("INTERSTITIAL_INNER");
        AdManager.interstitialAdUnitId = firebaseRemoteConfig.getString("INTERSTITIAL_INNER_BACK");
        AdManager.middleNativeAdUnitId = firebaseRemoteConfig.getString("RECYCLER_NATIVE_FIX_AD");
        AdManager.recyclerNativeAdUnitId = firebaseRemoteConfig.getString("RECYCLER_NATIVE_AD");
        // All three counts share one try block, so if any parse fails, all three take the
        // defaults. Example: NOF_ADS_SMALL_RECYCLER_ITEM "3" and NOF_ADS_MEDIUM_RECYCLER_ITEM "x"
        // set maxAdRetries to 3, then the second parse throws and the catch resets it to 10, with
        // 7 and 5 for the other two. An empty or non-numeric RECYCLER_NATIVE_COUNT sends every
        // count to the defaults as well.
        try {
            Integer.parseInt(firebaseRemoteConfig.getString("RECYCLER_NATIVE_COUNT"));
            AdManager.maxAdRetries = Integer.parseInt(firebaseRemoteConfig.getString("NOF_ADS_SMALL_RECYCLER_ITEM"));
            AdManager.nativeAdRefreshCount = Integer.parseInt(firebaseRemoteConfig.getString("NOF_ADS_MEDIUM_RECYCLER_ITEM"));
            AdManager.adDisplayIntervalSeconds = Integer.parseInt(firebaseRemoteConfig.getString("NOF_ADS_LARGE_RECYCLER_ITEM"));
        } catch (Exception e) {
            // Fall back to default item counts when the remote values are not numbers
            AdManager.maxAdRetries = 10;
            AdManager.nativeAdRefreshCount = 7;
            AdManager.adDisplayIntervalSeconds = 5;
        }
        AdManager.flightStatusKey = firebaseRemoteConfig.getString("FLIGHT_STATUS_STATUS");
        AdManager.flightsSchedulesKey = firebaseRemoteConfig.getString("FLIGHTS_SCHEDULES_STATUS");
        AdManager.myFlightsKey = firebaseRemoteConfig.getString("MY_FLIGHTS_STATUS");
        AdManager.byCountryKey = firebaseRemoteConfig.getString("BY_COUNTRY_STATUS");
        AdManager.altitudeMeterKey = firebaseRemoteConfig.getString("ALTITUDE_METER_STATUS");
        AdManager.famousAirportsKey = firebaseRemoteConfig.getString("FAMOUS_AIRPORTS_STATUS");
        AdManager.airDistanceKey = firebaseRemoteConfig.getString("AIR_DISTANCE_STATUS");
        AdManager.flightHistoryKey = firebaseRemoteConfig.getString("FLIGHT_HISTORY_STATUS");
        firebaseRemoteConfig.getString("FLIGHTS_NEAR_ME_STATUS");
        try {
            // equalsIgnoreCase means "high", "HIGH" or "High" all set detailsLoaded to true; any
            // other CTR value leaves the flag at whatever it held before, and only an exception in
            // this block forces it to false.
            if (sharedPreferences2.getString("CTR", "").equalsIgnoreCase("high")) {
                FlightState.detailsLoaded = true;
            }
        } catch (Exception e) {
            FlightState.detailsLoaded = false;
        }
        // IS_PURCHASED is never written in this class, so it defaults to false unless another part
        // of the program has stored it; when true, the ad loading below is skipped.
        FlightState.flightsLoaded = sharedPreferences2.getBoolean("IS_PURCHASED", false);
        // Reads back the AVIATION_ID written a few lines above, so the API key matches the current
        // remote value.
        ApplicationClass.apiKey = sharedPreferences2.getString("AVIATION_ID", "");
        if (!FlightState.flightsLoaded) {
            // The splash interstitial is requested only when its unit id is non-empty.
            if (!AdManager.splashInterstitialAdUnitId.isEmpty()) {
                // Starts loading in the background; the result goes to
                // IntroInterstitialLoadCallback, not to this method.
                InterstitialAd.load(AdManager.appContext, AdManager.splashInterstitialAdUnitId, new AdRequest.Builder().build(), new IntroInterstitialLoadCallback());
            }
            // The permission-screen native ad is requested only when the location permission is
            // not granted and the unit id is non-empty.
            if (ContextCompat.checkSelfPermission(launcherActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && !AdManager.bottomNativeAdUnitId.isEmpty()) {
                // Build the native ad loader for the permission screen and request an ad
                AdLoader.Builder loaderBuilder = new AdLoader.Builder(AdManager.appContext, AdManager.bottomNativeAdUnitId);
                StoringNativeAdLoader nativeAdListener = new StoringNativeAdLoader();
                loaderBuilder.forNativeAd(nativeAdListener);
                EmptyAdListener adListener = new EmptyAdListener();
                loaderBuilder.withAdListener(adListener);
                loaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                AdLoader adLoader = loaderBuilder.build();
                // The loader is kept in a static AdManager field; the ad it delivers goes to
                // StoringNativeAdLoader and ad events go to EmptyAdListener.
                AdManager.bottomNativeAdLoader = adLoader;
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                // setRequestConfiguration sets global settings for the Mobile Ads SDK, so the test
                // device list holds for this request and every later one in the process.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID")).build());
                AdRequest request = requestBuilder.build();
                adLoader.loadAd(request);
            }
            Log.d("PrefrenceHelper", "StartLoadingAd...");
        }
        // From here on, the ads above may still be loading, since both calls return before their
        // results arrive.
        launcherActivity.configLoaded = true;
        Log.d("PrefrenceHelper", "onConfigurationComplete: " + launcherActivity.configLoaded);
        // A returning user, whose slider and buttons onCreate already hid, moves on by itself
        // after 1.5 seconds; a first-time user instead sees the start button once the config has
        // been applied.
        if (launcherActivity.privacyAccepted) {
            launcherActivity.handler.postDelayed(new IntroNavigator(launcherActivity), 1500);
        } else {
            launcherActivity.startButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static helper that stores the current remote AVIATION_ID, sets the API key and
     * FlightState.flightsLoaded, and opens intro2Activity only if privacyAccepted is already true;
     * it does not set privacyAccepted itself.
     */
    public static void onPrivacyAccepted(introActivity introActivity) {


        SharedPreferences sharedPreferences = introActivity.getSharedPreferences(introActivity.getPackageName() + "_preferences", 0);

        String remoteValue = introActivity.remoteConfig.getString("AVIATION_ID");


        sharedPreferences.edit().putString("AVIATION_ID", remoteValue).apply();

        // Reading back through the preferences object returns the value just applied, because
        // apply updates memory before the disk write finishes.
        ApplicationClass.apiKey = sharedPreferences.getString("AVIATION_ID", "");

        // Sets flightsLoaded to true, whereas applyRemoteConfig takes this flag from the
        // IS_PURCHASED preference.
        FlightState.flightsLoaded = true;

        // With privacyAccepted false, the preferences and static fields above are still updated,
        // but no new screen is started.
        if (introActivity.privacyAccepted) {
            Intent launchIntent = new Intent(introActivity, intro2Activity.class);

            introActivity.startActivity(launchIntent);

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);


        // Four slider pages, each built from a title string, a detail string and a dot drawable;
        // the order of the adds is the order of the pages.
        items = new ArrayList<>();
        items.add(new FeatureItem(getString(R.string.planning_your), getString(R.string.get_complete_info), R.drawable.ic_dot_1));
        items.add(new FeatureItem(getString(R.string.planning_your2), getString(R.string.get_complete_info2), R.drawable.ic_dot_2));
        items.add(new FeatureItem(getString(R.string.planning_your3), getString(R.string.get_complete_info3), R.drawable.ic_dot_3));
        items.add(new FeatureItem(getString(R.string.planning_your4), getString(R.string.get_complete_info4), R.drawable.ic_dot_4));

        privacyPolicyView = findViewById(R.id.privacy_policy);
        LinearLayout loadingContainer = findViewById(R.id.loading_container);


        checkBox = findViewById(R.id.checkbox);
        sliderLayout = findViewById(R.id.slider);
        dotsIndicator = findViewById(R.id.dots_image);
        checkboxContainer = findViewById(R.id.checkbox_container);
        startButton = findViewById(R.id.start);
        rippleBackground = findViewById(R.id.content);
        rippleBackground.startRippleAnimation();

        recyclerView = findViewById(R.id.my_recycler_view);
        // A horizontal, non-reversed layout makes the list scroll page by page from left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(introActivity.this, RecyclerView.HORIZONTAL, false));
        // The adapter gets two listeners: an IntroItemClickListener built around this activity,
        // and the activity itself as its OnItemClickListener.
        adapter = new FeatureAdapter(items, new IntroItemClickListener(this), this);

        PageDotsHelper pageDotsHelper = new PageDotsHelper();
        pageDotsHelper.attachToRecyclerView(recyclerView);

        recyclerView.setAdapter(adapter);

        // Check if privacy policy is already accepted
        SharedPreferences prefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        privacyAccepted = prefs.getBoolean("PRIVACY_POLICY", false);
        // When the policy was accepted earlier, the start button, slider and checkbox are hidden,
        // so applyRemoteConfig's delayed IntroNavigator is the only way forward.
        if (privacyAccepted) {
            startButton.setVisibility(View.GONE);
            sliderLayout.setVisibility(View.GONE);
            checkboxContainer.setVisibility(View.GONE);
        }

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        this.remoteConfig = firebaseRemoteConfig;
        // A one-second fetch timeout keeps the intro from waiting long on the network; if the
        // fetch fails or times out, getString returns the in-app defaults set on the next line, or
        // the cached active values.
        firebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setFetchTimeoutInSeconds(1L).build());

        // Read the in-app defaults from remote_config_params.xml
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_params);


        Log.d("VARIANT", "RELESE VARIANT");
        // Registering the listener with the activity makes Firebase drop it when the activity
        // stops, so the fetch result is not delivered to a stopped screen.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new ConfigFetchListener(this));


        // The click listeners are set after the fetch has started, so a tap can come before
        // applyRemoteConfig has run.
        startButton.setOnClickListener(new PrivacyPolicyClickListener(this));
        privacyPolicyView.setOnClickListener(new PrivacyPolicyLinkListener(this));

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1500);


    }

    @Override
    public void onItemClick(int position, String title) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compares the view's context with this instance, so a later intro screen that has already
        // put its own view in the static field does not lose it when an older instance is
        // destroyed.
        if (dotsIndicator != null && dotsIndicator.getContext() == this) {
            dotsIndicator = null;
        }
    }
}
