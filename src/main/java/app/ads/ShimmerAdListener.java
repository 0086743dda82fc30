package app.ads;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import f.h.b.b.a.c;
import f.h.b.b.a.l_2;

/**
 * Load failure hides the placeholder, and d() clears introNativeAd.
 */
public final class ShimmerAdListener extends c {
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerAdListener(ShimmerFrameLayout shimmerLayout) {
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
        AdManager.introNativeAd = null;
    }

    /**
     * Deliberately a no-op.
     */
    @Override
    public void v() {}
}
