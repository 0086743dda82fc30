/*
 * Builds the route search binding from an inflated view tree. mapBindings walks the tree once and
 * fills a 9-slot array. The private constructor passes slots 2 to 8 to FragmentByRouteBinding and
 * keeps slots 0 and 1 itself. dirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the object's lock. Since nothing is bound, the rebind the constructor
 * queues only resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the flight search layout through 9 slots, keeping the scroll root and bottom container
 * here.
 */
public class FragmentByRouteBindingImpl extends FragmentByRouteBinding {

    /**
     * Slots 0 and 1 have no id entry; the constructor reads them by position.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 2 to 8 follow the ids, and the constructor's casts pick slots by these numbers,
        // so renumbering one entry means changing the matching cast too.
        sViewsWithIds.put(R.id.edt_from, 2);
        sViewsWithIds.put(R.id.edt_to, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.native_layout, 5);
        sViewsWithIds.put(R.id.admob_native_ad_container, 6);
        sViewsWithIds.put(R.id.lotti_progress, 7);
        sViewsWithIds.put(R.id.shimmer_view_container, 8);
    }

    public final NestedScrollView scrollRoot;

    /**
     * Slot 1 of the mapped array; like slot 0, it is not found through an id entry.
     */
    public final LinearLayout bottomContainer;

    /**
     * Every bit starts set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public FragmentByRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 counts slot 0 through the highest mapped index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private FragmentByRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows FragmentByRouteBinding: slot 2 (R.id.edt_from) becomes fromInput and
        // slot 3 (R.id.edt_to) becomes toInput.
        super(bindingComponent, root, 0,
                (CardView) bindings[6],
                (AutoCompleteTextView) bindings[2],
                (AutoCompleteTextView) bindings[3],
                (LottieAnimationView) bindings[7],
                (RelativeLayout) bindings[5],
                (TextView) bindings[4]/*search*/,
                (ShimmerFrameLayout) bindings[8]);
        this.scrollRoot = (NestedScrollView) bindings[0];
        // If slot 0 is null, this throws NullPointerException; a view of another class fails
        // earlier, at the cast.
        this.scrollRoot.setTag(null);
        this.bottomContainer = (LinearLayout) bindings[1];
        // Clears the tag of slot 1 in the same way as slot 0.
        this.bottomContainer.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so all fields are set before invalidateAll() calls requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole rebind; hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock that guards each write, so the 64-bit value is never
            // seen half written.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1, which has all bits set, with 1; either value is nonzero and
            // means a rebind is pending.
            this.dirtyFlags = 1;
        }
        // Called after the lock is released; the library then schedules the pass that runs
        // executeBindings.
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
