/*
 * Holds typed references to the views of the flight list screen. Its inflate() method builds the
 * activity_flight_list layout through ViewDataBinding.inflateInternal and returns the binding made
 * for it. Callers call inflate() and then reach the views through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

public abstract class FlightListBinding extends ViewDataBinding {

    public final CardView adContainer;

    public final ImageView backButton;

    public final EditText searchInput;

    public final TextView goBackText;

    public final FrameLayout adFrame;

    public final RecyclerView flightList;

    public final LinearLayout loadingContainer;

    public final RelativeLayout nativeLayout;

    public final LinearLayout noRecordFoundContainer;

    public final ImageView premiumButton;

    public final ShimmerFrameLayout shimmerContainer;

    public final TextView titleText;

    /**
     * The subclass supplies each view already cast to its declared type. Only the bookkeeping
     * values go to ViewDataBinding; the views are assigned to fields after that call.
     */
    public FlightListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView adContainer
        , ImageView backButton
        , EditText searchInput
        , TextView goBackText
        , RecyclerView flightList
        , LinearLayout loadingContainer
        , TextView loadingText
        , LottieAnimationView lottiProgress
        , FrameLayout adFrame
        , RelativeLayout nativeLayout
        , TextView noFlightText
        , LinearLayout noRecordFoundContainer
        , ImageView premiumButton
        , ProgressBar progressBar
        , ImageView searchButton
        , LinearLayout searchContainer
        , ShimmerFrameLayout shimmerContainer
        , TextView titleText
        , LinearLayout topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.goBackText = goBackText;
        this.flightList = flightList;
        this.loadingContainer = loadingContainer;
        this.adFrame = adFrame;
        this.nativeLayout = nativeLayout;
        this.noRecordFoundContainer = noRecordFoundContainer;
        this.premiumButton = premiumButton;
        this.shimmerContainer = shimmerContainer;
        this.titleText = titleText;
    }

    /**
     * A null parent with attachToParent false inflates a detached tree, so the caller must attach
     * the root itself, for example with setContentView(binding.getRoot()). The last null selects
     * the default binding component.
     */
    public static FlightListBinding inflate(LayoutInflater layoutInflater) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_flight_list
            , null, false, null);
    }

}
