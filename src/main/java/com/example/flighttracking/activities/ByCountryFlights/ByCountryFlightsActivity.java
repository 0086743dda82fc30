/*
 * Shows flights for one country, chosen by the ISO2 code in the intent extra "code_iso2_country".
 * onCreate binds the layout, handles the ad area and wires the back, search and premium controls.
 * It requests the full flight list with only the API key and gives the country code to
 * ByCountryFlightsCallback. Back presses go to AdManager.showInterstitialOnBack unless
 * FlightState.flightsLoaded is true. City and airport lookups read the shared lists held in
 * FlightDataRepository.
 */
package com.example.flighttracking.activities.ByCountryFlights;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.flighttracking.ApplicationClass;
import com.example.flighttracking.PremiumActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.data.FlightDataRepository;
import app.databinding.FlightListBinding;
import app.lookup.model.Airport;
import app.lookup.model.City;
import app.network.ApiClient;
import app.network.AviationApi;
import flight.tracking.TrackedFlight;
import app.ui.flights.FlightState;
import app.bycountry.ui.ByCountryFlightsAdapter;
import app.bycountry.ui.ByCountryFlightsCallback;

import java.util.ArrayList;
import java.util.List;

public class ByCountryFlightsActivity extends AppCompatActivity implements ByCountryFlightsAdapter.FlightClickListener {
    public FlightListBinding binding;

    public List<TrackedFlight> flights;
    public AviationApi apiService;

    public ByCountryFlightsAdapter adapter;

    public String countryCode;

    public ByCountryFlightsActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FlightListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        getIntent().getIntExtra("position", 0);
        countryCode = getIntent().getStringExtra("code_iso2_country");

        // When FlightState.flightsLoaded is true or no middle native ad unit id is set, the
        // shimmer stops and both the ad area and the premium button are hidden.
        if (FlightState.flightsLoaded || AdManager.middleNativeAdUnitId.isEmpty()) {
            binding.shimmerContainer.stopShimmer();
            binding.nativeLayout.setVisibility(View.GONE);
            binding.premiumButton.setVisibility(View.INVISIBLE);
            binding.nativeLayout.setVisibility(View.GONE);
        } else {
            if (AdManager.middleNativeAd != null) {
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);
                // An exception while rendering the cached ad is only printed, so the rest of
                // onCreate still runs.
                try {
                    AdManager.renderNativeAd(binding.adContainer, AdManager.middleNativeAd);
                } catch (
                        Exception e)
                {
                    e.printStackTrace();
                }
            } else {
                AdManager.loadMiddleNativeAd(this, binding.adContainer, binding.shimmerContainer);
            }
            // Plays a 2000 ms Tada animation on the premium button and repeats it with
            // YoYo.INFINITE.
            YoYo.with(Techniques.Tada)
                    .duration(2000)
                    .repeat(YoYo.INFINITE)
                    .playOn(binding.premiumButton);
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.goBackText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Each flight is matched by a case-insensitive substring test on its IATA flight
                // number. No exception is caught here, so every flight needs a flight and a number
                // for the loop to finish.
                String filter = s.toString();
                if (flights != null && flights.size() > 0) {
                    ArrayList<TrackedFlight> filtered = new ArrayList<>();
                    for (TrackedFlight flight : flights) {
                        if (flight.getFlight().getIataNumber().toLowerCase().contains(filter.toLowerCase())) {
                            filtered.add(flight);
                        }
                    }
                    // Assigning the static list replaces the data for every
                    // ByCountryFlightsAdapter instance. Placeholders are added only when more than
                    // one flight matches.
                    ByCountryFlightsAdapter.flights = filtered;
                    if (filtered.size() > 1) {
                        adapter.insertAdPlaceholders(AdManager.nativeAdRefreshCount);
                    }
                    // refresh the list with the filtered flights
                    adapter.notifyDataSetChanged();
                }
            }
        });


        // The country code only decides whether a request is made. getFlights receives the API key
        // alone, and the country code goes to ByCountryFlightsCallback together with this
        // activity.
        if (countryCode != null && !countryCode.isEmpty()) {
            apiService = ApiClient.buildRetrofit().create(AviationApi.class);
            try {
                call = apiService.getFlights(ApplicationClass.apiKey);

            } catch (Exception e) {
                e.printStackTrace();
                binding.loadingContainer.setVisibility(View.GONE);
                binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
            }
            call.enqueue(new ByCountryFlightsCallback(this, countryCode));
        } else {
            binding.loadingContainer.setVisibility(View.GONE);
            binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
        }

        // This replaces the listener set on backButton earlier, with the same effect of calling
        // onBackPressed.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        binding.premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ByCountryFlightsActivity.this, PremiumActivity.class);
                intent.putExtra("cancel", true);
                startActivity(intent);
            }
        });
    }

    /**
     * The back button, the go-back text and the system back all end here. The screen closes
     * normally only when FlightState.flightsLoaded is true. Otherwise the press goes to
     * AdManager.showInterstitialOnBack and super.onBackPressed is not called here.
     */
    @Override
    public void onBackPressed()
    {
        if(FlightState.flightsLoaded)
        {
            super.onBackPressed();
        }
        else
        {
            AdManager.showInterstitialOnBack(this);
        }
    }

    /**
     * Holds the queued request for all flights. It stays null when no country code was given.
     */
    public retrofit2.Call<List<TrackedFlight>> call = null;

    /**
     * Searches FlightDataRepository.cities and returns the last city whose IATA code equals
     * cityCode exactly. Entries without a code are skipped, and null means no match.
     */
    public City findCityByCode(String cityCode) {
        City tmpCity = null;
        for (City city : FlightDataRepository.cities) {
            if (city.getCodeIataCity() == null) {
                continue;
            }
            if (city.getCodeIataCity().equals(cityCode)) {
                tmpCity = city;
            }
        }
        return tmpCity;
    }

    /**
     * Searches FlightDataRepository.airports in the same way, keeping the last airport whose IATA
     * code equals airportCode, or null.
     */
    public Airport findAirportByCode(String airportCode) {
        Airport tmpAirport = null;
        for (Airport airport : FlightDataRepository.airports) {
            if (airport.getCodeIataAirport() == null) {
                continue;
            }
            if (airport.getCodeIataAirport().equals(airportCode)) {
                tmpAirport = airport;
            }
        }
        return tmpAirport;
    }
}
