/*
 * Holds five TextViews of the aircraft history block: engine count and type, owner, age and
 * status. DeliveryInfoBinding maps them from the layout and passes them to the constructor, which
 * forwards the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for flight_details_aircraft_history, the aircraft's engines, owner, age and status,
 * included in activity_flight_details.
 */
public abstract class DeliveryInfoBase extends ViewDataBinding {

    public final TextView enginesCountText;
    public final TextView enginesTypeText;
    public final TextView planeOwnerText;
    public final TextView planeAgeText;
    public final TextView planeStatusText;

    /**
     * All five parameters share one type, so the order here must match the slot order
     * DeliveryInfoBinding passes, or the values land in the wrong views.
     */
    public DeliveryInfoBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView enginesCountText
        , TextView enginesTypeText
        , TextView planeOwnerText
        , TextView planeAgeText
        , TextView planeStatusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enginesCountText = enginesCountText;
        this.enginesTypeText = enginesTypeText;
        this.planeOwnerText = planeOwnerText;
        this.planeAgeText = planeAgeText;
        this.planeStatusText = planeStatusText;
    }
}
