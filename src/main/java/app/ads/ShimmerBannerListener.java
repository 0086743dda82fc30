package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import f.h.b.b.a.c;
import f.h.b.b.a.l_2;

/**
 * On load failure both the shimmer and the surrounding layout are hidden.
 */
public final class ShimmerBannerListener extends c {
    public final ShimmerFrameLayout shimmerLayout;
    public final RelativeLayout relativeLayout;

    public ShimmerBannerListener(ShimmerFrameLayout shimmerLayout, RelativeLayout relativeLayout) {
        this.shimmerLayout = shimmerLayout;
        this.relativeLayout = relativeLayout;
    }

    @Override
    public void c(l_2 loadAdError) {
        // Only the shimmer layout may be null. relativeLayout is used without a check and must be
        // non-null.
        if (shimmerLayout != null) {
            shimmerLayout.b();
            shimmerLayout.setVisibility(View.GONE);
        }
        relativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        // Clears secondaryNativeAd, the field SecondaryNativeAdLoader fills.
        AdManager.secondaryNativeAd = null;
    }

    @Override
    public void v() {}
}
