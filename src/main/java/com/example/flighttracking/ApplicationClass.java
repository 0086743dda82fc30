/*
 * Sets up process-wide services once, when the app process starts. attachBaseContext installs
 * multidex before anything else runs. onCreate then starts the mobile ads SDK, whose completion
 * callback only logs. It stores the application context in the static appContext, copies it to
 * AdManager and initializes the audience network with it. Last, it constructs a
 * FlightDataRepository without keeping the reference and registers three fonts.
 */
package com.example.flighttracking;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import app.ads.AdManager;
import app.ads.AudienceNetworkInitializer;
import app.data.FlightDataRepository;
import app.fonts.FontManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ApplicationClass extends Application {
    public static String apiKey = "";
    public static Context appContext;
    public FontManager fontManager;

    // Installs the secondary dex files unless the VM already supports multidex natively.
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Registers three font names against their asset file names on the instance from
     * FontManager.getInstance, and keeps that instance in fontManager.
     */
    public void loadFonts() {
        fontManager = FontManager.getInstance();

        fontManager.addFont("montserrat_regular", "montserrat_regular.ttf");
        fontManager.addFont("oswald_light", "oswald_light.ttf");
        fontManager.addFont("russo_one", "russo_one.ttf");

    }
    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("ContentValues", "Admob ads Initialization Completed");
            }

        });



        // appContext must be set before the next line copies it into AdManager.
        appContext = getApplicationContext();
        AdManager.appContext = appContext;
        AudienceNetworkInitializer.initialize(appContext);
        new FlightDataRepository(appContext);
        loadFonts();
    }

}
