/*
 * Collects filters for a flight history search and opens FlightHistoryActivity with them as
 * extras. Radio buttons set the direction in searchType and rebuild the status spinner's options.
 * Autocomplete fields for airports and airlines store the picked IATA codes. One DatePickerDialog
 * listener fills either the start or the end date depending on selectingStartDate, which the two
 * date fields set; dates are kept as year/month/day ints for range checks and as yyyy-MM-dd
 * strings, which are what get sent. On search the intent is saved in FlightState.pendingIntent and
 * started only when FlightState.flightsLoaded is true; otherwise PremiumInnerActivity opens with
 * "route" set.
 */
package com.example.flighttracking.ui.History;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.flighttracking.MainActivity;
import com.example.flighttracking.PremiumInnerActivity;
import com.example.flighttracking.activities.FlightHistory.FlightHistoryActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import history.adapter.AirportSearchAdapter;
import history.adapter.AirlineSearchAdapter;
import history.adapter.HistorySpinnerListener;
import app.databinding.FlightStatusBase;
import app.data.FlightDataRepository;
import app.ui.flights.FlightState;
import app.lookup.model.Airline;
import app.lookup.model.Airport;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryFragment extends Fragment {
    public FlightStatusBase binding;
    /**
     * Either "departure" or "arrival"; the default matches the populateStatusOptions(true) call in
     * onCreateView.
     */
    public String searchType = "departure";
    /**
     * Wraps statusOptions directly, so options change by editing that list and then notifying this
     * adapter.
     */
    public ArrayAdapter<String> statusAdapter;
    public String airportCode = "";
    public String airlineCode = "";
    /**
     * dateFrom and dateTo hold yyyy-MM-dd text and stay empty until a date is accepted; these
     * strings, not the int fields, go into the search intent.
     */
    public String dateFrom = "";
    public String dateTo = "";
    public String statusFilter = "";
    /**
     * A startYear of 0 means no start date has been picked yet, which the end-date branch of the
     * listener checks before accepting an end date.
     */
    public int startYear = 0;
    public int startMonth = 0;
    public int startDay = 0;
    public int endYear = 0;
    public int endMonth = 0;
    public int endDay = 0;
    /**
     * Set by the date field clicks to tell the shared listener which date the open dialog is for.
     */
    public boolean selectingStartDate = false;
    public List<String> statusOptions = new ArrayList<>();
    /**
     * Taken once when the fragment is created, so the picker opens on that day and not on the day
     * it is shown.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Pads to two digits, so month 5 and day 4 print as "05" and "04", giving "2020-05-04".
     */
    public DecimalFormat dateFormat = new DecimalFormat("00");
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        // DatePicker months count from zero, hence monthOfYear + 1 below. Example: picking 14 May
        // 2020 as start gives monthOfYear 4, startMonth 5 and key 2020*10000 + 5*100 + 14 =
        // 20200514, which passes the check and sets dateFrom to "2020-05-14".
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            if (selectingStartDate) {
                HistoryFragment.this.startYear = year;
                HistoryFragment.this.startMonth = monthOfYear + 1;
                HistoryFragment.this.startDay = dayOfMonth;
                // Compared as yyyymmdd, as the end date is below; 14 May 2020 is the first day
                // allowed.
                if (year * 10000 + HistoryFragment.this.startMonth * 100 + dayOfMonth >= 20200514) {
                    HistoryFragment.this.binding.dateFromText.setText(HistoryFragment.this.startYear + "-" + HistoryFragment.this.dateFormat.format(HistoryFragment.this.startMonth) + "-" + HistoryFragment.this.dateFormat.format(HistoryFragment.this.startDay));
                    HistoryFragment.this.dateFrom = HistoryFragment.this.startYear + "-" + HistoryFragment.this.dateFormat.format(HistoryFragment.this.startMonth) + "-" + HistoryFragment.this.dateFormat.format(HistoryFragment.this.startDay);
                    return;
                }
                // A start date before the limit leaves dateFrom and the shown text at their
                // earlier values.
                Toast.makeText(HistoryFragment.this.getContext(), "Please select the Date From 14-MAY-2020", Toast.LENGTH_LONG).show();
            } else if (HistoryFragment.this.startYear == 0) {
                Toast.makeText(HistoryFragment.this.getContext(), "Please first select the Start Date.", Toast.LENGTH_LONG).show();
            } else {
                // The end fields are stored before the range check; when the check fails, dateTo
                // and the shown text keep their last accepted value.
                HistoryFragment.this.endYear = year;
                HistoryFragment.this.endMonth = monthOfYear + 1;
                HistoryFragment.this.endDay = dayOfMonth;
                // Compare both dates as yyyymmdd so the end date cannot precede the start date
                if (year * 10000 + HistoryFragment.this.endMonth * 100 + dayOfMonth < HistoryFragment.this.startYear * 10000 + HistoryFragment.this.startMonth * 100 + HistoryFragment.this.startDay) {
                    Toast.makeText(HistoryFragment.this.getContext(), "To date must greater then from date.", Toast.LENGTH_LONG).show();
                    return;
                }
                HistoryFragment.this.binding.dateToText.setText(HistoryFragment.this.endYear + "-" + HistoryFragment.this.dateFormat.format(HistoryFragment.this.endMonth) + "-" + HistoryFragment.this.dateFormat.format(HistoryFragment.this.endDay));
                HistoryFragment.this.dateTo = HistoryFragment.this.endYear + "-" + HistoryFragment.this.dateFormat.format(HistoryFragment.this.endMonth) + "-" + HistoryFragment.this.dateFormat.format(HistoryFragment.this.endDay);
            }
        }
    };

    /**
     * Rebuilds the three status options in place, the first being "active" for departures and
     * "landed" for arrivals. statusAdapter must already exist, because it is notified at the end.
     */
    public void populateStatusOptions(boolean departure) {
        this.statusOptions.clear();
        this.statusOptions.add(departure ? "active" : "landed");
        this.statusOptions.add("cancelled");
        this.statusOptions.add("unknown");
        this.statusAdapter.notifyDataSetChanged();
    }

    /**
     * Only id 999 opens the dialog and any other id does nothing; the dialog starts on the date
     * held in calendar.
     */
    public void showDatePicker(int id) {
        if (id == 999) {
            new DatePickerDialog(getContext(), this.dateSetListener, this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_history, viewGroup, false);
        MainActivity.setTitleText(getString(R.string.flight_history));
        this.binding.arrivalRadio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HistoryFragment.this.onRadioButtonClicked(view);
            }
        });
        this.binding.departureRadio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HistoryFragment.this.onRadioButtonClicked(view);
            }
        });
        try {
            this.statusAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner, this.statusOptions);
            this.statusAdapter.setDropDownViewResource(R.layout.spinner_dp);
            this.binding.statusSpinner.setAdapter(this.statusAdapter);
            this.binding.statusSpinner.setOnItemSelectedListener(new HistorySpinnerListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fills the options for the default departure search, so it has to follow the adapter
        // setup above.
        populateStatusOptions(true);
        this.binding.dateFromText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The dialog is shown first, but onDateSet only runs when the user confirms a
                // date, so the flag is already set by then.
                HistoryFragment.this.showDatePicker(999);
                HistoryFragment.this.selectingStartDate = true;
            }
        });
        this.binding.dateToText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HistoryFragment.this.showDatePicker(999);
                HistoryFragment.this.selectingStartDate = false;
            }
        });
        // Both lists reach their adapters through raw ArrayList casts.
        List<Airport> airports = FlightDataRepository.loadAirports();
        List<Airline> airlines = FlightDataRepository.loadAirlines();

        AirportSearchAdapter airportAdapter = new AirportSearchAdapter(getContext(), R.layout.fragment_item, (ArrayList) airports);
        AirlineSearchAdapter historyAdapter = new AirlineSearchAdapter(getContext(), R.layout.fragment_item, (ArrayList) airlines);

        this.binding.airportEdit.setAdapter(airportAdapter);
        this.binding.airlineEdit.setAdapter(historyAdapter);
        this.binding.airportEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Airport airport = (Airport) adapterView.getItemAtPosition(position);
                HistoryFragment.this.binding.airportEdit.setText(airport.getNameAirport());
                // Only a pick from the dropdown sets the code; text typed by hand leaves
                // airportCode at its last picked value, or empty. The airline field below works
                // the same way.
                HistoryFragment.this.airportCode = airport.getCodeIataAirport();
            }
        });
        this.binding.airlineEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Airline airline = (Airline) adapterView.getItemAtPosition(position);
                HistoryFragment.this.binding.airlineEdit.setText(airline.getNameAirline());
                HistoryFragment.this.airlineCode = airline.getCodeIataAirline();
            }
        });
        this.binding.searchText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(HistoryFragment.this.getContext(), FlightHistoryActivity.class);
                intent.putExtra("code", HistoryFragment.this.airportCode);
                intent.putExtra("type", HistoryFragment.this.searchType);
                intent.putExtra("date_from", HistoryFragment.this.dateFrom);
                intent.putExtra("date_to", HistoryFragment.this.dateTo);
                intent.putExtra("airline_iata", HistoryFragment.this.airlineCode);
                // The flight number is read as typed at click time, so an empty field sends an
                // empty string.
                intent.putExtra("flight_number", HistoryFragment.this.binding.flightNumEdit.getText().toString());
                intent.putExtra("status", HistoryFragment.this.statusFilter);
                // Saved before the branch, so the built search intent is kept in shared state
                // whether it starts now or not.
                FlightState.pendingIntent = intent;
                if (FlightState.flightsLoaded) {
                    HistoryFragment.this.startActivity(intent);
                    return;
                }
                // The premium screen receives only the "route" flag; the search extras stay on the
                // intent saved in FlightState.pendingIntent.
                Intent premiumIntent = new Intent(HistoryFragment.this.getContext(), PremiumInnerActivity.class);
                intent.putExtra("code", HistoryFragment.this.airportCode);
                intent.putExtra("type", HistoryFragment.this.searchType);
                intent.putExtra("date_from", HistoryFragment.this.dateFrom);
                intent.putExtra("date_to", HistoryFragment.this.dateTo);
                intent.putExtra("airline_iata", HistoryFragment.this.airlineCode);
                intent.putExtra("flight_number", HistoryFragment.this.binding.flightNumEdit.getText().toString());
                intent.putExtra("status", HistoryFragment.this.statusFilter);
                premiumIntent.putExtra("route", true);
                HistoryFragment.this.startActivity(premiumIntent);
            }
        });
        return this.binding.getRoot();
    }

    /**
     * Acts only when the clicked button ends up checked; unknown ids and unchecked states return
     * without touching searchType or the spinner. Example: checking arrival sets searchType to
     * "arrival" and the options to landed, cancelled, unknown.
     */
    public void onRadioButtonClicked(View view) {
        boolean departure;
        boolean isChecked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.radio_arrival:
                departure = false;
                if (isChecked) {
                    this.searchType = "arrival";
                    break;
                } else {
                    return;
                }
            case R.id.radio_departure:
                departure = true;
                if (isChecked) {
                    this.searchType = "departure";
                    break;
                } else {
                    return;
                }
            default:
                return;
        }
        populateStatusOptions(departure);
    }
}
