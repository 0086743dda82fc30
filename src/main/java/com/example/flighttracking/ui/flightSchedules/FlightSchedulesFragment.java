/*
 * Builds the flight-schedules airport list. onCreateView parses Airports.json with Gson and, if a
 * city name is given, keeps only airports whose city IATA code belongs to a Cities.json entry of
 * that name. A copy of that list goes to FlightScheduleAdapter. The airports field stays the
 * unfiltered source, and each keystroke in searchInput filters it again from scratch.
 * adapter.items holds what is shown, with ad slots inserted when more than one airport matches. A
 * tapped row comes back through FlightScheduleClickListener to onItemClick, which opens
 * FlightScheduleActivity. onCreate registers the back handler before any view exists.
 */
package com.example.flighttracking.ui.flightSchedules;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.flighttracking.MainActivity;
import com.example.flighttracking.activities.FlightSchedule.FlightScheduleActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.gson.Gson;

import app.ads.AdManager;
import app.data.FlightDataRepository;
import app.databinding.FragmentFlightsSchedulesBindingImpl;
import app.lookup.model.Airport;
import app.lookup.model.City;
import briratia.ui.FlightSchedulesCityListType;
import briratia.ui.FlightSchedulesBackCallback;
import briratia.ui.FlightSchedulesAirportListType;
import briratia.ui.FlightScheduleAdapter;
import briratia.ui.FlightScheduleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Airports from Airports.json with a name filter. A non-empty "city" argument keeps only the
 * airports of the cities of that name in Cities.json. A pick opens the airport's departures board.
 */
public class FlightSchedulesFragment extends Fragment {
    public FragmentFlightsSchedulesBindingImpl binding;
    public FlightScheduleAdapter adapter;
    /**
     * Source for the name filter. After onCreateView it holds either every airport or only the
     * airports of the requested city, and the text watcher only reads it, never reassigns it.
     */
    public List<Airport> airports;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is passed as lifecycle owner, so the dispatcher drops this back handler
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new FlightSchedulesBackCallback(this, true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flights_schedules, container, false);
        MainActivity.setTitleText(getString(R.string.shedule_flights));
        Gson gson = new Gson();
        airports = gson.fromJson(FlightDataRepository.readAssetFile("Airports.json"), new FlightSchedulesAirportListType(this).getType());
        // The argument bundle may be absent, so getArguments() is checked before reading "city". A
        // missing or empty name skips the city narrowing entirely.
        String city = getArguments() == null ? null : getArguments().getString("city");
        if (city != null && !city.isEmpty()) {
            List<City> cities = gson.fromJson(FlightDataRepository.readAssetFile("Cities.json"), new FlightSchedulesCityListType(this).getType());
            // Several cities can share a name, and the name is compared ignoring case, so every
            // matching city's IATA code is collected. For example, two entries both named
            // "springfield" give two codes, and airports of either city are kept.
            List<String> cityCodes = new ArrayList<>();
            for (City c : cities) {
                if (city.equalsIgnoreCase(c.getNameCity())) {
                    cityCodes.add(c.getCodeIataCity());
                }
            }
            List<Airport> cityAirports = new ArrayList<>();
            for (Airport airport : airports) {
                if (cityCodes.contains(airport.getCodeIataCity())) {
                    cityAirports.add(airport);
                }
            }
            // If no city matches, cityCodes is empty, so airports becomes empty, and the list and
            // every later search show nothing.
            airports = cityAirports;
        }
        // The adapter pads the list it gets with ad slots, so it gets a copy.
        adapter = new FlightScheduleAdapter(new ArrayList<>(airports), new FlightScheduleClickListener(this));
        // As in the name filter, a single airport gets no ad slot.
        if (airports.size() == 1) adapter.items = new ArrayList<>(airports);
        binding.airportList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.airportList.setAdapter(adapter);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Case-insensitive substring match on the airport name, over the whole list.
                ArrayList<Airport> filtered = new ArrayList<>();
                for (Airport airport : airports) {
                    // Both sides are lowercased on every pass, for every airport. An empty query
                    // is contained in every name, so clearing the box restores the whole source
                    // list.
                    if (airport.getNameAirport().toLowerCase().contains(s.toString().toLowerCase())) {
                        filtered.add(airport);
                    }
                }
                // The filtered list replaces the displayed one outright, so any ad slots from the
                // previous pass are gone before insertAds runs on the new list.
                adapter.items = filtered;
                if (filtered.size() > 1) {
                    adapter.insertAds(AdManager.maxAdRetries);
                }
                // The whole data set changes at once, so the adapter gets a full refresh rather
                // than per-item notifications.
                adapter.notifyDataSetChanged();
            }
        });
        return binding.getRoot();
    }

    /**
     * Called by FlightScheduleAdapter through FlightScheduleClickListener.
     */
    public void onItemClick(int position, String airportIata) {
        Intent intent = new Intent(getActivity(), FlightScheduleActivity.class);
        // The extras name the airport for FlightScheduleActivity. "type" is always "departure"
        // here, so this screen only ever opens the departures board.
        intent.putExtra("position", position);
        intent.putExtra("code_iata_airport", airportIata);
        intent.putExtra("type", "departure");
        startActivity(intent);
    }
}
