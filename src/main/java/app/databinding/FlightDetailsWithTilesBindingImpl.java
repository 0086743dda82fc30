/*
 * Binds a flight details screen that nests three included layouts: tiles, aircraft and aircraft
 * history. A static include table tells mapBindings that the containers in slots 1, 3 and 4 hold
 * those includes, whose bindings fill slots 5, 6 and 7. An id table maps thirty-one other views to
 * slots 8 to 38. The constructor casts every slot, attaches each included binding as contained and
 * ends with invalidateAll(), which dirties this binding and all three children. executeBindings()
 * clears this binding's flags and then runs the children in turn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import pl.droidsonroids.gif.GifImageView;

public class FlightDetailsWithTilesBindingImpl extends FlightListBaseBinding {

    /**
     * Built once in the static block. Each entry maps a containing view's slot to the slot of the
     * included binding and to its layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits guarded by synchronized(this): invalidateAll() sets them to 8, and executeBindings()
     * resets them to 0.
     */
    public long mDirtyFlags;
    public final NestedScrollView mboundView0;
    public final LinearLayout mboundView2;

    static {
       
        // 39 is the total slot count, slots 0 to 38, and matches the number passed to mapBindings.
        final ViewDataBinding.IncludedLayouts includeLayouts = new ViewDataBinding.IncludedLayouts(39);

        // Slot 1 contains the include named flight_details_tiles, whose binding goes to slot 5.
        // The next two entries follow the same pattern: slot 3 to slot 6, and slot 4 to slot 7.
        includeLayouts.setIncludes(1,new String[]{"flight_details_tiles"}, new int[]{5},new int[]{R.layout.flight_details_tiles});

        includeLayouts.setIncludes(3,new String[]{"flight_details_aircraft"},new int[]{6},new int[]{R.layout.flight_details_aircraft});

        includeLayouts.setIncludes(4,new String[]{"flight_details_aircraft_history"},new int[]{7},new int[]{R.layout.flight_details_aircraft_history});
        sIncludes = includeLayouts;
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;

        // Slots 8 to 38 follow list order. Slots 0 to 7 come from the include table or are read
        // into the mboundView fields instead.
        viewsWithIds.put(R.id.topbar,8);
        viewsWithIds.put(R.id.back,9);
        viewsWithIds.put(R.id.premium,10);
        viewsWithIds.put(R.id.gif,11);
        viewsWithIds.put(R.id.flight_num,12);
        viewsWithIds.put(R.id.airline,13);
        viewsWithIds.put(R.id.detail_container,14);
        viewsWithIds.put(R.id.from,15);
        viewsWithIds.put(R.id.f_city,16);
        viewsWithIds.put(R.id.f_airport,17);
        viewsWithIds.put(R.id.share,18);
        viewsWithIds.put(R.id.favourite,19);
        viewsWithIds.put(R.id.to,20);
        viewsWithIds.put(R.id.t_city,21);
        viewsWithIds.put(R.id.t_airport,22);
        viewsWithIds.put(R.id.seekBar,23);
        viewsWithIds.put(R.id.landing_in_container,24);
        viewsWithIds.put(R.id.landing_in,25);
        viewsWithIds.put(R.id.delay_container,26);
        viewsWithIds.put(R.id.delay,27);
        viewsWithIds.put(R.id.my_recycler_view,28);
        viewsWithIds.put(R.id.no_record_found_container,29);
        viewsWithIds.put(R.id.no_flight_txt,30);
        viewsWithIds.put(R.id.go_back,31);
        viewsWithIds.put(R.id.loading_container,32);
        viewsWithIds.put(R.id.progressBar,33);
        viewsWithIds.put(R.id.loading_txt,34);
        viewsWithIds.put(R.id.native_layout,35);
        viewsWithIds.put(R.id.admob_native_ad_container,36);
        viewsWithIds.put(R.id.lotti_progress,37);
        viewsWithIds.put(R.id.shimmer_view_container,38);
    }

    public FlightDetailsWithTilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes, where the other bindings here pass null, makes mapBindings fill slots
        // 5 to 7 with the bindings of the included layouts.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FlightDetailsWithTilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count. Arguments follow the parent's parameter order, so slot
        // 36 comes first, and slots 6, 7 and 5 arrive cast to AircraftBinding, DeliveryInfoBase
        // and EmptyStateBinding.
        super(bindingComponent, root, 3,
                (CardView) bindings[36]

                ,
                (AircraftBinding) bindings[6]

                ,
                (LinearLayout) bindings[3]

                ,
                (DeliveryInfoBase) bindings[7]

                ,
                (LinearLayout) bindings[4]

                ,
                (TextView) bindings[13]

                ,
                (ImageView) bindings[9]

                ,
                (AppCompatTextView) bindings[27]

                ,
                (LinearLayout) bindings[26]

                ,
                (LinearLayout) bindings[14]

                ,
                (AppCompatTextView) bindings[17]

                ,
                (AppCompatTextView) bindings[16]

                ,
                (ImageView) bindings[19]

                ,
                (TextView) bindings[12]

                ,
                (AppCompatTextView) bindings[15]

                ,
                (GifImageView) bindings[11]

                ,
                (TextView) bindings[31]

                ,
                (AppCompatTextView) bindings[25]

                ,
                (LinearLayout) bindings[24]

                ,
                (LinearLayout) bindings[32]

                ,
                (TextView) bindings[34]

                ,
                (LottieAnimationView) bindings[37]

                ,
                (RecyclerView) bindings[28]

                ,
                (RelativeLayout) bindings[35]

                ,
                (TextView) bindings[30]

                ,
                (LinearLayout) bindings[29]

                ,
                (ImageView) bindings[10]

                ,
                (ProgressBar) bindings[33]

                ,
                (SeekBar) bindings[23]

                ,
                (ImageView) bindings[18]

                ,
                (ShimmerFrameLayout) bindings[38]

                ,
                (AppCompatTextView) bindings[22]

                ,
                (AppCompatTextView) bindings[21]

                ,
                (EmptyStateBinding) bindings[5]

                ,
                (AppCompatTextView) bindings[20]

                ,
                (LinearLayout) bindings[1]

                ,
                (LinearLayout) bindings[8]

                );
        // All bits are set until invalidateAll() at the end of the constructor narrows the flags to 8.
        this.mDirtyFlags = -1L;
        // Each included binding gets this instance as its containing binding, but only when the include slot
        // produced one.
        if (this.aircraft != null) {
            setContainedBinding(this.aircraft);
        }
        this.aircraftContainer.setTag(null);
        if (this.aircraftHistory != null) {
            setContainedBinding(this.aircraftHistory);
        }
        this.aircraftHistoryContainer.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        if (this.tiles != null) {
            setContainedBinding(this.tiles);
        }
        this.tilesContainer.setTag(null);
        // The root carries this binding under R.id.dataBinding, the tag through which it is found
        // again from the view.
        root.setTag(R.id.dataBinding,this);
        // This must run last, after every field is assigned, because invalidateAll() calls into all three
        // included bindings.
        this.invalidateAll();
    }

    // Clears the dirty flags and runs the pending bindings of the included layouts.
    @Override
    public void executeBindings() {
        // Only this binding's flags are cleared under the lock. The children run after the lock is
        // released, in the order tiles, aircraft, aircraftHistory.
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.tiles);
        executeBindingsOn(this.aircraft);
        executeBindingsOn(this.aircraftHistory);
    }

    // Tells whether this binding or one of its included layouts still has bindings to run.
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags; the children are queried after it is
        // released.
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This returns true at the first source of pending work, checking tiles, aircraft and
        // aircraftHistory in that order. It returns false only when this binding and all three
        // children are clean.
        if (this.tiles.hasPendingBindings()) {
            return true;
        }
        if (this.aircraft.hasPendingBindings()) {
            return true;
        }
        if (this.aircraftHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included layouts, and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is 8 here and 1 in the single-layout bindings. Because no variables
                // read these bits, any nonzero value makes hasPendingBindings() true.
                this.mDirtyFlags = 8L;
        }
        // The children are invalidated before this binding requests its rebind, so the next
        // executeBindings() pass finds them dirty as well.
        this.tiles.invalidateAll();
        this.aircraft.invalidateAll();
        this.aircraftHistory.invalidateAll();
        this.requestRebind();
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller that no variable id is handled here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false for all three local field ids, so a field change never marks this
        // binding dirty.
        return false;
    }
}
