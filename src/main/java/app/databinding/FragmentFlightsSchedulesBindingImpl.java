/*
 * Extends ViewDataBinding directly and holds its three views itself: the root LinearLayout, the
 * search input and the RecyclerView. mapBindings fills a 3-slot array using viewIdMap. The private
 * constructor casts and stores each slot, registers the binding on the root and queues a rebind.
 * That rebind writes nothing to the views; it only clears mDirtyFlags, which the lifecycle methods
 * share under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Binds R.layout.fragment_flights_schedules, the flight schedules screen: the airport filter and
 * the airport list.
 */
public class FragmentFlightsSchedulesBindingImpl extends ViewDataBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.search_input, 1);
        viewIdMap.put(R.id.airport_list, 2);
    }
    // views
    public final LinearLayout rootLayout;
    public final EditText searchInput;
    public final RecyclerView airportList;

    public FragmentFlightsSchedulesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0 and the two ids at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private FragmentFlightsSchedulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root's tag is cleared; the search input and list keep theirs.
        this.searchInput = (EditText) bindings[1];
        this.airportList = (RecyclerView) bindings[2];
        // Lets DataBindingUtil.getBinding(root) return this binding later.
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
            // No view is updated, so the rebind only marks the binding clean.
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
