package app.ads;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import f.h.b.b.a.c;
import f.h.b.b.a.l_2;

/**
 * Load failure hides the placeholder, and d() clears listNativeAd.
 */
public final class ShimmerNativeAdListener extends c {
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerNativeAdListener(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void c(l_2 loadAdError) {
        // A null shimmer layout is allowed and simply skipped.
        if (shimmerLayout != null) {
            shimmerLayout.b();
            shimmerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void d() {
        // Clears listNativeAd, the field TertiaryNativeAdLoader fills.
        AdManager.listNativeAd = null;
    }

    @Override
    public void v() {}
}
