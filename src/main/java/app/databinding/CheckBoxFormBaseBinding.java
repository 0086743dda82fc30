package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for a form with two AutoCompleteTextView inputs, a search button and a shimmer container.
 */
public abstract class CheckBoxFormBaseBinding extends ViewDataBinding {

    public final static int         DEFAULT_FLAGS       = 0;

    public final AutoCompleteTextView fromInput;
    public final AutoCompleteTextView toInput;

    public final TextView searchButton;

    public final ShimmerFrameLayout   shimmerContainer;


    /**
     * There are four AutoCompleteTextView parameters. fromInput and toInput come from the
     * third and fourth of them, so a swap compiles without complaint.
     */
    public CheckBoxFormBaseBinding(final Object bindingComponent, final View root, final int localFields,
                                      final CheckBox checkBox,
                                      final AutoCompleteTextView airlineInput,final AutoCompleteTextView airportInput, final AutoCompleteTextView fromInput, final AutoCompleteTextView toInput,
                                      final TextView searchButton, final ShimmerFrameLayout shimmerContainer){
        super(bindingComponent, root, localFields);
        this.fromInput = fromInput;
        this.toInput = toInput;
        this.searchButton = searchButton;
        this.shimmerContainer = shimmerContainer;
    }
}
