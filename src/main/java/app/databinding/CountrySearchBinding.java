/*
 * Holds direct references to the views of a country search screen, so callers reach them without
 * view lookups. A subclass resolves the views and passes them to the constructor, which gives the
 * binding bookkeeping to ViewDataBinding and then stores the fields.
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

public abstract class CountrySearchBinding extends ViewDataBinding {

    public final CardView adContainer;

    public final EditText searchInput;

    public final RecyclerView countryList;

    public final RelativeLayout nativeLayout;

    public final ShimmerFrameLayout shimmerContainer;

    /**
     * The int passed to ViewDataBinding is the number of observable local fields, and
     * CountrySearchBindingImpl passes 0. Each view argument arrives already cast by the subclass
     * from its slot in the mapped bindings array.
     */
    public CountrySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView adContainer
        , EditText searchInput
        , RecyclerView countryList
        , LottieAnimationView lottiProgress
        , RelativeLayout nativeLayout
        , ImageView searchButton
        , ShimmerFrameLayout shimmerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.searchInput = searchInput;
        this.countryList = countryList;
        this.nativeLayout = nativeLayout;
        this.shimmerContainer = shimmerContainer;
    }
    public static final int defaultFlag = 0;

}
