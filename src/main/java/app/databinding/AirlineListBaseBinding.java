/*
 * Abstract ViewDataBinding base for a layout with a text input, a RecyclerView list and an image
 * button. Its constructor passes only the binding component, root and field count up to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AirlineListBaseBinding extends ViewDataBinding {

    public AirlineListBaseBinding(final Object bindingComponent, final View root, final int localFields,
                                     final EditText edtAirlineSearch, final RecyclerView airlineListRecyclerview, final ImageView searchButton){
        super(bindingComponent, root, localFields);
    }
}
