/*
 * Maps the departure, arrival, duration, speed, altitude and route views of a flight details
 * layout into typed fields, with no variables or bound expressions. The public constructor has
 * mapBindings fill a 17-slot array from sViewsWithIds. The private constructor hands slots 1 to 16
 * to EmptyStateBinding in order and keeps slot 0 as rootLayout. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Binds flight_details_tiles, one TextView per departure and arrival detail.
 */
public class FlightDetailsBinding extends EmptyStateBinding {

    /**
     * Slot 0 is the root LinearLayout; the ids fill slots 1 to 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the array slot that mapBindings fills with the view of that id, and it
        // must match the position of the cast passed to the superclass below.
        sViewsWithIds.put(R.id.departure_scheduled, 1);
        sViewsWithIds.put(R.id.departure_estimated, 2);
        sViewsWithIds.put(R.id.departure_actual, 3);
        sViewsWithIds.put(R.id.departure_terminal, 4);
        sViewsWithIds.put(R.id.departure_gate, 5);
        sViewsWithIds.put(R.id.departure_baggage, 6);
        sViewsWithIds.put(R.id.arrival_scheduled, 7);
        sViewsWithIds.put(R.id.arrival_estimated, 8);
        sViewsWithIds.put(R.id.arrival_actual, 9);
        sViewsWithIds.put(R.id.arrival_terminal, 10);
        sViewsWithIds.put(R.id.arrival_gate, 11);
        sViewsWithIds.put(R.id.arrival_baggage, 12);
        sViewsWithIds.put(R.id.duration, 13);
        sViewsWithIds.put(R.id.speed_value, 14);
        sViewsWithIds.put(R.id.altitude_value, 15);
        sViewsWithIds.put(R.id.route, 16);
    }
    // views
    public final LinearLayout rootLayout;

    public FlightDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The array needs 17 entries so that indexes 0 to 16 fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FlightDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view in that slot is not a TextView, and it
        // does so before any field of this object is set.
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
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag; the binding itself is kept under R.id.dataBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set. It overwrites the -1 written by the field initializer
        // with 1; that initializer ran when the super constructor returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library then schedules a pass that runs executeBindings.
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
            // Nothing is written to the views, so a rebind only clears the flag, and
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
