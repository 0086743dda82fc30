/*
 * Abstract binding for a search screen, exposing its address and altitude texts, city search
 * field, banner container, rectangular layout and shimmer container as final fields set by the
 * generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView address;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView altitude;
    @NonNull
    public final android.widget.LinearLayout bannerContainer;
    @NonNull
    public final android.widget.AutoCompleteTextView edtCitySearch;
    @NonNull
    public final android.widget.RelativeLayout rectangulerLayout;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerRectangulerContainer;

    /**
     * Parameters are in alphabetical order of the view names; SearchBindingImpl casts each one
     * from its slot in the bindings array, and _localFieldCount goes straight to ViewDataBinding.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView address
        , androidx.appcompat.widget.AppCompatTextView altitude
        , android.widget.LinearLayout bannerContainer
        , android.widget.AutoCompleteTextView edtCitySearch
        , com.airbnb.lottie.LottieAnimationView lottiProgress
        , android.widget.RelativeLayout rectangulerLayout
        , android.widget.ImageView search
        , com.facebook.shimmer.ShimmerFrameLayout shimmerRectangulerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.altitude = altitude;
        this.bannerContainer = bannerContainer;
        this.edtCitySearch = edtCitySearch;
        this.rectangulerLayout = rectangulerLayout;
        this.shimmerRectangulerContainer = shimmerRectangulerContainer;
    }
}
