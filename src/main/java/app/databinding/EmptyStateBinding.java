/*
 * Holds sixteen TextViews for the flight times block as public final fields. Twelve are paired
 * departure and arrival values, and four are flight-wide. A subclass maps them from the layout and
 * passes them through the constructor, which forwards the binding component, root and local field
 * count to ViewDataBinding and stores each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for flight_details_tiles, the departure and arrival times, gates and baggage of a flight,
 * included in activity_flight_details.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {

    /**
     * The six departure views are the scheduled, estimated and actual times, then terminal, gate
     * and baggage.
     */
    public final TextView departureScheduledText;
    public final TextView departureEstimatedText;
    public final TextView departureActualText;
    public final TextView departureTerminalText;
    public final TextView departureGateText;
    public final TextView departureBaggageText;
    /**
     * The arrival views mirror the departure six in the same order.
     */
    public final TextView arrivalScheduledText;
    public final TextView arrivalEstimatedText;
    public final TextView arrivalActualText;
    public final TextView arrivalTerminalText;
    public final TextView arrivalGateText;
    public final TextView arrivalBaggageText;
    /**
     * The flight-wide values follow: duration, speed, altitude and route.
     */
    public final TextView durationText;
    public final TextView speedText;
    public final TextView altitudeText;
    public final TextView routeText;

    /**
     * All sixteen parameters are TextViews, so a subclass that passes them out of this order still
     * compiles but shows values in the wrong views.
     */
    public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView departureScheduledText
        , TextView departureEstimatedText
        , TextView departureActualText
        , TextView departureTerminalText
        , TextView departureGateText
        , TextView departureBaggageText
        , TextView arrivalScheduledText
        , TextView arrivalEstimatedText
        , TextView arrivalActualText
        , TextView arrivalTerminalText
        , TextView arrivalGateText
        , TextView arrivalBaggageText
        , TextView durationText
        , TextView speedText
        , TextView altitudeText
        , TextView routeText
    ) {
        // ViewDataBinding receives the component, root and field count before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.departureScheduledText = departureScheduledText;
        this.departureEstimatedText = departureEstimatedText;
        this.departureActualText = departureActualText;
        this.departureTerminalText = departureTerminalText;
        this.departureGateText = departureGateText;
        this.departureBaggageText = departureBaggageText;
        this.arrivalScheduledText = arrivalScheduledText;
        this.arrivalEstimatedText = arrivalEstimatedText;
        this.arrivalActualText = arrivalActualText;
        this.arrivalTerminalText = arrivalTerminalText;
        this.arrivalGateText = arrivalGateText;
        this.arrivalBaggageText = arrivalBaggageText;
        this.durationText = durationText;
        this.speedText = speedText;
        this.altitudeText = altitudeText;
        this.routeText = routeText;
    }
}
