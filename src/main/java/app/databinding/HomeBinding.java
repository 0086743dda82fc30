/*
 * Turns an inflated home screen tree into a FragmentHomeBinding. mapBindings walks the views once
 * into an 18-slot array. The private constructor casts slots 1 to 17 into the base constructor and
 * keeps slot 0, a FrameLayout, as rootLayout. It then stores itself on the root view and requests
 * the first rebind. The layout has no variables or expressions, so a rebind only clears
 * mDirtyFlags, which the lifecycle methods read and write under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Binds R.layout.fragment_home through 18 slots: the root FrameLayout and 17 views found by id,
 * passed in FragmentHomeBinding's order.
 */
public class HomeBinding extends FragmentHomeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 9 are the feature buttons in the base constructor's order. Moving an id here
        // without moving its cast below puts a view in the wrong field.
        sViewsWithIds.put(R.id.flight_status_button, 1);
        sViewsWithIds.put(R.id.schedules_button, 2);
        sViewsWithIds.put(R.id.my_flights_button, 3);
        sViewsWithIds.put(R.id.flight_history_button, 4);
        sViewsWithIds.put(R.id.by_country_button, 5);
        sViewsWithIds.put(R.id.altimeter_button, 6);
        sViewsWithIds.put(R.id.archive_button, 7);
        sViewsWithIds.put(R.id.famous_airports_button, 8);
        sViewsWithIds.put(R.id.air_distance_button, 9);
        // banner_container maps to slot 11 and so to bannerLayout, which the cast below requires
        // to be a LinearLayout.
        sViewsWithIds.put(R.id.second_banner_container, 10);
        sViewsWithIds.put(R.id.banner_container, 11);
        sViewsWithIds.put(R.id.banner_shimmer, 12);
        sViewsWithIds.put(R.id.native_layout, 13);
        sViewsWithIds.put(R.id.admob_native_ad_container, 14);
        sViewsWithIds.put(R.id.shimmer_view_container, 15);
        sViewsWithIds.put(R.id.loading_view, 16);
        sViewsWithIds.put(R.id.loading_overlay, 17);
    }
    // views
    public final FrameLayout rootLayout;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is slot 0 plus indexes 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If any view's class differs from its cast, this throws ClassCastException and no binding
        // is created.
        super(bindingComponent, root, 0
            , (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]
            , (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]
            , (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]
            , (RelativeLayout) bindings[10], (LinearLayout) bindings[11], (ShimmerFrameLayout) bindings[12]
            , (RelativeLayout) bindings[13], (CardView) bindings[14], (ShimmerFrameLayout) bindings[15]
            , (ProgressBar) bindings[16], (FrameLayout) bindings[17]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set. It replaces the -1 from the field initializer with 1 and
        // queues the first rebind.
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
            // The flag is -1 until the constructor's last step, 1 after invalidateAll and 0 after
            // executeBindings; only 0 means no work is pending.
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
