/*
 * Inflates the flight search form through data binding and wires its back button to a
 * SearchBackClickListener that holds this fragment.
 */
package com.example.flighttracking.ui.searchflight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.databinding.FlightSearchBinding;
import app.search.click.SearchBackClickListener;

/**
 * The flight search form; its back button goes back as the system back button does.
 */
public class SearchFlightsFragment extends Fragment {
    public FlightSearchBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching here would add it twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_flights, container, false);
        binding.back.setOnClickListener(new SearchBackClickListener(this));
        return binding.getRoot();
    }
}
