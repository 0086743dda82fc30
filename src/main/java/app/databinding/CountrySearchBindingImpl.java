/*
 * Binds the country search layout. A static table maps view ids to slots in the array that
 * ViewDataBinding.mapBindings fills from the inflated tree, and the constructor casts those slots
 * into the parent's fields. The layout has no variables or observed fields, so the binding cycle
 * only toggles mDirtyFlags. The constructor calls invalidateAll(), which sets the flag and
 * requests a rebind, and executeBindings() later clears it. hasPendingBindings() is therefore true
 * between those two steps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

public class CountrySearchBindingImpl extends CountrySearchBinding {

    /**
     * Keys are view ids and values are slot indexes. Slots 0 and 1 have no entry; the constructor
     * reads them into mboundView0 and mboundView1.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits, guarded by synchronized(this); any nonzero value means a rebind is
     * pending.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;

    static {
       
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;

        viewsWithIds.put(R.id.native_layout,2);
        viewsWithIds.put(R.id.admob_native_ad_container,3);
        viewsWithIds.put(R.id.lotti_progress,4);
        viewsWithIds.put(R.id.shimmer_view_container,5);
        viewsWithIds.put(R.id.edt_country_search,6);
        viewsWithIds.put(R.id.search,7);
        viewsWithIds.put(R.id.list,8);
    }

    public CountrySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the seven ids in the table use slots 2 to 8, plus slots 0 and 1.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CountrySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 3 (CardView)
        // comes before slot 6 (EditText). A wrong index here throws ClassCastException or hands
        // the wrong view to a field.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]

            , (EditText) bindings[6]

            , (RecyclerView) bindings[8]

            , (LottieAnimationView) bindings[4]

            , (RelativeLayout) bindings[2]

            , (ImageView) bindings[7]

            , (ShimmerFrameLayout) bindings[5]

            );
        // All bits are set until invalidateAll() below reduces the flags to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be found again from that
        // view.
        root.setTag(R.id.dataBinding,this);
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
     * Returning false means a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
