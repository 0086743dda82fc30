/*
 * Binds the flight list screen. The public constructor walks the inflated view tree once with
 * mapBindings and collects views into 21 slots keyed by sViewsWithIds. The private constructor
 * hands nineteen of them to FlightListBinding and keeps the root and content containers. The
 * layout has no variables, so the binding cycle reduces to a dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view. All three hold the instance lock while they touch the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the flight list layout through 21 view slots. The two root-level containers stay in
 * this class, and nineteen views go to FlightListBinding.
 */
public class ActivityFlightListBindingImpl extends FlightListBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 and 1 have no entry and
     * are read by position as the root and content containers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers run from 2 to 20 with no gaps or repeats. A new id needs a new slot and a
        // larger count in the constructor's mapBindings call.
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.premium, 5);
        sViewsWithIds.put(R.id.native_layout, 6);
        sViewsWithIds.put(R.id.admob_native_ad_container, 7);
        sViewsWithIds.put(R.id.lotti_progress, 8);
        sViewsWithIds.put(R.id.shimmer_view_container, 9);
        sViewsWithIds.put(R.id.search_container, 10);
        sViewsWithIds.put(R.id.edt_airline_search, 11);
        sViewsWithIds.put(R.id.search, 12);
        sViewsWithIds.put(R.id.my_template, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.loading_container, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.loading_txt, 17);
        sViewsWithIds.put(R.id.no_record_found_container, 18);
        sViewsWithIds.put(R.id.no_flight_txt, 19);
        sViewsWithIds.put(R.id.go_back, 20);
    }

    // views
    public final ConstraintLayout rootLayout;
    /**
     * Neither this field nor rootLayout is among the views FlightListBinding receives, so this
     * class is their only holder.
     */
    public final LinearLayout contentLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work from construction until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public ActivityFlightListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count: slot 0 through the highest mapped index, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private ActivityFlightListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the FlightListBinding constructor. Each cast must match the
        // view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[7],
                (ImageView) bindings[3]/*back*/,
                (EditText) bindings[11],
                (TextView) bindings[20],
                (RecyclerView) bindings[14],
                (LinearLayout) bindings[15]/*loadingcontainer*/,
                (TextView) bindings[17]/*loadingtxt*/,
                (LottieAnimationView) bindings[8],
                (FrameLayout) bindings[13]/*mytemplate*/,
                (RelativeLayout) bindings[6]/*nativelayout*/,
                (TextView) bindings[19]/*norecordtxt*/,
                (LinearLayout) bindings[18]/*Norecordcontainer*/,
                (ImageView) bindings[5]/*premium*/,
                (ProgressBar) bindings[16]/*progressbar*/,
                (ImageView) bindings[12]/*searchimage*/,
                (LinearLayout) bindings[10]/*searchcontainer*/,
                (ShimmerFrameLayout) bindings[9]/*shimmerviewContainer*/
                , (TextView) bindings[4],
                /*topbar*/ (LinearLayout) bindings[2]);

        // The casts assume slot 0 is a ConstraintLayout and slot 1 a LinearLayout. Any other class
        // throws ClassCastException here, before the binding is stored on the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the plain tag is cleared, and the binding itself is stored under R.id.dataBinding
        // below.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // the view alone.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every field is assigned before invalidateAll() calls requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Shares the instance lock with hasPendingBindings() and invalidateAll(), so reads and writes of dirtyFlags do not
        // interleave.
        synchronized (this) {
            // No view depends on data, so clearing the flag is the whole rebind.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The constructor's last step replaces the initial -1 with 1, so after construction
            // this reads 1 until executeBindings runs, then 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 1 rather than -1, since any non-zero value counts as pending.
            this.dirtyFlags = 1;
        }
        // Runs after the lock is released, so the rebind request is not made while this binding's
        // lock is held.
        requestRebind();
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller this layout did not use the variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed field change calls for a rebind.
        return false;
    }
}
