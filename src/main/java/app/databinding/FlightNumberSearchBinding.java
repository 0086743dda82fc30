/*
 * Holds typed references to the views of a flight search screen: the ad card, text input, loading
 * container and text, native ad layout, progress bar, search button and shimmer. A subclass maps
 * the layout and passes each view by position to the constructor. The constructor stores them in
 * final public fields that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract holder for the flight search layout. Fields are final and are filled once through this
 * constructor.
 */
public abstract class FlightNumberSearchBinding extends ViewDataBinding {

    public final CardView adContainer;

    public final EditText edtFrom;

    public final LinearLayout loadingContainer;

    public final TextView loadingText;

    public final RelativeLayout nativeLayout;

    public final ProgressBar progressBar;

    public final TextView searchButton;

    public final ShimmerFrameLayout shimmerContainer;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order. Arguments of
     * the same type, such as the two LinearLayouts, can be swapped without a compile error.
     */
    public FlightNumberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView adContainer
        , LinearLayout container
        , EditText edtFrom
        , LinearLayout loadingContainer
        , TextView loadingText
        , LottieAnimationView lottiProgress
        , RelativeLayout nativeLayout
        , ProgressBar progressBar
        , TextView searchButton
        , ShimmerFrameLayout shimmerContainer
    ) {
        // The superclass is set up first, then the fields are assigned from the arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.edtFrom = edtFrom;
        this.loadingContainer = loadingContainer;
        this.loadingText = loadingText;
        this.nativeLayout = nativeLayout;
        this.progressBar = progressBar;
        this.searchButton = searchButton;
        this.shimmerContainer = shimmerContainer;
    }
    /**
     * A compile-time constant, so code that reads it has 0 inlined into its own bytecode.
     */
    public static final int defaultFlag = 0;

}
