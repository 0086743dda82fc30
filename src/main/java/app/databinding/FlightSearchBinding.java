/*
 * Finds the views of the flight-search layout and tracks whether a rebind is pending. The public
 * constructor has mapBindings fill an eight-slot array from the view tree, and the private one
 * casts the slots into the base-class constructor's parameters. One dirty flag, under the instance
 * lock, is raised by invalidateAll, tested by hasPendingBindings and cleared by executeBindings,
 * which has no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

public class FlightSearchBinding extends FlightSearchBaseBinding  {

    /**
     * Slot 0 is absent because it is the root ConstraintLayout, found through its binding tag. The
     * array size 8 passed below is one past the largest slot, 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.premium, 3);
        sViewsWithIds.put(R.id.edt_airline, 4);
        sViewsWithIds.put(R.id.edt_flight_number, 5);
        sViewsWithIds.put(R.id.edt_date, 6);
        sViewsWithIds.put(R.id.search, 7);
    }

    public FlightSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FlightSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // rootLayout came from slot 0, the root; clearing its tag removes the binding marker that
        // mapBindings read.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One dirty bit replaces the -1 start value, so a new binding reports pending work
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
