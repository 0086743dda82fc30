/*
 * Listens to the list native ad. A load failure stops and hides the optional shimmer placeholder,
 * and an impression empties AdManager.listNativeAd.
 */
package app.ads;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load failure hides the placeholder, and an impression clears listNativeAd.
 */
public final class ListNativeAdListener extends AdListener {
    /**
     * May be null, in which case a load failure leaves every view as it is.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public ListNativeAdListener(ShimmerFrameLayout shimmerLayout) {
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
        // Clears listNativeAd, the field ListNativeAdLoader fills.
        AdManager.listNativeAd = null;
    }

    /**
     * Clicks change no state.
     */
    @Override
    public void onAdClicked() {}
}
