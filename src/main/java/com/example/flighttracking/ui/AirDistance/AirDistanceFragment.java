/*
 * Parses the Cities.json asset into one search adapter shared by the from and to fields. Picking
 * in either field stores that City, writes its name back and calls showDistance, which waits until
 * both ends are set. The back callback is added in onCreate, so it is tied to the fragment's
 * lifecycle rather than its view's.
 */
package com.example.flighttracking.ui.AirDistance;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.flighttracking.MainActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.gson.Gson;

import app.data.FlightDataRepository;
import app.databinding.RouteSearchBinding;
import app.lookup.model.City;
import app.velteno.AirDistanceBackCallback;
import app.velteno.AirDistanceTypeToken;
import findhotels.adapter.CitySearchAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Two cities picked from Cities.json and the great-circle distance between them.
 */
public class AirDistanceFragment extends Fragment {
    public RouteSearchBinding binding;
    public City fromCity;
    public City toCity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the fragment as lifecycle owner, the dispatcher drops this callback once the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new AirDistanceBackCallback(this, true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_air_distance, container, false);
        MainActivity.setTitleText(getString(R.string.air_distance));
        // Re-read and parsed on every view creation; the token's getType gives Gson the List<City>
        // target.
        List<City> cities = new Gson().fromJson(FlightDataRepository.readAssetFile("Cities.json"), new AirDistanceTypeToken(this).getType());
        // The adapter gets a copy of the list, and both fields share this one adapter.
        CitySearchAdapter adapter = new CitySearchAdapter(getContext(), R.layout.fragment_item, new ArrayList<>(cities));
        binding.edtFrom.setAdapter(adapter);
        binding.edtTo.setAdapter(adapter);
        binding.edtFrom.setOnItemClickListener((parent, view, position, id) -> {
            // Read from the parent, not from the parsed list, because position counts within the
            // filtered suggestions.
            fromCity = (City) parent.getItemAtPosition(position);
            binding.edtFrom.setText(fromCity.getNameCity());
            showDistance();
        });
        binding.edtTo.setOnItemClickListener((parent, view, position, id) -> {
            toCity = (City) parent.getItemAtPosition(position);
            binding.edtTo.setText(toCity.getNameCity());
            showDistance();
        });
        return binding.getRoot();
    }

    /**
     * Shows the distance in kilometres once both cities are picked.
     */
    public void showDistance() {
        if (fromCity == null || toCity == null) {
            return;
        }
        // distanceBetween writes metres into index 0 of this one-slot array.
        float[] metres = new float[1];
        Location.distanceBetween(fromCity.getLatitudeCity(), fromCity.getLongitudeCity(),
                toCity.getLatitudeCity(), toCity.getLongitudeCity(), metres);
        // Converts metres to kilometres and rounds with %.0f: 1234567 m gives 1234.567, which
        // shows as "1235 km".
        binding.distance.setText(String.format(Locale.getDefault(), "%.0f km", metres[0] / 1000));
    }
}
