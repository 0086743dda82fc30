/*
 * Holds the back button and root ConstraintLayout of a flight-search form as final fields, copied
 * once from the views a subclass passes in. The binding component, root and observed-field count
 * go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FlightSearchBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView back;

  public final ConstraintLayout rootLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FlightSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout rootLayout, EditText edtAirline, EditText edtDate,
      EditText edtFlightNumber, ImageView premium, TextView search, LinearLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rootLayout = rootLayout;
  }
}
