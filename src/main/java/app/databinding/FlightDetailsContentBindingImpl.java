/*
 * Binds a flight details layout whose slot 0 is a NestedScrollView. It resolves thirty-one id'd
 * views, in slots 1 to 31, into the FlightDetailsWithTilesBinding constructor. The static id
 * table, the mapBindings call sized 32 and the cast list must agree slot by slot. The layout has
 * no variables, so its whole lifecycle is the dirty flag: invalidateAll() in the constructor sets
 * it to 1, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import pl.droidsonroids.gif.GifImageView;

public class FlightDetailsContentBindingImpl extends FlightDetailsWithTilesBinding {

    /**
     * Slot 0 has no entry in this table; the constructor reads it into mboundView0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final NestedScrollView mboundView0;

    static {
       
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;

        // Ids are listed in slot order from 1 to 31. Adding a view therefore needs a new slot
        // here, a larger count in mapBindings and a new cast in the constructor.
        viewsWithIds.put(R.id.topbar,1);
        viewsWithIds.put(R.id.back,2);
        viewsWithIds.put(R.id.premium,3);
        viewsWithIds.put(R.id.gif,4);
        viewsWithIds.put(R.id.detail_container,5);
        viewsWithIds.put(R.id.from,6);
        viewsWithIds.put(R.id.f_city,7);
        viewsWithIds.put(R.id.f_airport,8);
        viewsWithIds.put(R.id.flight_num,9);
        viewsWithIds.put(R.id.to,10);
        viewsWithIds.put(R.id.t_city,11);
        viewsWithIds.put(R.id.t_airport,12);
        viewsWithIds.put(R.id.top_continer,13);
        viewsWithIds.put(R.id.dep_container,14);
        viewsWithIds.put(R.id.departure_time,15);
        viewsWithIds.put(R.id.time_container,16);
        viewsWithIds.put(R.id.flight_total_time,17);
        viewsWithIds.put(R.id.arr_container,18);
        viewsWithIds.put(R.id.arrival_time,19);
        viewsWithIds.put(R.id.no_record_found_container,20);
        viewsWithIds.put(R.id.no_flight_txt,21);
        viewsWithIds.put(R.id.go_back,22);
        viewsWithIds.put(R.id.loading_container,23);
        viewsWithIds.put(R.id.progressBar,24);
        viewsWithIds.put(R.id.loading_txt,25);
        viewsWithIds.put(R.id.bot_continer,26);
        viewsWithIds.put(R.id.speed_container,27);
        viewsWithIds.put(R.id.speed,28);
        viewsWithIds.put(R.id.altimeter_container,29);
        viewsWithIds.put(R.id.altitude,30);
        viewsWithIds.put(R.id.adview_container,31);
    }

    public FlightDetailsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 32 is the 31 id'd slots plus slot 0.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private FlightDetailsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameters, which are sorted by name rather than
        // by slot. For example, slot 31 (adviewContainer) comes first and slot 1 (topbar) last.
        // Slot 8 is cast to AppCompatTextView for fAirport, so a view of another type under that
        // id makes construction throw.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[31]

            , (LinearLayout) bindings[29]

            , (TextView) bindings[30]

            , (LinearLayout) bindings[18]

            , (TextView) bindings[19]

            , (ImageView) bindings[2]

            , (LinearLayout) bindings[26]

            , (LinearLayout) bindings[14]

            , (TextView) bindings[15]

            , (LinearLayout) bindings[5]

            , (AppCompatTextView) bindings[8]

            , (AppCompatTextView) bindings[7]

            , (AppCompatTextView) bindings[9]

            , (TextView) bindings[17]

            , (AppCompatTextView) bindings[6]

            , (GifImageView) bindings[4]

            , (TextView) bindings[22]

            , (LinearLayout) bindings[23]

            , (TextView) bindings[25]

            , (TextView) bindings[21]

            , (LinearLayout) bindings[20]

            , (ImageView) bindings[3]

            , (ProgressBar) bindings[24]

            , (TextView) bindings[28]

            , (LinearLayout) bindings[27]

            , (AppCompatTextView) bindings[12]

            , (AppCompatTextView) bindings[11]

            , (LinearLayout) bindings[16]

            , (AppCompatTextView) bindings[10]

            , (LinearLayout) bindings[13]

            , (LinearLayout) bindings[1]

            );
        // All bits are set until invalidateAll() at the end narrows the flags to 1.
        this.mDirtyFlags = -1L;
        // setTag(null) drops the tag the view carried from inflation. The binding itself lives
        // under R.id.dataBinding on the root instead.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets the binding be looked up again from that view.
        root.setTag(R.id.dataBinding,this);
        // This comes after every field is set, because it calls requestRebind() on this instance.
        this.invalidateAll();
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    public void executeBindings() {
        // There are no included layouts, so clearing this one field is all that executeBindings() does.
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    // Tells whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings() run, and again
            // after each invalidateAll().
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
     * Returning false reports that no field change needs a rebind; with a local field count of 0,
     * nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
