/*
 * Wires the hotel search layout into CheckBoxFormBaseBinding: a checkbox, four autocomplete
 * inputs, a search button and a shimmer, plus the root LinearLayout kept here. mapBindings fills
 * an 8-slot array by id. The private constructor casts slots 1 to 7 into the superclass in order.
 * The layout has no expressions, so mDirtyFlags only tracks whether a requested rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Binds R.layout.fragment_find_hotels through 8 slots: the root LinearLayout and 7 views found by
 * id, in CheckBoxFormBaseBinding's order. Slots 5 and 6 (edt_from, edt_to) are the two city
 * pickers the screen uses, slot 7 (search) its search click.
 */
public class FragmentFindHotelsBindingImpl extends CheckBoxFormBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // By this table, edt_from lands in slot 4, edt_to in slot 5, search in slot 6 and
        // shimmer_view_container in slot 7.
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.edt_airline, 2);
        sViewsWithIds.put(R.id.edt_airport, 3);
        sViewsWithIds.put(R.id.edt_from, 4);
        sViewsWithIds.put(R.id.edt_to, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.shimmer_view_container, 7);
    }
    // views
    public final LinearLayout rootLayout;

    public FragmentFindHotelsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: index 0 plus the seven ids, the highest of which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentFindHotelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four AutoCompleteTextView arguments share a type, so only the slot numbers keep them in
        // order: 2 is edt_airline, 3 edt_airport, 4 edt_from and 5 edt_to.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (AutoCompleteTextView) bindings[2], (AutoCompleteTextView) bindings[3]
            , (AutoCompleteTextView) bindings[4], (AutoCompleteTextView) bindings[5]
            , (TextView) bindings[6], (ShimmerFrameLayout) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Last step, taken after rootLayout is assigned: it sets the flag to 1 and queues the
        // first rebind.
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
            // A rebind writes nothing to the views; clearing the flag is all it does.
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
