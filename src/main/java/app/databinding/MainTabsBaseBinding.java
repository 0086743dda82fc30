/*
 * Holds the back and premium buttons, title, banner container and ViewPager of a tabbed screen as
 * final fields, and can inflate that layout itself. inflate goes through
 * ViewDataBinding.inflateInternal with no parent and no attach. The caller must therefore add the
 * returned root to a container itself. The default binding component comes from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

public abstract class MainTabsBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView backButton;

  public final LinearLayout bannerContainer;

  public final ImageView premiumButton;

  public final TextView titleText;

  public final ViewPager viewPager;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public MainTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout bannerContainer, ImageView premium, TabLayout tabs,
      TextView title, LinearLayout topbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
    this.bannerContainer = bannerContainer;
    this.premiumButton = premium;
    this.titleText = title;
    this.viewPager = viewPager;
  }

  /**
   * The layout passed here decides which binding class is created. The generic result of
   * inflateInternal is cast to this type on return, so a layout bound to an unrelated class throws
   * ClassCastException.
   */
  public static MainTabsBaseBinding inflate(LayoutInflater layoutInflater) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_archive
        , null, false, DataBindingUtil.getDefaultComponent());
  }
}
