/*
 * Abstract binding for a header layout that holds its buttons and containers as final fields,
 * filled in by the generated subclass from the inflated view tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final android.widget.ImageView add;
    @NonNull
    public final android.widget.LinearLayout bannerContainer;
    @NonNull
    public final android.widget.ImageView barcode;
    @NonNull
    public final android.widget.LinearLayout menuContainer;
    @NonNull
    public final android.widget.ImageView nearMe;
    @NonNull
    public final android.widget.ImageView search;

    /**
     * Views arrive already cast, in alphabetical order of their names; _localFieldCount goes to
     * ViewDataBinding as the number of observed fields, and MainHeaderBindingImpl passes 0.
     */
    public MainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView add
        , android.widget.LinearLayout bannerContainer
        , android.widget.ImageView barcode
        , android.widget.LinearLayout menuContainer
        , android.widget.ImageView nearMe
        , android.widget.ImageView search
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.bannerContainer = bannerContainer;
        this.barcode = barcode;
        this.menuContainer = menuContainer;
        this.nearMe = nearMe;
        this.search = search;
    }
}
