/*
 * Shows a searchable list of airports read from the Airports.json asset, together with a native ad
 * area. onCreate reads an optional "column-count" argument and registers a back-press handler.
 * onCreateView parses the asset with Gson, sets up the ad area, picks a linear or grid layout from
 * the column count and binds a FamousAirportAdapter. The airports field keeps the full parsed
 * list, and each change to the search box filters that list by name, hands the result to the
 * adapter and refreshes it. Ads are set up only when FlightState.flightsLoaded is false and
 * AdManager has a middle native ad unit id.
 */
package com.example.flighttracking.ui.ObveVio;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.flighttracking.MainActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.gson.Gson;

import obvevio.adapter.FamousAirportAdapter;
import obvevio.adapter.FamousAirportBackPressHandler;
import obvevio.adapter.FamousAirportItemListener;
import obvevio.adapter.FamousAirportTypeToken;
import app.ads.AdManager;
import app.lookup.model.Airport;
import app.databinding.AirlineSearchListBaseBinding;
import app.ui.flights.FlightState;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FamousAirportFragment extends Fragment implements FamousAirportAdapter.OnAirportClickListener {
    public AirlineSearchListBaseBinding binding;
    public FamousAirportAdapter adapter;
    public List<Airport> airports;
    /**
     * Values of 1 or less give a single-column linear list; larger values give a grid with that
     * many columns, so 3 gives three columns.
     */
    public int columnCount = 1;
    public FamousAirportFragment() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent from the bundle, and 0 still selects the
            // linear layout.
            columnCount = getArguments().getInt("column-count");
        }
        FamousAirportBackPressHandler callback = new FamousAirportBackPressHandler(this, true);
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started and is dropped when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_famous_airports, container, false);
        MainActivity.setTitleText(getString(R.string.famous_airports));
        // Reset here so a failed read or parse leaves it null rather than holding a list from an
        // earlier view.
        airports = null;
        try {
            Gson gson = new Gson();
            FamousAirportTypeToken famousTypeToken = new FamousAirportTypeToken(this);
            String json = null;
            try {
                // If the asset cannot be read, json stays null and is still handed on. Any
                // exception from parsing is caught by the outer block.
                InputStream is = getContext().getAssets().open("Airports.json");
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            airports = gson.fromJson(json, famousTypeToken.getType());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        if (!FlightState.flightsLoaded && !AdManager.middleNativeAdUnitId.isEmpty()){
            // An ad already held by AdManager is rendered at once, with the shimmer placeholder
            // stopped and hidden; otherwise one is requested and the shimmer container is handed
            // to the loader.
            if (AdManager.middleNativeAd != null){
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);
                try {
                    AdManager.renderNativeAd(binding.adContainer, AdManager.middleNativeAd);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else {
                AdManager.loadMiddleNativeAd(getActivity(), binding.adContainer, binding.shimmerContainer);
            }
        } else {
            // With no ads to show, the shimmer is stopped and the whole native layout is hidden.
            binding.shimmerContainer.stopShimmer();
            binding.nativeLayout.setVisibility(View.GONE);
            binding.nativeLayout.setVisibility(View.GONE);
        }

        Context context = binding.getRoot().getContext();

        if (columnCount <= 1) {
            binding.airlineList.setLayoutManager(new LinearLayoutManager(context));
        } else {
            binding.airlineList.setLayoutManager(new GridLayoutManager(context, columnCount));
        }
        // The adapter pads the list it gets with ad slots, so it gets a copy and searches keep
        // running over the airports as read.
        adapter = new FamousAirportAdapter(new ArrayList<>(airports), new FamousAirportItemListener(this));
        binding.airlineList.setHasFixedSize(true);
        binding.airlineList.setAdapter(adapter);

        binding.airlineSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters the full airports list again, so deleting characters widens
                // the results; empty text matches every airport, since contains("") is true.
                ArrayList<Airport> filteredAirportsList = new ArrayList<>();
                String searchText = s.toString();
                // With a null or empty list the adapter is left as it was.
                if(airports != null) {
                    if (airports.size() > 0) {
                        for (Airport airport : airports) {
                            // Both sides are lower-cased, so typing "LON" matches a name
                            // containing "London".
                            if (airport.getNameAirport().toLowerCase().contains(searchText.toLowerCase())) {
                                filteredAirportsList.add(airport);
                            }
                        }
                        adapter.airports = filteredAirportsList;
                        // Ad slots are inserted only when more than one airport matches; a single
                        // match or none is shown without them.
                        if (adapter.airports.size() > 1) {
                            adapter.insertAdInterval(AdManager.maxAdRetries);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onAirportClick(int position, Airport airport) {
    }
}
