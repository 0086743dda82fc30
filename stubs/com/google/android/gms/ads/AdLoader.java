// Stand-in for Google Mobile Ads' AdLoader, written for this app: each load hands over one plain placeholder native ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdLoadedListener = builder.nativeAdLoadedListener;
        adListener = builder.adListener;
    }

    /** Completes on the main looper: an empty unit id fails, anything else delivers a placeholder ad. */
    public void loadAd(AdRequest adRequest) {
        // Every load is answered locally with the fixed placeholder ad or an error, and no ad
        // request is sent, whereas the SDK's AdLoader fetches a native ad from the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "Ad unit id not set"));
            } else if (nativeAdLoadedListener != null) {
                nativeAdLoadedListener.onNativeAdLoaded(new PlaceholderNativeAd());
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are dropped here, unlike the SDK's builder, which applies them to the ads it
         * loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    private static final class PlaceholderNativeAd extends NativeAd {
        private boolean destroyed;

        @Override
        public String getHeadline() {
            return destroyed ? null : "Sample headline";
        }

        @Override
        public String getBody() {
            return destroyed ? null : "A placeholder ad: no ad service is reached from this build.";
        }

        @Override
        public String getAdvertiser() {
            return destroyed ? null : "Sample advertiser";
        }

        @Override
        public String getCallToAction() {
            return destroyed ? null : "Open";
        }

        @Override
        public Double getStarRating() {
            return destroyed ? null : 4.0;
        }

        @Override
        public Image getIcon() {
            if (destroyed) return null;
            Drawable icon = new ColorDrawable(Color.rgb(63, 81, 181));
            return new Image() {
                @Override
                public Drawable getDrawable() {
                    return icon;
                }
            };
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }
}
