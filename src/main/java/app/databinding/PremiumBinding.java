/*
 * Concrete binding for a premium layout with sixteen view slots. mapBindings fills the slot array
 * from sViewsWithIds. The private constructor then casts each slot into the parameter position
 * PremiumBaseBinding expects, keeps the CardView and stores itself on the root. The layout binds
 * nothing, so the bind cycle is one dirty flag that invalidateAll() sets, executeBindings() clears
 * and hasPendingBindings() tests.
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

public class PremiumBinding extends PremiumBaseBinding {

    /**
     * Slot 0, read below as the CardView, is not listed. Slots 1 to 15 are found by these view
     * IDs. PremiumSecondaryBinding numbers slots 9 to 12 differently.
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
        sViewsWithIds.put(R.id.privacy_policy, 9);
        sViewsWithIds.put(R.id.cintainer, 10);
        sViewsWithIds.put(R.id.continue_ads, 11);
        sViewsWithIds.put(R.id.count, 12);
        sViewsWithIds.put(R.id.loading_container, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.loading_txt, 15);
    }

    // views
    public final CardView cardRoot;

    /**
     * All bits start set, so hasPendingBindings() stays true until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public PremiumBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the array length: the highest listed slot is 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed as in sViewsWithIds.
    private PremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PremiumBaseBinding's order. Slot 8 (R.id.buy_premium) fills titleText,
        // slot 11 (R.id.continue_ads) fills buyPremiumText, slot 12 (R.id.count) fills
        // countdownView, and slot 9 (R.id.privacy_policy) fills privacyText. Slot 10
        // (R.id.cintainer) fills logoContainer as a RelativeLayout, and slot 1
        // (R.id.logo_container) goes to the listContent parameter.
        super(bindingComponent, root, 0
               ,(TextView)bindings[8]/*buy_premium*/,
                (RelativeLayout) bindings[10],
                (ImageView) bindings[2],
                (TextView) bindings[11]
                ,(TextView) bindings[12]/*counttext*/
                ,(ImageView) bindings[4]
                ,(ImageView) bindings[5]
                ,(ImageView) bindings[6]
                ,(ImageView) bindings[7]
                ,(LinearLayout)bindings[13]/*loading_container*/
                ,(TextView)bindings[15]/*loadingtxt*/
                ,(LinearLayout)bindings[1]/*logo_container*/
                ,(TextView)bindings[9]/*privacy_policy*/
                ,(ProgressBar)bindings[14]/*progressbar*/
                ,(ViewPager2) bindings[3]);

        this.cardRoot = (CardView) bindings[0];
        // Clears the CardView's plain tag. The binding itself is stored under the R.id.dataBinding
        // key next.
        this.cardRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every field is assigned before invalidateAll() calls requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag. For example, the 1 from
            // invalidateAll() becomes 0, and hasPendingBindings() then returns false.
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
            // Held under the lock that hasPendingBindings() also takes, so the long flag is read
            // and written whole.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that this binding did not accept the given variable ID.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
