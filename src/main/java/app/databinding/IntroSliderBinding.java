/*
 * Concrete binding for the intro slider layout with ten view slots. mapBindings fills the slot
 * array from sViewsWithIds. The private constructor then casts the slots into the base
 * constructor's order, keeps the RelativeLayout and stores itself on the root. The layout binds
 * nothing, so invalidateAll(), executeBindings() and hasPendingBindings() only set, clear and test
 * one dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import androidx.databinding.DataBindingComponent;

public class IntroSliderBinding extends IntroSliderBaseBinding {

    /**
     * Slot 0, read below as the RelativeLayout, is not listed. Slots 1 to 9 are found by these
     * view IDs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.premium, 3);
        sViewsWithIds.put(R.id.viewPagerImageSlider, 4);
        sViewsWithIds.put(R.id.dots, 5);
        sViewsWithIds.put(R.id.dots_image1, 6);
        sViewsWithIds.put(R.id.dots_image2, 7);
        sViewsWithIds.put(R.id.dots_image3, 8);
        sViewsWithIds.put(R.id.start, 9);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * Starts with all bits set, so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public IntroSliderBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length: the highest listed slot is 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private IntroSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Back (slot 2) comes
        // first, then dots (5), the three dot images (6 to 8), premium (3), start (9), topbar (1)
        // as the title LinearLayout, and the ViewPager2 (4).
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (LinearLayout) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[3] /*premiumicon*/,
                (LinearLayout) bindings[9]/*containerstart*/,
                (LinearLayout) bindings[1],
                (ViewPager2) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag on that view. The binding is stored under the R.id.dataBinding key
        // on the next line.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the fields are set before invalidateAll() calls requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only resets the flag to 0.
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
            // Set under the same lock hasPendingBindings() reads with, so the long value is never
            // seen half written.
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
