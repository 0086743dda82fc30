/*
 * Binds the flight number search layout, whose slot 0 is a NestedScrollView. It maps ten ids to
 * slots 2 to 11 and casts those slots into FlightNumberSearchBinding's constructor. There are no
 * variables, so the binding state is just the dirty flag. The constructor ends with
 * invalidateAll(), which sets the flag and requests a rebind, and executeBindings() clears it
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

public class FlightSearchBindingImpl extends FlightNumberSearchBinding {

    /**
     * Slots 0 and 1 have no entry; the constructor reads them into mboundView0 and mboundView1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final NestedScrollView mboundView0;
    public final LinearLayout mboundView1;

    static {
       
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;

        // Each key must equal the id used in the inflated layout.
        viewsWithIds.put(R.id.container,2);
        viewsWithIds.put(R.id.edt_from,3);
        viewsWithIds.put(R.id.search,4);
        viewsWithIds.put(R.id.loading_container,5);
        viewsWithIds.put(R.id.progressBar,6);
        viewsWithIds.put(R.id.loading_txt,7);
        viewsWithIds.put(R.id.native_layout,8);
        viewsWithIds.put(R.id.admob_native_ad_container,9);
        viewsWithIds.put(R.id.lotti_progress,10);
        viewsWithIds.put(R.id.shimmer_view_container,11);
    }

    public FlightSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the ten id'd slots plus slots 0 and 1, and every index cast below must be under
        // it.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FlightSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FlightNumberSearchBinding's parameter order, not slot order: slot 9 first,
        // then 2, 3, 5, 7, 10, 8, 6, 4 and 11.
        super(bindingComponent, root, 0
            , (CardView) bindings[9]

            , (LinearLayout) bindings[2]

            , (EditText) bindings[3]

            , (LinearLayout) bindings[5]

            , (TextView) bindings[7]

            , (LottieAnimationView) bindings[10]

            , (RelativeLayout) bindings[8]

            , (ProgressBar) bindings[6]

            , (TextView) bindings[4]

            , (ShimmerFrameLayout) bindings[11]

            );
        // All bits are set until invalidateAll() below reduces the flags to 1.
        this.mDirtyFlags = -1L;
        // Slot 0 is cast to NestedScrollView and slot 1 to LinearLayout; if the inflated types
        // differ, construction fails with ClassCastException.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tagging the root under R.id.dataBinding lets the binding be found again from the root
        // view.
        root.setTag(R.id.dataBinding,this);
        // This runs last so requestRebind() acts on a binding whose fields are all set. It also
        // drops mDirtyFlags from -1 to 1.
        this.invalidateAll();
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    // Tells whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                // Any nonzero flag counts. -1 lasts only until the end of the constructor, so in
                // practice this tests the 1 left by invalidateAll().
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false for every call means a field change never triggers a rebind; with 0 local
     * fields, nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
