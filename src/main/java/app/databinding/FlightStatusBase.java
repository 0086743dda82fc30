/*
 * Keeps typed, final references to the search form views of a flight history screen, so callers
 * can read and write them without lookups. A concrete subclass finds the views and passes them in
 * constructor order. This base only stores them and leaves the binding lifecycle methods to that
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for R.layout.fragment_history, the flight history search: arrival or departure, airport,
 * the date-from (dateFromText) and date-to (dateToText) pickers, status, airline and flight number.
 */
public abstract class FlightStatusBase extends ViewDataBinding {

    public final RadioButton departureRadio;
    public final RadioButton arrivalRadio;
    public final AutoCompleteTextView airportEdit;
    public final TextView dateFromText;
    public final TextView dateToText;
    public final Spinner statusSpinner;
    public final AutoCompleteTextView airlineEdit;
    public final EditText flightNumEdit;
    public final TextView searchText;

    /**
     * Nine views arrive by position. airportEdit and airlineEdit share a type, as do
     * departureRadio and arrivalRadio, so swapping either pair compiles but fills the wrong
     * fields.
     */
    public FlightStatusBase(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton departureRadio, RadioButton arrivalRadio, AutoCompleteTextView airportEdit
        , TextView dateFromText, TextView dateToText, Spinner statusSpinner
        , AutoCompleteTextView airlineEdit, EditText flightNumEdit, TextView searchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departureRadio = departureRadio;
        this.arrivalRadio = arrivalRadio;
        this.airportEdit = airportEdit;
        this.dateFromText = dateFromText;
        this.dateToText = dateToText;
        this.statusSpinner = statusSpinner;
        this.airlineEdit = airlineEdit;
        this.flightNumEdit = flightNumEdit;
        this.searchText = searchText;
    }
}
