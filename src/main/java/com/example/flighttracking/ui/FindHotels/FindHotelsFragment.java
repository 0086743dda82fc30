/*
 * Lets the user pick a departure and an arrival city from a list read out of the Cities.json
 * asset, then opens FlightTrackerListActivity for that route. onCreateView parses the asset with
 * Gson and binds one CitySearchAdapter to both autocomplete fields. It wires item clicks so each
 * pick writes the city name into its field and the city's IATA code into departureCode or
 * arrivalCode. The search button reads those two fields at click time and sends them as the
 * "depIata" and "arrIata" extras. A back-press handler is registered in onCreate, which runs
 * before any view exists.
 */
package com.example.flighttracking.ui.FindHotels;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.flighttracking.activities.TrackerFlights.FlightTrackerListActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.gson.Gson;

import findhotels.adapter.CitySearchAdapter;
import findhotels.adapter.FindHotelsBackPressHandler;
import findhotels.adapter.FindHotelsCityListToken;
import app.lookup.model.City;
import app.databinding.CheckBoxFormBaseBinding;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FindHotelsFragment extends Fragment {
    public CheckBoxFormBaseBinding binding;
    /**
     * Both codes stay empty until a city is picked in their dropdown, and typing text alone never
     * sets them, so an empty string is sent when no city was chosen.
     */
    public String departureCode = "";
    public String arrivalCode = "";
    public FindHotelsFragment() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this fragment as lifecycle owner, so the dispatcher calls it only while
        // the fragment is started and drops it when the fragment is destroyed.
        FindHotelsBackPressHandler callback = new FindHotelsBackPressHandler(this, true);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_hotels, container, false);
        ShimmerFrameLayout shimmerContainer = binding.shimmerContainer;
        List<City>  cities = null;
        try {
            Gson gson = new Gson();
            FindHotelsCityListToken typeToken = new FindHotelsCityListToken(this);
            String json = null;
            try {
                // The whole asset is read into one buffer sized by available(). If opening or
                // reading fails, json stays null, Gson returns null for a null string, and cities
                // stays null.
                InputStream is = getActivity().getAssets().open("Cities.json");
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            cities = gson.fromJson(json, typeToken.getType());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // The parsed list is cast to ArrayList for the adapter, and this one adapter instance
        // backs both the departure and the arrival field.
        CitySearchAdapter adapter = new CitySearchAdapter(getContext(), R.layout.fragment_item, (ArrayList<City>) cities);

        binding.fromInput.setAdapter(adapter);
        binding.toInput.setAdapter(adapter);

        binding.fromInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes the dropdown's current entries, so the city is fetched from
                // the parent and not from the full parsed list.
                City city =(City) parent.getItemAtPosition(position);
                binding.fromInput.setText(city.getNameCity());
                // The code is kept apart from the text, so editing the field afterwards leaves the
                // last picked code in place.
                departureCode = city.getCodeIataCity();
            }
        });
        binding.toInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                City city =(City) parent.getItemAtPosition(position);
                binding.toInput.setText(city.getNameCity());
                arrivalCode = city.getCodeIataCity();
            }
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The codes are read when the button is pressed, so the latest picks are sent.
                Intent intent = new Intent(getContext(), FlightTrackerListActivity.class);
                intent.putExtra("depIata", departureCode);
                intent.putExtra("arrIata", arrivalCode);
                startActivity(intent);
            }
        });
        return  binding.getRoot();


    }}
