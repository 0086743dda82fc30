/*
 * Keeps each loaded native ad in AdManager.bottomNativeAd, replacing the previous one, without
 * rendering it.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;

public final class StoringNativeAdLoader implements OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdManager.bottomNativeAd = nativeAd;
    }
}
