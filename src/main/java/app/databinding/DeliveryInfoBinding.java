/*
 * Binds the aircraft history layout. The public constructor maps the view tree once into six
 * slots, passes slots 1 to 5 to DeliveryInfoBase and keeps slot 0 as the root. With no variables
 * in the layout, binding reduces to a dirty flag that invalidateAll sets, hasPendingBindings reads
 * and executeBindings clears, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Binds flight_details_aircraft_history, one TextView per detail.
 */
public class DeliveryInfoBinding extends DeliveryInfoBase {

    /**
     * Slot 0 is the root LinearLayout; the ids fill slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers must match the argument order in the private constructor, which passes
        // slots 1 to 5 in that order.
        sViewsWithIds.put(R.id.engines_count, 1);
        sViewsWithIds.put(R.id.engines_type, 2);
        sViewsWithIds.put(R.id.plane_owner, 3);
        sViewsWithIds.put(R.id.plane_age, 4);
        sViewsWithIds.put(R.id.plane_status, 5);
    }
    // views
    public final LinearLayout rootLayout;

    public DeliveryInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Six is the root plus the five mapped ids, one more than the highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DeliveryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag; the binding itself is kept under R.id.dataBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The -1 initializer on mDirtyFlags runs after super returns and before the
            // constructor body, so the invalidateAll call at the end of construction leaves the
            // flag at 1.
            mDirtyFlags = 0x1L;
        }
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
            // Nothing in the layout is bound to data, so clearing the flag is all that happens.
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
