/*
 * Handles events for the secondary native ad. A load failure hides the optional shimmer and the
 * whole surrounding layout, so the ad slot takes no space. An impression empties
 * AdManager.secondaryNativeAd.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * On load failure both the shimmer and the surrounding layout are hidden.
 */
public final class SecondaryNativeAdListener extends AdListener {
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Set to GONE on failure, so it drops out of layout instead of leaving a blank area.
     */
    public final RelativeLayout relativeLayout;

    public SecondaryNativeAdListener(ShimmerFrameLayout shimmerLayout, RelativeLayout relativeLayout) {
        this.shimmerLayout = shimmerLayout;
        this.relativeLayout = relativeLayout;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only the shimmer layout may be null. relativeLayout is used without a check and must be
        // non-null.
        if (shimmerLayout != null) {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
        }
        relativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdImpression() {
        // Clears secondaryNativeAd, the field SecondaryNativeAdLoader fills.
        AdManager.secondaryNativeAd = null;
    }

    /**
     * Clicks leave every field and view unchanged.
     */
    @Override
    public void onAdClicked() {}
}
