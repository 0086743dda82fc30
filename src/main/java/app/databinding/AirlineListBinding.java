/*
 * Concrete binding for a layout whose views sit in four slots. The public constructor has
 * mapBindings collect the views into an array keyed by sViewsWithIds. The private constructor
 * casts the entries, keeps the container LinearLayout and registers itself on the root view. The
 * layout has no variables or observed fields, so the bind cycle is a single dirty flag:
 * invalidateAll() sets it and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() compares it with zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import androidx.databinding.DataBindingComponent;

public class AirlineListBinding extends AirlineListBaseBinding {

    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is not listed here and is read
     * below as the LinearLayout container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edt_airline_search, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    public final LinearLayout listContainer;

    /**
     * All bits start set, so hasPendingBindings() reports pending work until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public AirlineListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array length: the highest listed slot is 3, so slots 0 to 3 fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private AirlineListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (EditText) bindings[1]
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[2]/*search*/);
        this.listContainer = (LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The long flag is written under the same lock that hasPendingBindings() reads it
            // with, because plain long writes are not guaranteed atomic in Java.
            this.dirtyFlags = 1;
        }
        requestRebind();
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
}
