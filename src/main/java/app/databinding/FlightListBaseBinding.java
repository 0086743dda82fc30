package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * View holder for the flight list screen. toolbarLayout and details are AircraftBinding
 * and EmptyStateBinding objects, not views, so their own views are reached through those objects.
 */
public abstract class FlightListBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView arrowImage;

  public final LinearLayout bottomLayout;

  public final DeliveryInfoBase progressLayout;

  public final LinearLayout buttonsContainer;

  public final CardView cardView;

  public final LinearLayout contentLayout;

  public final AppCompatTextView dateText;

  public final AppCompatTextView departureCodeText;

  public final AppCompatTextView arrivalCodeText;

  public final TextView durationText;

  public final AppCompatTextView emptyText;

  public final EmptyStateBinding details;

  public final AppCompatTextView errorText;

  public final RelativeLayout flightsList;

  public final LinearLayout footerLayout;

  public final LinearLayout headerContainer;

  public final SeekBar filterSeekBar;

  public final ImageView iconImage;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView statusText;

  public final AircraftBinding toolbarLayout;

  public final AppCompatTextView priceText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView routeText;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final ImageView logoImage;

  public final ImageView filterImage;

  public final LinearLayout mainLayout;

  static {
    // The layout has no observable variables, so no local fields are tracked.
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * This long parameter list is positional, and a subclass must pass views in exactly this order.
   * Neighbours of the same type, such as the runs of AppCompatTextView, LinearLayout or ImageView
   * arguments, accept a swapped slot without any compile error, and the wrong view then sits
   * behind a field.
   */
  public FlightListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AircraftBinding toolbarLayout, LinearLayout headerContainer,
      DeliveryInfoBase progressLayout, LinearLayout buttonsContainer, TextView titleText,
      ImageView iconImage, AppCompatTextView subtitleText, LinearLayout contentContainer,
      LinearLayout contentLayout, AppCompatTextView priceText, AppCompatTextView dateText,
      ImageView arrowImage, TextView statusText, AppCompatTextView timeText,
      GifImageView gifImage, TextView durationText, AppCompatTextView routeText,
      LinearLayout middleLayout, LinearLayout footerLayout, TextView labelText,
      LottieAnimationView lottieAnimation, RecyclerView recyclerView,
      RelativeLayout flightsList, TextView infoText, LinearLayout bottomLayout,
      ImageView actionImage, ProgressBar progressBar, SeekBar filterSeekBar,
      ImageView filterImage, ShimmerFrameLayout shimmerLayout,
      AppCompatTextView emptyText, AppCompatTextView errorText,
      EmptyStateBinding emptyStateBinding, AppCompatTextView captionText,
      LinearLayout mainLayout, LinearLayout extraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.toolbarLayout = toolbarLayout;
    this.headerContainer = headerContainer;
    this.progressLayout = progressLayout;
    this.buttonsContainer = buttonsContainer;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.dateText = dateText;
    this.arrowImage = arrowImage;
    this.statusText = statusText;
    this.departureCodeText = timeText;
    this.durationText = durationText;
    this.routeText = routeText;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.flightsList = flightsList;
    this.bottomLayout = bottomLayout;
    this.logoImage = actionImage;
    this.filterSeekBar = filterSeekBar;
    this.filterImage = filterImage;
    this.shimmerLayout = shimmerLayout;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.details = emptyStateBinding;
    this.arrivalCodeText = captionText;
    this.mainLayout = mainLayout;
  }
}
