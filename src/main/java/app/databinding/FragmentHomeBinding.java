/*
 * Holds final references to the home screen's views, so callers can reach them without finding
 * them by id. HomeBinding maps the layout and passes 17 views to the constructor in a fixed order.
 * The constructor only calls the ViewDataBinding constructor and stores each view in its field.
 * Lifecycle methods such as invalidateAll and executeBindings stay abstract here and are
 * implemented by that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for R.layout.fragment_home: the nine feature buttons, the second banner (container, banner
 * layout and its shimmer), the native ad (container, card and its shimmer) and the two loading
 * views.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * HomeBinding fills this from slot 1, id flight_status_button; the other buttons follow from
     * slots 2 to 9.
     */
    public final TextView flightStatusButton;
    public final TextView schedulesButton;
    public final TextView myFlightsButton;
    public final TextView flightHistoryButton;
    public final TextView byCountryButton;
    public final TextView altimeterButton;
    public final TextView archiveButton;
    public final TextView famousAirportsButton;
    public final TextView airDistanceButton;

    /**
     * Slots 10 to 12 of HomeBinding fill this group: second_banner_container, banner_container and
     * banner_shimmer.
     */
    public final RelativeLayout secondBannerContainer;
    public final LinearLayout bannerLayout;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * adContainer holds the native_layout view, nativeAdCard the admob_native_ad_container view
     * and nativeShimmerLayout the shimmer_view_container view.
     */
    public final RelativeLayout adContainer;
    public final CardView nativeAdCard;
    public final ShimmerFrameLayout nativeShimmerLayout;

    /**
     * Slots 16 and 17: loading_view and loading_overlay.
     */
    public final ProgressBar loadingView;
    public final FrameLayout loadingOverlay;

    /**
     * All nine buttons are TextViews and both shimmers are ShimmerFrameLayouts, so only position
     * keeps them apart. For example, passing the schedules view first compiles but stores it in
     * flightStatusButton.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView flightStatusButton, TextView schedulesButton, TextView myFlightsButton
        , TextView flightHistoryButton, TextView byCountryButton, TextView altimeterButton
        , TextView archiveButton, TextView famousAirportsButton, TextView airDistanceButton
        , RelativeLayout secondBannerContainer, LinearLayout bannerLayout, ShimmerFrameLayout shimmerLayout
        , RelativeLayout adContainer, CardView nativeAdCard, ShimmerFrameLayout nativeShimmerLayout
        , ProgressBar loadingView, FrameLayout loadingOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flightStatusButton = flightStatusButton;
        this.schedulesButton = schedulesButton;
        this.myFlightsButton = myFlightsButton;
        this.flightHistoryButton = flightHistoryButton;
        this.byCountryButton = byCountryButton;
        this.altimeterButton = altimeterButton;
        this.archiveButton = archiveButton;
        this.famousAirportsButton = famousAirportsButton;
        this.airDistanceButton = airDistanceButton;
        this.secondBannerContainer = secondBannerContainer;
        this.bannerLayout = bannerLayout;
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.nativeAdCard = nativeAdCard;
        this.nativeShimmerLayout = nativeShimmerLayout;
        this.loadingView = loadingView;
        this.loadingOverlay = loadingOverlay;
    }
}
