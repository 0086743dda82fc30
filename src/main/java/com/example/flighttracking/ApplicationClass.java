package com.example.flighttracking;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.multidex.MultiDex;

import app.ads.AdManager;
import app.ads.AudienceNetworkInitializer;
import app.data.FlightDataRepository;
import app.fonts.FontManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.util.Set;

/**
 * Publishes the application context through static fields in onCreate, so other classes can use it
 * without being handed a Context.
 */
public class ApplicationClass extends Application {
    public static String sharedText = "";
    public static Context appContext;
    public FontManager fontManager;

    // Installs the secondary dex files unless the VM already supports multidex natively.
    @Override
    public void attachBaseContext(Context base) {
        // Must run first, because getApplicationInfo() reads from the base context and that
        // context is only attached by this call.
        super.attachBaseContext(base);
        Set<File> installedApk = MultiDex.installedApk;
        Log.i("MultiDex", "Installing application");
        String message;
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir),
                        "secondary-dexes", "", true);
                message = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any installation failure is rethrown unchecked, so application startup does not
                // continue past this point.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }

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



        // Must come before the next lines, which copy or use this static value.
        appContext = getApplicationContext();
        AdManager.appContext = appContext;
        AudienceNetworkInitializer.initialize(appContext);
        new FlightDataRepository(appContext);
        loadFonts();
    }

}
