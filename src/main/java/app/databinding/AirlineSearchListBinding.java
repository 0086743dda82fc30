/*
 * Concrete binding for a search-list layout with nine view slots. The public constructor has
 * mapBindings fill an array using sViewsWithIds. The private constructor casts the entries into
 * the base class parameters, keeps the two LinearLayout containers and stores itself on the root.
 * With no variables or observed fields, the bind cycle is a single dirty flag: invalidateAll()
 * sets it and requests a rebind, executeBindings() resets it, and hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import androidx.databinding.DataBindingComponent;

public class AirlineSearchListBinding extends AirlineSearchListBaseBinding {

    /**
     * Slots 2 to 8 are found by view ID. Slots 0 and 1 are not listed and are read below as the
     * two LinearLayout containers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.native_layout, 2);
        sViewsWithIds.put(R.id.admob_native_ad_container, 3);
        sViewsWithIds.put(R.id.lotti_progress, 4);
        sViewsWithIds.put(R.id.shimmer_view_container, 5);
        sViewsWithIds.put(R.id.edt_airline_search, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.list, 8);
    }

    // views
    public final LinearLayout searchContainer;
    public final LinearLayout listLayout;

    /**
     * All bits start set, so hasPendingBindings() reports pending work until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public AirlineSearchListBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the array length, one more than the highest listed slot (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private AirlineSearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout and the parameter's position in
        // AirlineSearchListBaseBinding. For example, slot 3 (R.id.admob_native_ad_container) must
        // be a CardView, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (CardView) bindings[3],
                (EditText) bindings[6],
                (RecyclerView) bindings[8]
                ,(LottieAnimationView) bindings[4]

                ,(RelativeLayout) bindings[2]
                ,(ImageView) bindings[7]
                ,(ShimmerFrameLayout) bindings[5]
        );
        this.searchContainer = (LinearLayout) bindings[0];
        // Clears the container's plain tag. The binding itself is kept under the separate
        // R.id.dataBinding key a few lines below.
        this.searchContainer.setTag(null);
        this.listLayout = (LinearLayout) bindings[1];
        this.listLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so both containers are assigned before invalidateAll() calls requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag. For example, the 1 set by
            // invalidateAll() becomes 0, and hasPendingBindings() then returns false.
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
            // Written under the lock that hasPendingBindings() reads with, so a 64-bit write is
            // never seen half done.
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
