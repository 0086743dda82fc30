/*
 * Abstract base binding for a share screen. It receives eleven views, keeps six ImageViews as
 * public final fields and offers a static inflate for R.layout.activity_share_app. The subclass
 * supplies the views in parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

public abstract class ShareAppBaseBinding extends ViewDataBinding {

    public final static int         DEFAULT_FLAGS       = 0;

    public final ImageView          instagramIcon;

    public final ImageView          gmailIcon;
    public final ImageView          linkedinIcon;
    public final ImageView          whatsappIcon;
    public final ImageView          shareIcon;
    public final ImageView          closeIcon;


    /**
     * closeIcon is filled from the close parameter, not bottomContainer. Seven ImageView
     * parameters leave order as the only thing that decides the mapping.
     */
    public ShareAppBaseBinding(final Object bindingComponent, final View root, final int localFields,
                                  final LinearLayout bottomContainer, final ImageView close,
                                  final LinearLayout container,
                                  final ImageView gmail,final ImageView image, final ImageView instagram, final ImageView linkedin,
                                  final ImageView share, final TextView shareApp, final TextView shareText,
                                  final ImageView whatsapp){
        // Each icon field comes from the parameter of the matching name, so the subclass must pass
        // each view in the position of that name.
        super(bindingComponent, root, localFields);
        this.instagramIcon = instagram;
        this.gmailIcon = gmail;
        this.linkedinIcon = linkedin;
        this.whatsappIcon = whatsapp;
        this.shareIcon = share;
        this.closeIcon = close;

    }

    /**
     * The generic result of inflateInternal is cast to this type, so the binding created for
     * R.layout.activity_share_app must extend ShareAppBaseBinding.
     */
    public static ShareAppBaseBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToParent false, the root comes back detached, and the
        // caller must attach getRoot() itself.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_share_app
            , null, false, DataBindingUtil.getDefaultComponent());
    }
}
