/*
 * Base type for a flight details binding. It fixes the constructor signature, with one parameter
 * per id'd view sorted by name, that FlightDetailsContentBindingImpl fills from its bindings
 * array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

public abstract class FlightDetailsWithTilesBinding extends ViewDataBinding {

    /**
     * Each parameter's type sets the cast the subclass must apply to the matching slot; for
     * example, fAirport needs an AppCompatTextView, which comes from slot 8. The subclass shown
     * passes 0 as _localFieldCount.
     */
    public FlightDetailsWithTilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adviewContainer
        , LinearLayout altimeterContainer
        , TextView altitude
        , LinearLayout arrContainer
        , TextView arrivalTime
        , ImageView back
        , LinearLayout botContiner
        , LinearLayout depContainer
        , TextView departureTime
        , LinearLayout detailContainer
        , AppCompatTextView fAirport
        , AppCompatTextView fCity
        , AppCompatTextView flightNum
        , TextView flightTotalTime
        , AppCompatTextView from
        , GifImageView gif
        , TextView goBack
        , LinearLayout loadingContainer
        , TextView loadingTxt
        , TextView noFlightTxt
        , LinearLayout noRecordFoundContainer
        , ImageView premium
        , ProgressBar progressBar
        , TextView speed
        , LinearLayout speedContainer
        , AppCompatTextView tAirport
        , AppCompatTextView tCity
        , LinearLayout timeContainer
        , AppCompatTextView to
        , LinearLayout topContiner
        , LinearLayout topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
