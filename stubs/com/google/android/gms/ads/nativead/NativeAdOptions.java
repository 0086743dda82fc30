// Stand-in for Google Mobile Ads' NativeAdOptions, written for this app.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    /**
     * Only the custom-mute flag is kept; the real class offers more.
     */
    private final boolean customMuteThisAdRequested;

    private NativeAdOptions(boolean customMuteThisAdRequested) {
        this.customMuteThisAdRequested = customMuteThisAdRequested;
    }

    public static final class Builder {
        private boolean customMuteThisAdRequested;

        public Builder setRequestCustomMuteThisAd(boolean requestCustomMuteThisAd) {
            customMuteThisAdRequested = requestCustomMuteThisAd;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(customMuteThisAdRequested);
        }
    }
}
