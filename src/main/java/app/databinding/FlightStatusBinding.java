/*
 * Finds the history search form views in an inflated layout and hands them to FlightStatusBase,
 * keeping the NestedScrollView root itself. The public constructor builds the slot array with
 * mapBindings, and the private one casts each slot to its field type. No expressions are bound, so
 * the dirty flag only records that a rebind was requested. invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Binds R.layout.fragment_history through 10 slots: the root scroll view and 9 views found by id.
 * HistoryFragment switches on the radio button ids, so radio_departure and radio_arrival are fixed.
 */
public class FlightStatusBinding extends FlightStatusBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 1 to 9 must follow the argument order of FlightStatusBase's constructor; slot 0
        // is the root and has no id entry.
        sViewsWithIds.put(R.id.radio_departure, 1);
        sViewsWithIds.put(R.id.radio_arrival, 2);
        sViewsWithIds.put(R.id.edt_airport, 3);
        sViewsWithIds.put(R.id.date_from, 4);
        sViewsWithIds.put(R.id.date_to, 5);
        sViewsWithIds.put(R.id.status_spinner, 6);
        sViewsWithIds.put(R.id.edt_airline, 7);
        sViewsWithIds.put(R.id.edt_flight_number, 8);
        sViewsWithIds.put(R.id.search, 9);
    }
    // views
    public final NestedScrollView rootLayout;

    public FlightStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Size 10 covers slot 0 and indexes 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FlightStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast, for example a status_spinner view that is not
        // a Spinner, throws ClassCastException here.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1], (RadioButton) bindings[2], (AutoCompleteTextView) bindings[3]
            , (TextView) bindings[4], (TextView) bindings[5], (Spinner) bindings[6]
            , (AutoCompleteTextView) bindings[7], (EditText) bindings[8], (TextView) bindings[9]
            );
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Last step, taken once every field exists: it sets the flag to 1 and queues the first
        // rebind.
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
            // A rebind writes no view; it only marks the binding clean, so hasPendingBindings
            // returns false afterwards.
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
