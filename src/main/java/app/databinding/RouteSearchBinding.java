/*
 * Hand-written data binding: the public constructor lets mapBindings fill a four-slot view array,
 * and the private one casts each slot into a final field and tags the root with this binding. No
 * variables are bound, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Binds R.layout.fragment_air_distance, the air distance screen: the two city pickers and the
 * distance between them.
 */
public class RouteSearchBinding extends ViewDataBinding {

    /**
     * Gives each view id its index in the bindings array. Index 0 is kept for the root layout, so
     * ids start at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.edt_from, 1);
        viewIdMap.put(R.id.edt_to, 2);
        viewIdMap.put(R.id.distance, 3);
    }
    // views
    public final LinearLayout rootLayout;
    public final AutoCompleteTextView edtFrom;
    public final AutoCompleteTextView edtTo;
    public final TextView distance;

    public RouteSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus the three mapped views. Adding a view needs a new map
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private RouteSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.edtFrom = (AutoCompleteTextView) bindings[1];
        this.edtTo = (AutoCompleteTextView) bindings[2];
        this.distance = (TextView) bindings[3];
        // Tagged under R.id.dataBinding, where the data binding library looks for the binding
        // already attached to a view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
