/*
 * Starts the Audience Network SDK once, with a new instance of this class as the listener, and
 * logs the SDK's init message when it reports back.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class AudienceNetworkInitializer implements AudienceNetworkAds.InitListener {

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("FBAudienceNetwork", result.getMessage());
    }

    public static void initialize(Context context) {
        // Skips a repeat start when the SDK already reports itself initialized.
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new AudienceNetworkInitializer())
                    .initialize();
            Log.d("FBAudienceNetwork", "initialize");
        }
    }
}
