/*
 * Concrete binding for a second premium layout with the same sixteen view IDs as PremiumBinding,
 * numbered in a different order. mapBindings fills the slot array from sViewsWithIds. The private
 * constructor then casts the slots into PremiumBaseBinding's parameter order, keeps the CardView
 * and stores itself on the root. Only one dirty flag drives the bind cycle: invalidateAll() sets
 * it and requests a rebind, executeBindings() clears it, and hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import androidx.databinding.DataBindingComponent;

public class PremiumSecondaryBinding extends PremiumBaseBinding {

    /**
     * Same IDs as PremiumBinding, but cintainer, continue_ads, count and privacy_policy take slots
     * 9, 10, 11 and 12 instead of 10, 11, 12 and 9. The casts below therefore read different
     * indexes for those four views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo_container, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.viewPagerImageSlider, 3);
        sViewsWithIds.put(R.id.dots_image1, 4);
        sViewsWithIds.put(R.id.dots_image2, 5);
        sViewsWithIds.put(R.id.dots_image3, 6);
        sViewsWithIds.put(R.id.dots_image4, 7);
        sViewsWithIds.put(R.id.buy_premium, 8);
        sViewsWithIds.put(R.id.cintainer, 9);
        sViewsWithIds.put(R.id.continue_ads, 10);
        sViewsWithIds.put(R.id.count, 11);
        sViewsWithIds.put(R.id.privacy_policy, 12);
        sViewsWithIds.put(R.id.loading_container, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.loading_txt, 15);
    }

    // views
    public final CardView cardRoot;

    /**
     * All bits start set, so hasPendingBindings() is true until executeBindings() clears them.
     */
    public long dirtyFlags = -1;

    public PremiumSecondaryBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the array length, one more than the highest listed slot (15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private PremiumSecondaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match PremiumBaseBinding. A cast that differs from the
        // layout's view class throws ClassCastException here.
        super(bindingComponent, root, 0
               ,(TextView)bindings[8]/*buypremium*/,
                (RelativeLayout) bindings[9],
                (ImageView) bindings[2],
                (TextView) bindings[10]
                ,(TextView) bindings[11]/*counttext*/
                ,(ImageView) bindings[4]
                ,(ImageView) bindings[5]
                ,(ImageView) bindings[6]
                ,(ImageView) bindings[7]
                ,(LinearLayout)bindings[13]/*loading_container*/
                ,(TextView)bindings[15]/*loadingtxt*/
                ,(LinearLayout)bindings[1]/*logo_container*/
                ,(TextView)bindings[12]/*privacy_policy*/
                ,(ProgressBar)bindings[14]/*progressbar*/
                ,(ViewPager2) bindings[3]);

        this.cardRoot = (CardView) bindings[0];
        // Clears the CardView's plain tag. The binding is kept under the separate R.id.dataBinding
        // key on the next line.
        this.cardRoot.setTag(null);
        // Lets a lookup of the R.id.dataBinding tag on the root return this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so all fields are set before invalidateAll() calls requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only resets the flag. The 1 set in the constructor
            // becomes 0 here.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still owed. The flag is -1 before the constructor's
            // invalidateAll(), 1 after it, and 0 after executeBindings().
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock so hasPendingBindings() never reads a half-written
            // long.
            this.dirtyFlags = 1;
        }
        // Asks ViewDataBinding to schedule a pass that ends in executeBindings(), which resets the
        // flag.
        requestRebind();
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that the variable ID was not taken by this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }
}
