/*
 * Abstract base binding that receives seven views from a subclass. It keeps five of them as public
 * final fields for callers: the CardView, the RelativeLayout, the shimmer container, the search
 * EditText and the RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AirlineSearchListBaseBinding extends ViewDataBinding {

    public final static int         DEFAULT_FLAGS       = 0;

    public final CardView adContainer;

    public final RelativeLayout     nativeLayout;

    public final ShimmerFrameLayout   shimmerContainer;
    public final EditText airlineSearchInput;
    public final RecyclerView       airlineList;


    /**
     * Position alone decides which view lands in which field. AirlineSearchListBinding passes
     * bindings[3], [6], [8], [4], [2], [7] and [5], in that order.
     */
    public AirlineSearchListBaseBinding(final Object bindingComponent, final View root, final int localFields,
                                           final CardView adContainer, final EditText airlineSearchInput,final RecyclerView airlineList,
                                            final LottieAnimationView lottiProgress, final RelativeLayout nativeLayout,
                                           final ImageView airlineButtonSearch, final ShimmerFrameLayout shimmerContainer){
        super(bindingComponent, root, localFields);
        this.adContainer = adContainer;
        this.airlineSearchInput = airlineSearchInput;
        this.airlineList = airlineList;
        this.nativeLayout = nativeLayout;
        this.shimmerContainer = shimmerContainer;
    }
}
