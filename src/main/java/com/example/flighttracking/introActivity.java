package com.example.flighttracking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.skyfishjy.library.RippleBackground;

import e.b.c.i_2;

import app.screens.ConfigFetchListener;
import app.screens.FeatureAdapter;
import app.screens.FeatureItem;
import app.screens.IntroItemClickListener;
import app.screens.IntroNavigator;
import app.screens.NextClickListener;
import app.screens.PrivacyPolicyClickListener;
import app.ads.AdManager;
import app.ads.EmptyAdListener;
import app.ads.RewardedLoadCallback;
import app.ads.StoringNativeAdLoader;
import app.data.PageDotsHelper;
import app.ui.flights.FlightState;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import f.h.d.y.b;
import f.h.d.y.j_2;
import f.h.d.y.p;
import f.h.d.y.q.l_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Intro screen: shows four feature slides and the privacy checkbox, loads remote config and its
 * in-app defaults, then either moves on by itself or waits for the start button.
 */
public class introActivity extends i_2 implements FeatureAdapter.OnItemClickListener {

    public RecyclerView recyclerView;
    public FeatureAdapter adapter;
    public List<FeatureItem> items;
    public LinearLayout sliderLayout;
    public LinearLayout checkboxContainer;
    public CheckBox checkBox;
    public TextView startButton;
    public boolean configLoaded = true;
    public boolean canNavigate = true;
    /**
     * Bound to the main looper, so the delayed navigation in applyRemoteConfig runs on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read from "PRIVACY_POLICY" in onCreate, before the fetch starts. It decides whether
     * applyRemoteConfig navigates by itself or shows the start button.
     */
    public boolean privacyAccepted = false;
    /**
     * Static, so each onCreate overwrites it with the view of the newest instance.
     */
    public static ImageView dotsImage;
    public RippleBackground rippleBackground;
    public j_2 remoteConfig;
    public TextView privacyPolicyView;

