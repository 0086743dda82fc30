/*
 * Concrete header binding that maps the header's six child views by id, passes them to
 * MainHeaderBinding and keeps the root LinearLayout. With no variables, its binding cycle is just
 * setting and clearing one dirty bit under a lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

public class MainHeaderBindingImpl extends MainHeaderBinding  {

    /**
     * Slots 1 to 6 hold the child views; slot 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.banner_container, 1);
        viewIdMap.put(R.id.menu_container, 2);
        viewIdMap.put(R.id.near_me, 3);
        viewIdMap.put(R.id.barcode, 4);
        viewIdMap.put(R.id.search, 5);
        viewIdMap.put(R.id.add, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MainHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private MainHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in parameter order: add from slot 6, bannerContainer from 1, barcode from
        // 4, menuContainer from 2, nearMe from 3 and search from 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so requestRebind() sees a fully built binding; it also narrows the flags from
        // all bits set to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings(), which then clears the flag set above.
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

    /**
     * Clears all dirty bits, so hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
