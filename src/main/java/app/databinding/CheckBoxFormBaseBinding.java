package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for a form with two AutoCompleteTextView inputs, a hint and a shimmer container.
 */
public abstract class CheckBoxFormBaseBinding extends ViewDataBinding {

    public final static int         DEFAULT_FLAGS       = 0;

    public final AutoCompleteTextView firstInput;
    public final AutoCompleteTextView secondInput;

    public final TextView hintText;

    public final ShimmerFrameLayout   shimmerContainer;


    /**
     * There are four AutoCompleteTextView parameters. firstInput and secondInput come from the
     * third and fourth of them, so a swap compiles without complaint.
     */
    public CheckBoxFormBaseBinding(final Object bindingComponent, final View root, final int localFields,
                                      final CheckBox checkBox,
                                      final AutoCompleteTextView firstAutoComplete,final AutoCompleteTextView secondAutoComplete, final AutoCompleteTextView firstInput, final AutoCompleteTextView secondInput,
                                      final TextView hintText, final ShimmerFrameLayout shimmerContainer){
        super(bindingComponent, root, localFields);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.hintText = hintText;
        this.shimmerContainer = shimmerContainer;
    }
}
