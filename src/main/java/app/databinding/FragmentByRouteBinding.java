/*
 * Stores references to a route search form: the from and to inputs with autocomplete, the search
 * button, the native ad layout and card, and the loading shimmer. FragmentByRouteBindingImpl maps
 * these views and passes them in. This class only assigns them to final fields that callers read
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for the flight search layout. It keeps six of the views its subclass passes in, in fixed
 * constructor order.
 */
public abstract class FragmentByRouteBinding extends ViewDataBinding {
    /**
     * Equals the localFields value FragmentByRouteBindingImpl passes.
     */
    public static final int        DEFAULT_FLAGS = 0;

    /**
     * Filled by the subclass with the view whose id is admob_native_ad_container.
     */
    public final CardView         adContainer;
    /**
     * Receives the view with id edt_from; toInput receives edt_to.
     */
    public final AutoCompleteTextView                   fromInput;
    public final AutoCompleteTextView                   toInput;

    /**
     * The view with id native_layout.
     */
    public final RelativeLayout       nativeLayout;
    /**
     * The view with id search.
     */
    public final TextView             searchButton;

    /**
     * The view with id shimmer_view_container.
     */
    public final ShimmerFrameLayout   shimmerContainer;

    /**
     * Views arrive by position. Swapping the two AutoCompleteTextView arguments still compiles but
     * puts each view in the other field.
     */
    public FragmentByRouteBinding(final Object bindingComponent,
                                       final View root,
                                       final int localFields,
                                       final CardView adContainer,
                                       final AutoCompleteTextView fromInput,
                                       final AutoCompleteTextView toInput,
                                       final LottieAnimationView lottiProgress,
                                       final RelativeLayout nativeLayout,
                                       final TextView searchButton,
                                       final ShimmerFrameLayout shimmerContainer){
        // The super call must come first. The six assignments after it are the only writes to
        // these final fields, so the fields never change once the constructor returns.
        super(bindingComponent, root, localFields);
        this.adContainer = adContainer;
        this.fromInput = fromInput;
        this.toInput = toInput;
        this.nativeLayout = nativeLayout;
        this.searchButton = searchButton;
        this.shimmerContainer = shimmerContainer;
    }
}
