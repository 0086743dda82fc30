/*
 * Parses Countries.json on each view creation into the countries field, which stays the unfiltered
 * source for every search while the adapter works on its own lists. The native ad area is filled
 * from a cached middle ad, loaded fresh, or hidden. Typing rebuilds the adapter's items from the
 * full list and redraws them, and a tapped row sends its code on to ByCountryFlightsActivity.
 */
package com.example.flighttracking.ui.bycountry;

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
import com.example.flighttracking.activities.ByCountryFlights.ByCountryFlightsActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.gson.Gson;

import app.ads.AdManager;
import app.data.FlightDataRepository;
import app.databinding.CountrySearchBinding;
import app.lookup.model.Country;
import app.ui.flights.FlightState;
import bycountry.ui.ByCountryBackCallback;
import bycountry.ui.CountryAdapter;
import bycountry.ui.CountryListType;

import java.util.ArrayList;
import java.util.List;

/**
 * Countries from Countries.json with a name filter and the native ad slot of the list screens. A
 * pick opens the flights leaving that country's airports.
 */
public class ByCountryFragment extends Fragment implements CountryAdapter.OnCountryClickListener {
    public CountrySearchBinding binding;
    public CountryAdapter adapter;
    public List<Country> countries;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new ByCountryBackCallback(this, true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_by_country, container, false);
        MainActivity.setTitleText(getString(R.string.by_country));
        countries = new Gson().fromJson(FlightDataRepository.readAssetFile("Countries.json"), new CountryListType(this).getType());
        // The ad slot is used only while flights are not loaded and a middle native unit id is
        // set.
        if (!FlightState.flightsLoaded && !AdManager.middleNativeAdUnitId.isEmpty()) {
            // A cached ad renders at once, so the placeholder shimmer is stopped and hidden first.
            // Otherwise AdManager starts a load and is handed the shimmer container too.
            if (AdManager.middleNativeAd != null) {
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);
                try {
                    AdManager.renderNativeAd(binding.adContainer, AdManager.middleNativeAd);
                } catch (Exception e) {
                    // A render failure is only logged, and the shimmer is already gone, so the
                    // slot stays empty.
                    e.printStackTrace();
                }
            } else {
                AdManager.loadMiddleNativeAd(getActivity(), binding.adContainer, binding.shimmerContainer);
            }
        } else {
            binding.shimmerContainer.stopShimmer();
            // Hides the whole native section, not just the shimmer.
            binding.nativeLayout.setVisibility(View.GONE);
        }
        // The adapter pads the list it gets with ad slots, so it gets a copy.
        adapter = new CountryAdapter(new ArrayList<>(countries), this, getContext());
        binding.countryList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.countryList.setAdapter(adapter);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Case-insensitive substring match on the country name, over the whole list.
                ArrayList<Country> filtered = new ArrayList<>();
                for (Country country : countries) {
                    // Both sides are lower-cased, so "IN" matches "India" and "Finland", and an
                    // empty query matches every country.
                    if (country.getNameCountry().toLowerCase().contains(s.toString().toLowerCase())) {
                        filtered.add(country);
                    }
                }
                // A new list replaces the adapter's items, so neither filtering nor ad insertion
                // ever changes countries.
                adapter.items = filtered;
                // On a search, ads go in only when two or more countries match; with one match or
                // none, the rows show without ads.
                if (filtered.size() > 1) {
                    adapter.insertAds(AdManager.maxAdRetries);
                }
                adapter.notifyDataSetChanged();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onCountryClicked(int position, String code) {
        Intent intent = new Intent(getActivity(), ByCountryFlightsActivity.class);
        intent.putExtra("code_iso2_country", code);
        startActivity(intent);
    }
}
