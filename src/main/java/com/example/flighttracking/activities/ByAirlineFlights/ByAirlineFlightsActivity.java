/*
 * Shows the flights of one airline, chosen by the ICAO code in the intent extra
 * "code_icao_airline". onCreate binds the flight list layout and picks between an ad area and a
 * hidden ad area plus premium button. It then wires the back, search and premium controls, parses
 * city and airport lists from assets, and queues a request whose ByAirlineFlightsCallback gets
 * this activity. The search filter reads the public flights and adapter fields, which this file
 * never assigns, and does nothing while flights is null or empty. findCityByCode and
 * findAirportByCode search the parsed asset lists.
 */
package com.example.flighttracking.activities.ByAirlineFlights;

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
import app.databinding.FlightListBinding;
import app.lookup.model.Airport;
import app.lookup.model.City;
import app.network.ApiClient;
import app.network.AviationApi;
import flight.tracking.TrackedFlight;
import app.ui.flights.FlightState;
import app.byairline.ui.ByAirlineAirportListToken;
import app.byairline.ui.ByAirlineCityListToken;
import app.byairline.ui.ByAirlineFlightsAdapter;
import app.byairline.ui.ByAirlineFlightsCallback;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ByAirlineFlightsActivity extends AppCompatActivity implements ByAirlineFlightsAdapter.FlightClickListener {
    public FlightListBinding binding;

    public List<TrackedFlight> flights;
    public AviationApi apiService;

    public ByAirlineFlightsAdapter adapter;

    public String airlineIcao;

    public ByAirlineFlightsActivity activity;

    public List<Airport> airports;
    public List<City> cities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FlightListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        getIntent().getIntExtra("position", 0);
        airlineIcao = getIntent().getStringExtra("code_icao_airline");

        // When FlightState.flightsLoaded is true or no middle native ad unit id is set, the
        // shimmer stops and both the ad area and the premium button are hidden. Otherwise an ad is
        // shown and the premium button is animated.
        if (FlightState.flightsLoaded || AdManager.middleNativeAdUnitId.isEmpty()) {
            binding.shimmerContainer.stopShimmer();
            binding.nativeLayout.setVisibility(View.GONE);
            binding.premiumButton.setVisibility(View.INVISIBLE);
            binding.nativeLayout.setVisibility(View.GONE);
        } else {
            // A cached middle ad is rendered at once and the shimmer is hidden. Without one,
            // loadMiddleNativeAd receives both the ad container and the shimmer container.
            if (AdManager.middleNativeAd != null) {
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);
                AdManager.renderNativeAd(binding.adContainer, AdManager.middleNativeAd);
            } else {
                AdManager.loadMiddleNativeAd(this, binding.adContainer, binding.shimmerContainer);
            }
            // repeat(YoYo.INFINITE) keeps the Tada animation on the premium button running
            // indefinitely.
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
                // Matching is a case-insensitive substring test on the IATA flight number, so
                // "ba1" keeps "BA123". An empty filter keeps every flight whose number can be
                // read.
                String filter = s.toString();
                // Typing before any flights are present leaves the list unchanged.
                if (flights != null && flights.size() > 0) {
                    ArrayList<TrackedFlight> filtered = new ArrayList<>();
                    for (TrackedFlight flight : flights) {
                        try {
                            if (flight.getFlight().getIataNumber().toLowerCase().contains(filter.toLowerCase())) {
                                filtered.add(flight);
                            }
                        } catch (Exception e) {
                            // flights without a readable number are left out
                        }
                    }
                    // The adapter reads a static list, so this assignment changes what every
                    // ByAirlineFlightsAdapter instance shows.
                    ByAirlineFlightsAdapter.flights = filtered;
                    // Ad placeholders are added only when more than one flight matches, using
                    // AdManager.nativeAdRefreshCount. A result of zero or one flight is shown
                    // without them.
                    if (filtered.size() > 1) {
                        adapter.insertAdPlaceholders(AdManager.nativeAdRefreshCount);
                    }
                    // refresh the list with the filtered flights
                    adapter.notifyDataSetChanged();
                }
            }
        });

        try {
            // Each parse is caught on its own, so a missing or malformed Cities.json leaves cities
            // null and does not stop Airports.json from loading.
            cities = new Gson().fromJson(readAsset("Cities.json"), new ByAirlineCityListToken(this).getType());

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            airports = new Gson().fromJson(readAsset("Airports.json"), new ByAirlineAirportListToken(this).getType());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without an airline code no request is made, and the no-record view replaces the loading
        // view at once.
        if (airlineIcao != null && !airlineIcao.isEmpty()) {
            // The API service is created from ApiClient.buildRetrofit() each time this screen is
            // created.
            apiService = ApiClient.buildRetrofit().create(AviationApi.class);
            try {
                // The request carries the application-wide API key together with the airline ICAO
                // code.
                call = apiService.getAirlineFlights(ApplicationClass.apiKey, airlineIcao);

            } catch (Exception e) {
                e.printStackTrace();
                binding.loadingContainer.setVisibility(View.GONE);
                binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
            }
            call.enqueue(new ByAirlineFlightsCallback(this));
        } else {
            binding.loadingContainer.setVisibility(View.GONE);
            binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
        }


        // The premium screen is opened with the boolean extra "cancel" set to true.
        binding.premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ByAirlineFlightsActivity.this, PremiumActivity.class);
                intent.putExtra("cancel", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Scans every city and keeps the last one whose IATA city code equals cityCode exactly, with
     * case counted. Entries without a code are skipped. Null is returned when nothing matches,
     * including when cityCode is null.
     */
    public City findCityByCode(String cityCode) {
        City tmpCity = null;
        for (City city : cities) {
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
     * Works like findCityByCode over airports. The last airport whose IATA code equals airportCode
     * is returned, and null means no match.
     */
    public Airport findAirportByCode(String airportCode) {
        Airport tmpAirport = null;
        for (Airport airport : airports) {
            if (airport.getCodeIataAirport() == null) {
                continue;
            }
            if (airport.getCodeIataAirport().equals(airportCode)) {
                tmpAirport = airport;
            }
        }
        return tmpAirport;
    }

    /**
     * Reads the whole asset in one read call into a buffer sized by available(), then decodes it
     * as UTF-8. On any exception the stack trace is printed and null is returned, and that null is
     * what the callers pass to Gson.
     */
    public String readAsset(String filePath) {

        try {
            final InputStream file = getAssets().open(filePath);
            final byte[] fileBytes = new byte[file.available()];

            file.read(fileBytes);
            file.close();
            return new String(fileBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
    /**
     * Holds the queued airline-flights request. It stays null when no airline code was given.
     */
    public Call<List<TrackedFlight>> call = null;

}