    /**
     * Copies remote values into the app's preferences and AdManager statics, and starts ad loads
     * unless purchased. It ends by navigating or showing the start button. It needs remoteConfig
     * and startButton already set by onCreate.
     */
    public static void applyRemoteConfig(introActivity launcherActivity) {
        // The packageName + "_preferences" file with mode 0 (MODE_PRIVATE) is the default
        // preferences file, so code reading default preferences sees these values.
        SharedPreferences sharedPreferences = launcherActivity.getSharedPreferences(launcherActivity.getPackageName() + "_preferences", 0);
        // Each put is a separate edit and apply. apply updates the in-memory map at once and
        // writes to disk later, so the reads further down already see these values.
        sharedPreferences.edit().putString("BANNER", launcherActivity.remoteConfig.a("BANNER")).apply();
        sharedPreferences.edit().putString("RECTANGLE", launcherActivity.remoteConfig.a("RECTANGLE")).apply();
        sharedPreferences.edit().putString("RECYCLER_NATIVE_AD", launcherActivity.remoteConfig.a("RECYCLER_NATIVE_AD")).apply();
        sharedPreferences.edit().putString("NATIVE_SPLASH", launcherActivity.remoteConfig.a("NATIVE_SPLASH")).apply();
        sharedPreferences.edit().putString("NATIVE_DASHBOARD", launcherActivity.remoteConfig.a("NATIVE_DASHBOARD")).apply();
        sharedPreferences.edit().putString("NATIVE_INNER", launcherActivity.remoteConfig.a("NATIVE_INNER")).apply();
        sharedPreferences.edit().putString("NATIVE_EXIT", launcherActivity.remoteConfig.a("NATIVE_EXIT")).apply();
        sharedPreferences.edit().putString("INTERSTITIAL_SPLASH", launcherActivity.remoteConfig.a("INTERSTITIAL_SPLASH")).apply();
        sharedPreferences.edit().putString("INTERSTITIAL_PREMIUM", launcherActivity.remoteConfig.a("INTERSTITIAL_PREMIUM")).apply();
        sharedPreferences.edit().putString("INTERSTITIAL_EXIT", launcherActivity.remoteConfig.a("INTERSTITIAL_EXIT")).apply();
        sharedPreferences.edit().putString("INTERSTITIAL_BACK", launcherActivity.remoteConfig.a("INTERSTITIAL_BACK")).apply();
        sharedPreferences.edit().putString("INTERSTITIAL_FORWORD", launcherActivity.remoteConfig.a("INTERSTITIAL_FORWORD")).apply();
        sharedPreferences.edit().putString("INTERSTITIAL_INNER", launcherActivity.remoteConfig.a("INTERSTITIAL_INNER")).apply();
        sharedPreferences.edit().putString("INTERSTITIAL_INNER_BACK", launcherActivity.remoteConfig.a("INTERSTITIAL_INNER_BACK")).apply();
        sharedPreferences.edit().putString("RECYCLER_NATIVE_AD", launcherActivity.remoteConfig.a("RECYCLER_NATIVE_AD")).apply();
        sharedPreferences.edit().putString("RECYCLER_NATIVE_COUNT", launcherActivity.remoteConfig.a("RECYCLER_NATIVE_COUNT")).apply();
        sharedPreferences.edit().putString("NOF_ADS_LARGE_RECYCLER_ITEM", launcherActivity.remoteConfig.a("NOF_ADS_SMALL_RECYCLER_ITEM")).apply();
        sharedPreferences.edit().putString("NOF_ADS_MEDIUM_RECYCLER_ITEM", launcherActivity.remoteConfig.a("NOF_ADS_MEDIUM_RECYCLER_ITEM")).apply();
        sharedPreferences.edit().putString("NOF_ADS_SMALL_RECYCLER_ITEM", launcherActivity.remoteConfig.a("NOF_ADS_LARGE_RECYCLER_ITEM")).apply();
        sharedPreferences.edit().putString("FLIGHT_STATUS_STATUS", launcherActivity.remoteConfig.a("FLIGHT_STATUS_STATUS")).apply();
        sharedPreferences.edit().putString("FLIGHTS_SCHEDULES_STATUS", launcherActivity.remoteConfig.a("FLIGHTS_SCHEDULES_STATUS")).apply();
        sharedPreferences.edit().putString("MY_FLIGHTS_STATUS", launcherActivity.remoteConfig.a("MY_FLIGHTS_STATUS")).apply();
        sharedPreferences.edit().putString("BY_COUNTRY_STATUS", launcherActivity.remoteConfig.a("BY_COUNTRY_STATUS")).apply();
        sharedPreferences.edit().putString("ALTITUDE_METER_STATUS", launcherActivity.remoteConfig.a("ALTITUDE_METER_STATUS")).apply();
        sharedPreferences.edit().putString("FAMOUS_AIRPORTS_STATUS", launcherActivity.remoteConfig.a("FAMOUS_AIRPORTS_STATUS")).apply();
        sharedPreferences.edit().putString("AIR_DISTANCE_STATUS", launcherActivity.remoteConfig.a("AIR_DISTANCE_STATUS")).apply();
        sharedPreferences.edit().putString("FLIGHT_HISTORY_STATUS", launcherActivity.remoteConfig.a("FLIGHT_HISTORY_STATUS")).apply();
        sharedPreferences.edit().putString("FLIGHTS_NEAR_ME_STATUS", launcherActivity.remoteConfig.a("FLIGHTS_NEAR_ME_STATUS")).apply();
        sharedPreferences.edit().putString("CTR", launcherActivity.remoteConfig.a("CTR")).apply();
        String aviationId = launcherActivity.remoteConfig.a("AVIATION_ID");
        sharedPreferences.edit().putString("AVIATION_ID", aviationId).apply();
        // Same file name, so this is the same preferences instance as above within this process.
        SharedPreferences sharedPreferences2 = launcherActivity.getSharedPreferences(launcherActivity.getPackageName() + "_preferences", 0);
        // Only logs. CTR comes from preferences and every other value comes from remoteConfig
        // directly.
        StringBuilder builder = new StringBuilder("CTR : ");
        builder.append(sharedPreferences2.getString("CTR", ""));
        builder.append("\n BANNER : ");
        builder.append(launcherActivity.remoteConfig.a("BANNER")).append("\n RECTANGLE : ");
        builder.append(launcherActivity.remoteConfig.a("RECTANGLE")).append("\n NATIVE_SPLASH : ");
        builder.append(launcherActivity.remoteConfig.a("RECYCLER_NATIVE_AD")).append("\n NATIVE_DASHBOARD : ");
        builder.append(launcherActivity.remoteConfig.a("NATIVE_SPLASH")).append("\n NATIVE_INNER : ");
        builder.append(launcherActivity.remoteConfig.a("NATIVE_DASHBOARD")).append("\n NATIVE_EXIT : ");
        builder.append(launcherActivity.remoteConfig.a("NATIVE_INNER")).append("\n RECYCLER_NATIVE_AD : ");
        builder.append(launcherActivity.remoteConfig.a("NATIVE_EXIT")).append("\n PERMISSION_NATIVE : ");
        builder.append(launcherActivity.remoteConfig.a("PERMISSION_NATIVE")).append("\n INTERSTITIAL_BACK : ");
        builder.append(launcherActivity.remoteConfig.a("INTERSTITIAL_SPLASH")).append("\n INTERSTITIAL_FORWORD : ");
        builder.append(launcherActivity.remoteConfig.a("INTERSTITIAL_PREMIUM")).append("\n INTERSTITIAL_INNER : ");
        builder.append(launcherActivity.remoteConfig.a("INTERSTITIAL_EXIT")).append("\n INTERSTITIAL_INNER_BACK : ");
        builder.append(launcherActivity.remoteConfig.a("INTERSTITIAL_BACK")).append("\n INTERSTITIAL_EXIT : ");
        builder.append(launcherActivity.remoteConfig.a("INTERSTITIAL_FORWORD")).append("\n INTERSTITIAL_SPLASH : ");
        builder.append(launcherActivity.remoteConfig.a("INTERSTITIAL_INNER")).append("\n INTERSTITIAL_PREMIUM : ");
        builder.append(launcherActivity.remoteConfig.a("INTERSTITIAL_INNER_BACK")).append("\n RECYCLER_NATIVE_FIX_AD : ");
        builder.append(launcherActivity.remoteConfig.a("RECYCLER_NATIVE_FIX_AD")).append("\n RECYCLER_NATIVE_AD : ");
        builder.append(launcherActivity.remoteConfig.a("RECYCLER_NATIVE_AD")).append("\n RECYCLER_NATIVE_COUNT : ");
        builder.append(launcherActivity.remoteConfig.a("RECYCLER_NATIVE_COUNT")).append("\n NOF_ADS_SMALL_RECYCLER_ITEM : ");
        builder.append(launcherActivity.remoteConfig.a("NOF_ADS_SMALL_RECYCLER_ITEM")).append("\n NOF_ADS_MEDIUM_RECYCLER_ITEM : ");
        builder.append(launcherActivity.remoteConfig.a("NOF_ADS_MEDIUM_RECYCLER_ITEM")).append("\n NOF_ADS_LARGE_RECYCLER_ITEM : ");
        builder.append(launcherActivity.remoteConfig.a("NOF_ADS_LARGE_RECYCLER_ITEM")).append("\n FLIGHT_STATUS_STATUS : ");
        builder.append(launcherActivity.remoteConfig.a("FLIGHT_STATUS_STATUS")).append("\n FLIGHTS_SCHEDULES_STATUS : ");
        builder.append(launcherActivity.remoteConfig.a("FLIGHTS_SCHEDULES_STATUS")).append("\n MY_FLIGHTS_STATUS : ");
        builder.append(launcherActivity.remoteConfig.a("MY_FLIGHTS_STATUS")).append("\n BY_COUNTRY_STATUS : ");
        builder.append(launcherActivity.remoteConfig.a("BY_COUNTRY_STATUS")).append("\n ALTITUDE_METER_STATUS : ");
        builder.append(launcherActivity.remoteConfig.a("ALTITUDE_METER_STATUS")).append("\n FAMOUS_AIRPORTS_STATUS : ");
        builder.append(launcherActivity.remoteConfig.a("FAMOUS_AIRPORTS_STATUS")).append("\n AIR_DISTANCE_STATUS : ");
        builder.append(launcherActivity.remoteConfig.a("AIR_DISTANCE_STATUS")).append("\n FLIGHT_HISTORY_STATUS : ");
        builder.append(launcherActivity.remoteConfig.a("FLIGHT_HISTORY_STATUS")).append("\n FLIGHTS_NEAR_ME_STATUS : ");
        Log.i("PrefrenceHelper", builder.append(launcherActivity.remoteConfig.a("FLIGHTS_NEAR_ME_STATUS")).toString());
        j_2 firebaseRemoteConfig = launcherActivity.remoteConfig;
        // Each AdManager field takes the key on its right. The field names do not follow the key
        // names, so go by these pairs when changing either side.
        AdManager.introNativeAdUnitId = firebaseRemoteConfig.a("BANNER");
        AdManager.exitAdUnitId = firebaseRemoteConfig.a("RECTANGLE");
        AdManager.listAdUnitId = firebaseRemoteConfig.a("NATIVE_SPLASH");
        AdManager.backupAdUnitId = firebaseRemoteConfig.a("NATIVE_DASHBOARD");
        AdManager.topNativeAdUnitId = firebaseRemoteConfig.a("NATIVE_INNER");
        AdManager.splashAdUnitId = firebaseRemoteConfig.a("NATIVE_EXIT");
        AdManager.bottomNativeAdUnitId = firebaseRemoteConfig.a("PERMISSION_NATIVE");
        AdManager.rewardAdUnitId = firebaseRemoteConfig.a("INTERSTITIAL_SPLASH");
        AdManager.bannerAdUnitId = firebaseRemoteConfig.a("INTERSTITIAL_PREMIUM");
        firebaseRemoteConfig.a("INTERSTITIAL_EXIT");
        AdManager.interstitialIntentAdUnitId = firebaseRemoteConfig.a("INTERSTITIAL_BACK");
        AdManager.secondInterstitialAdUnitId = firebaseRemoteConfig.a("INTERSTITIAL_FORWORD");
        AdManager.settingsAdUnitId = firebaseRemoteConfig.a("INTERSTITIAL_INNER");
        AdManager.interstitialAdUnitId = firebaseRemoteConfig.a("INTERSTITIAL_INNER_BACK");
        AdManager.middleNativeAdUnitId = firebaseRemoteConfig.a("RECYCLER_NATIVE_FIX_AD");
        AdManager.recyclerNativeAdUnitId = firebaseRemoteConfig.a("RECYCLER_NATIVE_AD");
        // One try covers all four parses. If any throws, all three counts get 10, 7 and 5, even
        // ones that parsed. For example, "abc" in RECYCLER_NATIVE_COUNT resets all three. parseInt
        // throws on null, on "" and on values outside the int range.
        try {
            // The result is dropped, but a non-numeric value here still sends all three counts to
            // their defaults.
            Integer.parseInt(firebaseRemoteConfig.a("RECYCLER_NATIVE_COUNT"));
            AdManager.maxAdRetries = Integer.parseInt(firebaseRemoteConfig.a("NOF_ADS_SMALL_RECYCLER_ITEM"));
            AdManager.nativeAdRefreshCount = Integer.parseInt(firebaseRemoteConfig.a("NOF_ADS_MEDIUM_RECYCLER_ITEM"));
            AdManager.adDisplayIntervalSeconds = Integer.parseInt(firebaseRemoteConfig.a("NOF_ADS_LARGE_RECYCLER_ITEM"));
        } catch (Exception e) {
            // Fall back to default item counts when the remote values are not numbers
            AdManager.maxAdRetries = 10;
            AdManager.nativeAdRefreshCount = 7;
            AdManager.adDisplayIntervalSeconds = 5;
        }
        AdManager.flightStatusKey = firebaseRemoteConfig.a("FLIGHT_STATUS_STATUS");
        AdManager.flightsSchedulesKey = firebaseRemoteConfig.a("FLIGHTS_SCHEDULES_STATUS");
        AdManager.myFlightsKey = firebaseRemoteConfig.a("MY_FLIGHTS_STATUS");
        AdManager.byCountryKey = firebaseRemoteConfig.a("BY_COUNTRY_STATUS");
        AdManager.altitudeMeterKey = firebaseRemoteConfig.a("ALTITUDE_METER_STATUS");
        AdManager.obveVioKey = firebaseRemoteConfig.a("FAMOUS_AIRPORTS_STATUS");
        AdManager.velteNoKey = firebaseRemoteConfig.a("AIR_DISTANCE_STATUS");
        AdManager.flightHistoryKey = firebaseRemoteConfig.a("FLIGHT_HISTORY_STATUS");
        firebaseRemoteConfig.a("FLIGHTS_NEAR_ME_STATUS");
        try {
            // Matched case-insensitively against "high". Any other value leaves
            // FlightState.detailsLoaded as it was; only the catch sets it false.
            if (sharedPreferences2.getString("CTR", "").equalsIgnoreCase("high")) {
                FlightState.detailsLoaded = true;
            }
        } catch (Exception e) {
            FlightState.detailsLoaded = false;
        }
        // IS_PURCHASED gates every ad load below. When true, no ad is requested here.
        FlightState.flightsLoaded = sharedPreferences2.getBoolean("IS_PURCHASED", false);
        // Reads back the AVIATION_ID written just above, with "" if the key is absent.
        ApplicationClass.sharedText = sharedPreferences2.getString("AVIATION_ID", "");
        if (!FlightState.flightsLoaded) {
            // The splash interstitial is requested only when its unit id is non-empty.
            if (!AdManager.rewardAdUnitId.isEmpty()) {
                InterstitialAd.load(AdManager.appContext, AdManager.rewardAdUnitId, new AdRequest.Builder().build(), new RewardedLoadCallback());
            }
            // The permission-screen native ad is requested only when this location check does not
            // return 0 and the unit id is non-empty.
            if (e.i.c.a.a(launcherActivity, "android.permission.ACCESS_FINE_LOCATION") != 0 && !AdManager.bottomNativeAdUnitId.isEmpty()) {
                // Build the native ad loader for the permission screen and request an ad
                Context context = AdManager.appContext;
                String adUnitId = AdManager.bottomNativeAdUnitId;
                AdLoader.Builder loaderBuilder = new AdLoader.Builder(context, adUnitId);
                StoringNativeAdLoader nativeAdListener = new StoringNativeAdLoader();
                loaderBuilder.forNativeAd(nativeAdListener);
                EmptyAdListener adListener = new EmptyAdListener();
                loaderBuilder.withAdListener(adListener);
                loaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                AdLoader build = loaderBuilder.build();
                // Stored before the request is sent, so the loader is kept even if the load call
                // below fails.
                AdManager.bottomNativeAdLoader = build;
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID")).build());
                AdRequest request = requestBuilder.build();
                build.loadAd(request);
            }
            Log.d("PrefrenceHelper", "StartLoadingAd...");
        }
        // Reached only if nothing above threw. An exception escaping earlier skips both the flag
        // and the navigation.
        launcherActivity.configLoaded = true;
        Log.d("PrefrenceHelper", "onConfigurationComplete: " + launcherActivity.configLoaded);
        // Already accepted: move on after 1500 ms. Otherwise the start button appears so the user
        // can accept first.
        if (launcherActivity.privacyAccepted) {
            launcherActivity.handler.postDelayed(new IntroNavigator(launcherActivity), 1500);
        } else {
            launcherActivity.startButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves AVIATION_ID, sets FlightState.flightsLoaded and opens intro2Activity. It does not set
     * privacyAccepted or write "PRIVACY_POLICY" itself. Callers must do that first, or no screen
     * is opened.
     */
    public static void onPrivacyAccepted(introActivity introActivity) {


        SharedPreferences sharedPreferences = introActivity.getSharedPreferences(introActivity.getPackageName() + "_preferences", 0);

        String remoteValue = introActivity.remoteConfig.a("AVIATION_ID");


        sharedPreferences.edit().putString("AVIATION_ID", remoteValue).apply();

        ApplicationClass.sharedText = sharedPreferences.getString("AVIATION_ID", "");

        // Set true with no condition. A later applyRemoteConfig overwrites it from IS_PURCHASED.
        FlightState.flightsLoaded = true;

        if (introActivity.privacyAccepted) {
            Intent launchIntent = new Intent(introActivity, intro2Activity.class);

            introActivity.startActivity(launchIntent);

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);


        // Four slides. Each uses its own dot drawable, 1 to 4 in slide order.
        items = new ArrayList<>();
        items.add(new FeatureItem(getString(R.string.planning_your), getString(R.string.get_complete_info), R.drawable.ic_dot_1));
        items.add(new FeatureItem(getString(R.string.planning_your2), getString(R.string.get_complete_info2), R.drawable.ic_dot_2));
        items.add(new FeatureItem(getString(R.string.planning_your3), getString(R.string.get_complete_info3), R.drawable.ic_dot_3));
        items.add(new FeatureItem(getString(R.string.planning_your4), getString(R.string.get_complete_info4), R.drawable.ic_dot_4));

        privacyPolicyView = findViewById(R.id.privacy_policy);
        LinearLayout loadingContainer = findViewById(R.id.loading_container);


        checkBox = findViewById(R.id.checkbox);
        sliderLayout = findViewById(R.id.slider);
        dotsImage = findViewById(R.id.dots_image);
        checkboxContainer = findViewById(R.id.checkbox_container);
        startButton = findViewById(R.id.start);
        rippleBackground = findViewById(R.id.content);
        rippleBackground.a();

        recyclerView = findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(introActivity.this, RecyclerView.HORIZONTAL, false));
        adapter = new FeatureAdapter(items, new IntroItemClickListener(this), this);

        PageDotsHelper pageDotsHelper = new PageDotsHelper();
        pageDotsHelper.attach(recyclerView);

        recyclerView.setAdapter(adapter);

        // Check if privacy policy is already accepted
        SharedPreferences prefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        // Must be read before the fetch below is started, since applyRemoteConfig branches on it
        // when the fetch completes.
        privacyAccepted = prefs.getBoolean("PRIVACY_POLICY", false);
        // Returning users skip the slides and the checkbox entirely.
        if (privacyAccepted) {
            startButton.setVisibility(View.GONE);
            sliderLayout.setVisibility(View.GONE);
            checkboxContainer.setVisibility(View.GONE);
        }

        f.h.d.g_2 firebaseApp = f.h.d.g_2.b();
        firebaseApp.a();
        j_2 firebaseRemoteConfig = firebaseApp.d.a(p.class).c();
        this.remoteConfig = firebaseRemoteConfig;
        f.h.d.y.o.b settingsBuilder = new f.h.d.y.o.b();
        settingsBuilder.a = 1L;
        f.h.d.y.o settings = new f.h.d.y.o(settingsBuilder, null);
        f.h.b.b.g.g.a0.c(firebaseRemoteConfig.c, new f.h.d.y.a(firebaseRemoteConfig, settings));

        // Read the in-app defaults from remote_config_params.xml
        j_2 firebaseRemoteConfig2 = this.remoteConfig;
        // Defaults are parsed from R.xml.remote_config_params using the remote config's own
        // context.
        Context context = firebaseRemoteConfig2.a;
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_params);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // XmlPullParser event types: 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG, 4 TEXT.
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        // Remembers the open tag so the text that follows is stored as key or
                        // value.
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            // An entry missing its key or value is dropped with a warning. A
                            // repeated key overwrites the earlier one in the map.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Cleared after each entry so one entry's key or value never carries
                            // into the next.
                            key = null;
                            value = null;
                        }
                        // Cleared at every end tag, so whitespace text between tags is ignored.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            Date fetchTime = f.h.d.y.q.k_2.f;
            new JSONObject();
            JSONArray jSONArray = new JSONArray();
            JSONObject jSONObject = new JSONObject();
            // The parsed map becomes the configs object. An empty map gives empty defaults.
            JSONObject configs = new JSONObject(defaults);
            f.h.d.y.q.k_2 defaultsContainer = new f.h.d.y.q.k_2(configs, fetchTime, jSONArray, jSONObject);
            firebaseRemoteConfig2.f_3.c(defaultsContainer).q(f.h.d.y.c.a);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            f.h.b.b.g.g.a0.e(null);
        }


        Log.d("VARIANT", "RELESE VARIANT");
        j_2 firebaseRemoteConfig3 = this.remoteConfig;
        l_2 fetchHandler = firebaseRemoteConfig3.g;
        // Uses the stored minimum fetch interval, or l_2.i when none is stored.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", l_2.i);
        // The fetch runs asynchronously. ConfigFetchListener is attached after the defaults and
        // the fields above are in place.
        fetchHandler.e.b().j(fetchHandler.c, new f.h.d.y.q.d_2(fetchHandler, minimumFetchInterval)).q(b.a).r(firebaseRemoteConfig3.c, new f.h.d.y.d_2(firebaseRemoteConfig3)).b(this, new ConfigFetchListener(this));


        // The start button and the privacy text get different listeners. Go by the view each is
        // set on, not by the listener's name.
        startButton.setOnClickListener(new PrivacyPolicyClickListener(this));
        privacyPolicyView.setOnClickListener(new NextClickListener(this));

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
    }
}
