/*
 * Finds the eighteen views of the pressure layout plus its root and tracks whether a rebind is
 * pending. The public constructor has mapBindings collect nineteen slots: IDs map to slots 1
 * through 18, and the root RelativeLayout takes slot 0. The private constructor reorders those
 * slots into PressureBaseBinding's parameter order. A single dirty flag, under the instance lock,
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, which
 * evaluates no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

public class PressureBinding extends PressureBaseBinding  {

    /**
     * Slot numbers follow this table's own order, not the base constructor's. For example,
     * altitude_textView is slot 2 and comes first in the call, while hello_textView is slot 1 and
     * goes seventh. The size 19 passed to mapBindings is one past the largest slot, 18.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hello_textView, 1);
        sViewsWithIds.put(R.id.altitude_textView, 2);
        sViewsWithIds.put(R.id.startPresure_textView, 3);
        sViewsWithIds.put(R.id.currentPresure_textView4, 4);
        sViewsWithIds.put(R.id.start_button, 5);
        sViewsWithIds.put(R.id.stop_button, 6);
        sViewsWithIds.put(R.id.temperatureUpdate_editText, 7);
        sViewsWithIds.put(R.id.temperatureUpdate_button, 8);
        sViewsWithIds.put(R.id.resetStartPresure_button, 9);
        sViewsWithIds.put(R.id.useNormalPresure_checkBox, 10);
        sViewsWithIds.put(R.id.descriptionSampleCount_textView, 11);
        sViewsWithIds.put(R.id.startSampleCount_textView, 12);
        sViewsWithIds.put(R.id.startSampleCountValue_textView, 13);
        sViewsWithIds.put(R.id.startAvgMax_seekBar, 14);
        sViewsWithIds.put(R.id.currentSampleCount_textView, 15);
        sViewsWithIds.put(R.id.currentSampleCountValue_textView, 16);
        sViewsWithIds.put(R.id.currentAvgMax_seekBar, 17);
        sViewsWithIds.put(R.id.resetDefault_button, 18);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public PressureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private PressureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot number must match both the widget stored there and the parameter position. A
        // wrong slot throws ClassCastException only when the view types differ; otherwise it
        // silently swaps two views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[9]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that the root carried for mapBindings.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One dirty bit replaces the -1 start value, so the new binding reports pending work
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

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
