package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the share layout through 12 slots, keeping the ConstraintLayout root here.
 */
public class ShareAppBinding extends ShareAppBaseBinding {

    /**
     * Slot 0 is the root, and the ids map to 1 through 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.share_app, 3);
        sViewsWithIds.put(R.id.share_text, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.instagram, 7);
        sViewsWithIds.put(R.id.gmail, 8);
        sViewsWithIds.put(R.id.bottom_container, 9);
        sViewsWithIds.put(R.id.whatsapp, 10);
        sViewsWithIds.put(R.id.linkedin, 11);
    }

    // views
    public final ConstraintLayout rootLayout;

    /**
     * All bits start set, so hasPendingBindings() stays true until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public ShareAppBinding(DataBindingComponent bindingComponent, View root) {
        // 12 counts slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private ShareAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (R.id.close) becomes closeIcon in the base, and slot 9 (R.id.bottom_container)
        // fills the LinearLayout parameter.
        super(bindingComponent, root, 0
               ,(LinearLayout)bindings[9]/*bottom_container*/,
                (ImageView) bindings[1],
                (LinearLayout) bindings[5]
                ,(ImageView) bindings[8]
                ,(ImageView) bindings[2]/*image*/
                ,(ImageView) bindings[7]
                ,(ImageView) bindings[11]
                ,(ImageView) bindings[6]/*share*/
                ,(TextView)bindings[3]/*shareApp*/
                ,(TextView)bindings[4]/*share_text*/
                ,(ImageView)bindings[10]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the root field is set before invalidateAll() calls requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
