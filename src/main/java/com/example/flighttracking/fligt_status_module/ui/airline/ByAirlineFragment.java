/*
 * Loads the airline list from the Airlines.json asset with Gson, shows it in a RecyclerView
 * through AirlineListAdapter, and narrows it as the user types in the search field. Each text
 * change calls filter, which builds a new list of name matches from the full airlines list kept on
 * the fragment, so every keystroke filters from scratch rather than from the last result. Tapping
 * a row opens ByAirlineFlightsActivity when FlightState.flightsLoaded is set, otherwise
 * PremiumInnerActivity.
 */
package com.example.flighttracking.fligt_status_module.ui.airline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.flighttracking.PremiumInnerActivity;
import com.example.flighttracking.activities.ByAirlineFlights.ByAirlineFlightsActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.gson.Gson;

import app.ads.AdManager;
import app.databinding.AirlineSearchBaseBinding;
import app.lookup.model.Airline;
import app.ui.flights.FlightState;
import app.airline.adapter.AirlineListAdapter;
import app.airline.adapter.AirlineListTypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ByAirlineFragment extends Fragment implements AirlineListAdapter.OnItemClickListener {
    /**
     * The default of 1 gives a vertical list, and any value above 1 becomes the span count of a
     * grid; for example 3 lays the airlines out three per row.
     */
    public int columnCount = 1;
    /*
        * This is a list of airlines.
        */
    public List<Airline> airlines;
    public AirlineSearchBaseBinding binding;
    /**
     * filter overwrites this adapter's items field directly, so this reference must be set before
     * the search watcher can fire.
     */
    public AirlineListAdapter adapter;
    public ByAirlineFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, and 0 still takes the linear-list branch
            // because the check is columnCount <= 1.
            columnCount = getArguments().getInt("column-count");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_by_airline, container, false);

        List<Airline> list = null;
        try {
            Gson parser = new Gson();
            // The type token carries the generic List<Airline> type, which Gson needs because a
            // plain List class loses its element type.
            Type type = new AirlineListTypeToken(this).getType();

            // Read the airline list from the assets; an unreadable file yields an empty string.
            String json;
            try {
                InputStream is = getContext().getAssets().open("Airlines.json");

                // available() is taken as the whole file size, so the buffer is sized for a single
                // read of the asset.
                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                json = new String(buffer, "UTF-8");
            } catch (Exception ex) {
                ex.printStackTrace();
                json = "";
            }

            // A parse exception here falls to the outer catch, which leaves list null.
            list = parser.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This full list is never modified afterwards; filter only reads from it.
        this.airlines = list;

        Context context = binding.getRoot().getContext();
        if (columnCount <= 1) {
            binding.resultList.setLayoutManager(new LinearLayoutManager(context));
        } else {
            binding.resultList.setLayoutManager(new GridLayoutManager(context, columnCount));
        }

        // The adapter starts with a copy of the full list, which it pads with ad slots. filter()
        // later swaps in a new filtered list.
        adapter = new AirlineListAdapter(new ArrayList<>(airlines),this::onItemClick);

        binding.resultList.setAdapter(adapter);


        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        }
                ;

        binding.airlineSearchEdit.addTextChangedListener(textWatcher);

        return binding.getRoot();
    }


    /*
    * The filter method filters the list of items based on the text entered in the search bar
    */
    private void filter(String text) {
        // With no loaded airlines, filter returns without touching the adapter, so the shown items
        // stay as they were.
        if(airlines != null && airlines.size() > 0) {
            ArrayList<Airline> filteredList = new ArrayList<>();
            for (Airline airline : airlines) {
                // Both sides are lowercased, so "ab" and "AB" give the same matches, and an empty
                // query matches every airline, which restores the full list once the field is
                // cleared.
                if (airline.getNameAirline().toLowerCase().contains(text.toLowerCase())) { //matching by airline name
                    filteredList.add(airline);
                }
            }
            adapter.items = filteredList;
            // padForAds is not called when there are zero or one matches.
            if (filteredList.size() > 1) {
                adapter.padForAds(AdManager.listNativeAd);
            }
            // A full refresh is needed because the whole item list was replaced, not edited in
            // place.
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onItemClick(int pos, String code_icao) {
        Intent intent = new Intent(getContext(), ByAirlineFlightsActivity.class);
        intent.putExtra("position",pos);
        intent.putExtra("code_icao_airline",code_icao);
        // Stored before the flag check, so pendingIntent always holds the ByAirlineFlightsActivity
        // intent even when PremiumInnerActivity is launched instead.
        FlightState.pendingIntent = intent;
        if (!FlightState.flightsLoaded) {
            intent =  new Intent(getContext(), PremiumInnerActivity.class);
            intent.putExtra("position",pos);
            intent.putExtra("code_icao_airline",code_icao);
            // The extra airline flag lets PremiumInnerActivity tell this launch apart from the
            // route search, which sets route instead.
            intent.putExtra("airline",true);
        }

        startActivity(intent);

    }
}
