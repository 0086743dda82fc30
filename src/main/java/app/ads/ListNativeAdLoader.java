/*
 * Receives the list native ad once it is loaded. If the activity still exists, it keeps the ad in
 * AdManager.listNativeAd, stops and hides the optional shimmer placeholder, and passes the ad with
 * the target card to AdManager.renderNativeAd. A destroyed activity gets nothing, and the ad is
 * destroyed instead. ListNativeAdListener later empties the field on impression.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;

/**
 * Stores and renders the list native ad into the given card.
 */
public final class ListNativeAdLoader implements OnNativeAdLoadedListener {
    /**
     * Consulted only for isDestroyed when the ad arrives.
     */
    public final Activity activity;
    /**
     * May be null, in which case no placeholder is touched.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final CardView cardView;

    public ListNativeAdLoader(Activity activity, ShimmerFrameLayout shimmerLayout, CardView cardView) {
        this.activity = activity;
        this.shimmerLayout = shimmerLayout;
        this.cardView = cardView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // If the activity is gone, the ad is destroyed and nothing is stored or rendered into its
        // views.
        if (activity.isDestroyed()) { nativeAd.destroy(); return; }
        // Stored before rendering, because renderNativeAd is handed the static field.
        AdManager.listNativeAd = nativeAd;
        if (shimmerLayout != null) { shimmerLayout.stopShimmer(); shimmerLayout.setVisibility(View.GONE); }
        AdManager.renderNativeAd(cardView, AdManager.listNativeAd);
    }
}
