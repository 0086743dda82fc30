// Stand-in for Facebook Audience Network's AudienceNetworkAds, written for this app: initializes locally and reports success.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder() {
            private InitListener initListener;

            @Override
            public InitSettingsBuilder withInitListener(InitListener listener) {
                initListener = listener;
                return this;
            }

            @Override
            public void initialize() {
                InitListener listener = initListener;
                // Always marks the network initialized and reports a fixed message on the main
                // looper without contacting any ad service, unlike the Audience Network SDK, whose
                // initialization result can report failure.
                new Handler(Looper.getMainLooper()).post(() -> {
                    initialized = true;
                    if (listener != null) {
                        listener.onInitialized(new InitResult() {
                            @Override
                            public String getMessage() {
                                return "Initialized (no ad network in this build)";
                            }
                        });
                    }
                });
            }
        };
    }

    public interface InitSettingsBuilder {
        InitSettingsBuilder withInitListener(InitListener listener);

        void initialize();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        String getMessage();
    }
}
