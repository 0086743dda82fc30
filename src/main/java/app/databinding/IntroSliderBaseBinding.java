/*
 * Abstract base binding for an intro slider screen. It keeps the ViewPager2, the back and premium
 * icons, three dot ImageViews and the start container as public final fields. A static inflate
 * builds the binding for R.layout.activity_how_it_works.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

public abstract class IntroSliderBaseBinding extends ViewDataBinding {

    public final static int         DEFAULT_FLAGS       = 0;

    public final ViewPager2         imageSlider;

    public final ImageView          backIcon;

    public final LinearLayout startContainer;
    public final ImageView          dotImageOne;
    public final ImageView          dotImageTwo;
    public final ImageView          dotImageThree;


    public final ImageView          premiumIcon;


    /**
     * Parameters are matched by position only: back fills backIcon, premium fills premiumIcon, and
     * the three dot images fill dotImageOne to dotImageThree in order.
     */
    public IntroSliderBaseBinding(final Object bindingComponent, final View root, final int localFields,
                                     final ImageView back, final LinearLayout dots,
                                     final ImageView dotImageOne, final ImageView dotImageTwo, final ImageView dotImageThree, final ImageView premium,
                                     final LinearLayout startContainer,
                                     final LinearLayout title,
                                     final ViewPager2 imageSlider){
        super(bindingComponent, root, localFields);
        this.backIcon = back;
        this.premiumIcon = premium;
        this.dotImageOne = dotImageOne;
        this.dotImageTwo = dotImageTwo;
        this.dotImageThree = dotImageThree;
        this.startContainer = startContainer;
        this.imageSlider = imageSlider;
    }

    /**
     * The generic result of inflateInternal is cast to this type, so the binding created for
     * R.layout.activity_how_it_works must extend IntroSliderBaseBinding.
     */
    public static IntroSliderBaseBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToParent false leaves the inflated root detached, so the caller
        // must attach getRoot() itself.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_how_it_works
            , null, false, DataBindingUtil.getDefaultComponent());
    }
}
