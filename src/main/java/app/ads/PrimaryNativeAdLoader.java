package app.ads;

import android.app.Activity;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import f.h.b.b.a.b0.b;
import f.h.b.b.a.b0.b.c;

/**
 * Stores and renders the intro native ad into the given card.
 */
public final class PrimaryNativeAdLoader implements c {
    public final Activity activity;
    public final ShimmerFrameLayout shimmerLayout;
    public final CardView cardView;

    public PrimaryNativeAdLoader(Activity activity, ShimmerFrameLayout shimmerLayout, CardView cardView) {
        this.activity = activity;
        this.shimmerLayout = shimmerLayout;
        this.cardView = cardView;
    }

    @Override
    public void a(b nativeAd) {
        // If the activity is gone, the ad goes to a() and nothing is stored or rendered into its
        // views.
        if (activity.isDestroyed()) { nativeAd.a(); return; }
        // Stored before rendering, because renderNativeAd is handed the static field.
        AdManager.introNativeAd = nativeAd;
        if (shimmerLayout != null) { shimmerLayout.b(); shimmerLayout.setVisibility(View.GONE); }
        AdManager.renderNativeAd(cardView, AdManager.introNativeAd);
    }
}
