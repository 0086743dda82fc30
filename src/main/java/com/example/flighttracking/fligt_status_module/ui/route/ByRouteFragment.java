/*
 * Lets the user pick a departure and an arrival city from the Cities.json asset through two
 * autocomplete inputs that share one CitySearchAdapter, then opens the route flight list.
 * Selecting a suggestion stores that city's IATA code in departureIata or arrivalIata, and the
 * search button reads only these fields. When FlightState.flightsLoaded is false the top native ad
 * is shown, reusing a cached AdManager.topNativeAd or loading one behind a shimmer placeholder.
 */
package com.example.flighttracking.fligt_status_module.ui.route;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.flighttracking.PremiumInnerActivity;
import com.example.flighttracking.activities.TrackerFlights.FlightTrackerListActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.gson.Gson;

import app.ads.AdManager;
import app.databinding.FragmentByRouteBinding;
import app.lookup.model.City;
import app.ui.flights.FlightState;
import app.data.CityListToken;
import findhotels.adapter.CitySearchAdapter;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ByRouteFragment extends Fragment {

    public FragmentByRouteBinding binding;

    /**
     * Starts empty and changes only when a suggestion is picked; typed text alone leaves it as it
     * was, so a search can send empty codes.
     */
    public String departureIata = "";
    public String arrivalIata = "";

    public ByRouteFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_by_route, container, false);

        if (!FlightState.flightsLoaded) {
            // A cached ad is rendered at once and the shimmer placeholder is stopped and hidden; a
            // render exception is printed and the screen carries on.
            if(AdManager.topNativeAd != null) {
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);
                try {
                    AdManager.renderNativeAd(binding.adContainer, AdManager.topNativeAd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no cached ad, the load is given the ad container and the shimmer so it can
                // fill one and dismiss the other.
                AdManager.loadTopNativeAd(getActivity(),binding.adContainer,binding.shimmerContainer);
            }
        } else {
            // When flights are loaded, the whole native ad section is hidden.
            binding.nativeLayout.setVisibility(View.GONE);
        }


        List<City> cities = null;
        try {
            Type type = new CityListToken().getType();
            Gson parser = new Gson();

            // Read the city list from the assets; an unreadable file yields null.
            String json;
            try {
                InputStream is = getActivity().getAssets().open("Cities.json");

                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                json = new String(buffer, "UTF-8");
            } catch (Exception ex) {
                ex.printStackTrace();
                json = null;
            }

            // A read or parse failure leaves cities null, since the outer catch skips this
            // assignment.
            cities = parser.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cast depends on Gson building an ArrayList for a List type, which is its default;
        // one adapter instance serves both inputs.
        CitySearchAdapter adapter = new CitySearchAdapter(getContext(),R.layout.fragment_item,(ArrayList<City>) cities);
        binding.fromInput.setAdapter(adapter);
        binding.toInput.setAdapter(adapter);

        binding.fromInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked item comes from the adapter's filtered list, so the position is
                // resolved through parent rather than the cities list.
                City city = (City) parent.getItemAtPosition(position);
                // The field shows the city name while the code is kept separately for the search.
                binding.fromInput.setText(city.getNameCity());
                departureIata = city.getCodeIataCity();
            }
        });

        binding.toInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                City city = (City) parent.getItemAtPosition(position);
                binding.toInput.setText(city.getNameCity());
                arrivalIata = city.getCodeIataCity();
            }
        });

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FlightTrackerListActivity.class);
                intent.putExtra("depIata",departureIata);
                intent.putExtra("arrIata",arrivalIata);
                // The FlightTrackerListActivity intent is stored before the flag check, so it is
                // kept even when PremiumInnerActivity opens instead.
                FlightState.pendingIntent = intent;
                if (!FlightState.flightsLoaded) {
                    intent =  new Intent(getContext(), PremiumInnerActivity.class);
                    intent.putExtra("depIata",departureIata);
                    intent.putExtra("arrIata",arrivalIata);
                    // The route flag marks this launch for PremiumInnerActivity, which also
                    // receives both codes.
                    intent.putExtra("route",true);
                }
                startActivity(intent);
            }
        });

        return binding.getRoot();
    }
}
