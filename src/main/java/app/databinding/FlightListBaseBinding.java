/*
 * Exposes the views of a flight-details layout as final public fields, so screens can reach them
 * without lookups. The constructor receives the located views in a fixed parameter order from a
 * subclass. It hands the binding component, root and observed-field count to ViewDataBinding, then
 * copies the views into fields.
 */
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
 * View holder for the flight details screen. aircraft and tiles are AircraftBinding
 * and EmptyStateBinding objects, not views, so their own views are reached through those objects.
 */
public abstract class FlightListBaseBinding extends ViewDataBinding {
  /**
   * Zero, assigned once in the static block; a blank final static field must be set exactly once,
   * either there or at its declaration.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView favouriteButton;

  public final LinearLayout noRecordFoundContainer;

  /**
   * Held as a DeliveryInfoBase object rather than a widget type like the neighbouring container
   * fields.
   */
  public final DeliveryInfoBase aircraftHistory;

  public final LinearLayout aircraftHistoryContainer;

  public final CardView adContainer;

  public final LinearLayout detailContainer;

  /**
   * fromCityText, fromText, toText, toAirportText, toCityText, fromAirportText, delayText and
   * landingInText all share the AppCompatTextView type, so swapping two of them compiles without
   * error.
   */
  public final AppCompatTextView fromCityText;

  public final AppCompatTextView fromText;

  public final AppCompatTextView toText;

  public final TextView goBackText;

  public final AppCompatTextView toAirportText;

  public final EmptyStateBinding tiles;

  public final AppCompatTextView toCityText;

  public final RelativeLayout nativeLayout;

  public final LinearLayout loadingContainer;

  public final LinearLayout aircraftContainer;

  public final SeekBar seekBar;

  public final ImageView backButton;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView flightNumberText;

  public final AircraftBinding aircraft;

  public final AppCompatTextView fromAirportText;

  public final AppCompatTextView delayText;

  public final AppCompatTextView landingInText;

  public final TextView airlineText;

  public final RecyclerView recyclerView;

  public final ImageView premiumButton;

  public final ImageView shareButton;

  public final LinearLayout tilesContainer;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameters follow a fixed order that the calling subclass must match exactly. Adjacent
   * parameters often share a type, such as fromAirportText and fromCityText, or toAirportText and
   * toCityText. A shifted argument therefore still compiles but binds the wrong view.
   */
  public FlightListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adContainer, AircraftBinding aircraft, LinearLayout aircraftContainer,
      DeliveryInfoBase aircraftHistory, LinearLayout aircraftHistoryContainer, TextView airlineText,
      ImageView backButton, AppCompatTextView delayText, LinearLayout delayContainer,
      LinearLayout detailContainer, AppCompatTextView fromAirportText, AppCompatTextView fromCityText,
      ImageView favouriteButton, TextView flightNumberText, AppCompatTextView fromText,
      GifImageView gif, TextView goBackText, AppCompatTextView landingInText,
      LinearLayout landingInContainer, LinearLayout loadingContainer, TextView loadingText,
      LottieAnimationView lottieAnimation, RecyclerView recyclerView,
      RelativeLayout nativeLayout, TextView noFlightText, LinearLayout noRecordFoundContainer,
      ImageView premiumButton, ProgressBar progressBar, SeekBar seekBar,
      ImageView shareButton, ShimmerFrameLayout shimmerLayout,
      AppCompatTextView toAirportText, AppCompatTextView toCityText,
      EmptyStateBinding tiles, AppCompatTextView toText,
      LinearLayout tilesContainer, LinearLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be assigned exactly once in this constructor; a field added without
    // an assignment here fails to compile.
    this.adContainer = adContainer;
    this.aircraft = aircraft;
    this.aircraftContainer = aircraftContainer;
    this.aircraftHistory = aircraftHistory;
    this.aircraftHistoryContainer = aircraftHistoryContainer;
    this.airlineText = airlineText;
    this.backButton = backButton;
    this.delayText = delayText;
    this.detailContainer = detailContainer;
    this.fromAirportText = fromAirportText;
    this.fromCityText = fromCityText;
    this.favouriteButton = favouriteButton;
    this.flightNumberText = flightNumberText;
    this.fromText = fromText;
    this.goBackText = goBackText;
    this.landingInText = landingInText;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
    this.nativeLayout = nativeLayout;
    this.noRecordFoundContainer = noRecordFoundContainer;
    this.premiumButton = premiumButton;
    this.seekBar = seekBar;
    this.shareButton = shareButton;
    this.shimmerLayout = shimmerLayout;
    this.toAirportText = toAirportText;
    this.toCityText = toCityText;
    this.tiles = tiles;
    this.toText = toText;
    this.tilesContainer = tilesContainer;
  }
}
