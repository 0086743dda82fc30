/*
 * Abstract base binding for a premium offer screen. It stores a ViewPager2, four dot ImageViews, a
 * close icon, three TextViews, a RelativeLayout and a loading LinearLayout as public final fields.
 * Subclasses pass the views in from their own slot arrays.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PremiumBaseBinding extends ViewDataBinding {

    public final static int         DEFAULT_FLAGS       = 0;

    public final ViewPager2         imageSlider;

    public final TextView           titleText;
    public final RelativeLayout logoContainer;

    public final ImageView          closeIcon;

    public final TextView          buyPremiumText,countdownView,privacyText;
    public final ImageView          dot1,dot2,dot3,dot4;

    public final LinearLayout loadingContainer;


    /**
     * Fifteen view parameters follow localFields, and several share a type, so position alone
     * decides the mapping. buryPremium fills titleText, continueAds fills buyPremiumText, count
     * fills countdownView, and privacyPolicy fills privacyText.
     */
    public PremiumBaseBinding(final Object bindingComponent, final View root, final int localFields,final TextView buryPremium,
                                 final RelativeLayout logoContainer,
                                 final ImageView closeIcon, final TextView continueAds, final TextView count, final ImageView dotOne,
                                 final ImageView dotTwo,final ImageView dotThree,final ImageView dotFour,
                                 final LinearLayout loadingContainer, final TextView loadingText,final LinearLayout listContent,
                                 final TextView privacyPolicy, final ProgressBar progressBar, final ViewPager2 imageSlider){
        super(bindingComponent, root, localFields);
        this.titleText = buryPremium;
        this.logoContainer = logoContainer;
        this.closeIcon = closeIcon;
        this.buyPremiumText = continueAds;
        this.countdownView = count;
        this.privacyText = privacyPolicy;
        this.dot1 = dotOne;
        this.dot2 = dotTwo;
        this.dot3 = dotThree;
        this.dot4 = dotFour;
        this.imageSlider = imageSlider;
        // The dot, loading and slider fields are each filled from the parameter at the matching
        // position. Reordering parameters here requires the same change in every subclass's super
        // call.
        this.loadingContainer = loadingContainer;
    }
}
