/*
 * Holds the search box and result list of an airline-search layout as final fields, each set once
 * by the constructor from views a subclass has already located. The binding component, root view
 * and observed-field count go to ViewDataBinding.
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

public abstract class AirlineSearchBaseBinding extends ViewDataBinding {
  /**
   * Zero, assigned once in the static block; it matches the literal 0 that AirlineSearchBinding
   * passes as _localFieldCount.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final EditText airlineSearchEdit;

  public final RecyclerView resultList;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public AirlineSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView admobNativeAdContainer, EditText edtAirlineSearch,
      RecyclerView list, LottieAnimationView lottiProgress,
      RelativeLayout nativeLayout, ImageView search,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airlineSearchEdit = edtAirlineSearch;
    this.resultList = list;
  }
}
