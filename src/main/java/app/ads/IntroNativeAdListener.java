/*
 * Listens to the intro native ad. A load failure stops and hides the optional shimmer placeholder,
 * and an impression empties AdManager.introNativeAd, the field IntroNativeAdLoader fills.
 */
package app.ads;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load failure hides the placeholder, and an impression clears introNativeAd.
 */
public final class IntroNativeAdListener extends AdListener {
    /**
     * May be null, in which case a load failure changes no view.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public IntroNativeAdListener(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A null shimmer layout is allowed and simply skipped.
        if (shimmerLayout != null) {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdImpression() {
        // After an impression the field no longer refers to the shown ad.
        AdManager.introNativeAd = null;
    }

    /**
     * Deliberately a no-op.
     */
    @Override
    public void onAdClicked() {}
}
