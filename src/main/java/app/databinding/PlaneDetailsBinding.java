/*
 * Maps the aircraft detail views into the TextView fields of AircraftBinding, keeping the root
 * LinearLayout here. These cover registration, model, codes, production numbers and dates.
 * mapBindings fills a 15-slot array through sViewsWithIds, and the private constructor passes
 * slots 1 to 14 in order. The layout binds no expressions, so mDirtyFlags, guarded by the object's
 * lock, only records whether a queued rebind has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Binds flight_details_aircraft, one TextView per aircraft detail.
 */
public class PlaneDetailsBinding extends AircraftBinding {

    /**
     * Slot 0 is the root LinearLayout; the ids fill slots 1 to 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index order must match AircraftBinding's parameter order. All fourteen views are
        // TextViews, so a swapped number still compiles and shows one detail in another's field.
        sViewsWithIds.put(R.id.registration_number, 1);
        sViewsWithIds.put(R.id.production_line, 2);
        sViewsWithIds.put(R.id.model_name, 3);
        sViewsWithIds.put(R.id.model_code, 4);
        sViewsWithIds.put(R.id.icao_hex, 5);
        sViewsWithIds.put(R.id.airline_iata_code, 6);
        sViewsWithIds.put(R.id.airline_icao_code, 7);
        sViewsWithIds.put(R.id.construction_number, 8);
        sViewsWithIds.put(R.id.test_registration_number, 9);
        sViewsWithIds.put(R.id.rollout_date, 10);
        sViewsWithIds.put(R.id.first_flight_date, 11);
        sViewsWithIds.put(R.id.delivery_date, 12);
        sViewsWithIds.put(R.id.registration_date, 13);
        sViewsWithIds.put(R.id.line_number, 14);
    }
    // views
    public final LinearLayout rootLayout;

    public PlaneDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is slot 0 plus indexes 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private PlaneDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is tracked. Each cast throws
        // ClassCastException if the view with that id is not a TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag; the binding itself is kept under R.id.dataBinding.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(R.id.dataBinding, this);
        // Called last, so every field is set before the flag becomes 1 and the first rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the library schedules the pass that later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view value is bound.
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller that this layout has no variable with the given id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
