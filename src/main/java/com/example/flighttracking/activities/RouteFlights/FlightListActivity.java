/*
 * Lists flights from a departure airport given by the "depIata" extra, fetched through the
 * aviation API and handled by FlightsCallback, which receives this activity. onCreate first sets
 * up the middle native ad and premium shake, skipped when flights are loaded or no ad unit id is
 * set. It then parses the bundled city and airport JSON into lists and builds and enqueues the
 * request. When no departure code is given, or the call cannot be built, the no-record view
 * replaces the loading view. findAirport and findCityByCode search the parsed lists, so they need
 * onCreate to have run.
 */
package com.example.flighttracking.activities.RouteFlights;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.flighttracking.ApplicationClass;
import com.example.flighttracking.PremiumActivity;
import com.google.gson.Gson;

import app.ads.AdManager;
import app.databinding.FlightListBinding;
import app.lookup.model.Airport;
import app.lookup.model.City;
import app.network.ApiClient;
import app.network.AviationApi;
import flight.summary.FlightSummary;
import app.ui.flights.FlightState;
import app.flights.AirportListToken;
import app.flights.FlightListAdapter;
import app.flights.FlightsCallback;
import app.flights.RouteCityListToken;

import java.io.InputStream;
import java.util.List;

import retrofit2.Call;

public class FlightListActivity extends AppCompatActivity implements FlightListAdapter.FlightClickListener {

    public AviationApi flightApi;
    public String depIata;
    public String arrIata;
    public Call<List<FlightSummary>> flightsCall = null;
    public FlightListBinding binding;
    public List<Airport> airports;
    public List<City> cities;
    public FlightListAdapter adapter;
    public FlightListActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlightListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        depIata = getIntent().getStringExtra("depIata");
        // Kept in a field; the request below sends only the departure code.
        arrIata = getIntent().getStringExtra("arrIata");

        // An empty middle ad unit id is treated like loaded flights: no ad is shown, and the
        // premium button is made invisible.
        if (FlightState.flightsLoaded || AdManager.middleNativeAdUnitId.isEmpty()) {
            binding.shimmerContainer.stopShimmer();
            binding.nativeLayout.setVisibility(View.GONE);
            binding.premiumButton.setVisibility(View.INVISIBLE);
            binding.nativeLayout.setVisibility(View.GONE);
        } else {
            // Reuses an ad already cached in AdManager; a rendering error is printed and does not
            // stop the rest of onCreate.
            if (AdManager.middleNativeAd != null) {
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);

                try {
                    AdManager.renderNativeAd(binding.adContainer, AdManager.middleNativeAd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no cached ad, the shimmer is handed to the loader together with the ad
                // container.
                AdManager.loadMiddleNativeAd(this, binding.adContainer, binding.shimmerContainer);
            }


            // Starts an endless Tada shake on the premium button, only on the branch where ads are
            // shown.
            YoYo.with(Techniques.Tada)
                    .duration(2000)
                    .repeat(YoYo.INFINITE)
                    .playOn(binding.premiumButton);
        }
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlightListActivity.this.onBackPressed();
            }
        });

        binding.goBackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlightListActivity.this.onBackPressed();
            }
        });
        try {
            RouteCityListToken routeListToken = new RouteCityListToken(this);
            // Gson needs the full generic list type from the token to build City elements; if
            // readAssetFile returned null, Gson yields null and cities stays null.
            cities = new Gson().fromJson(readAssetFile("Cities.json"), routeListToken.getType());

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AirportListToken airportListToken = new AirportListToken(this);
            // Same pattern for airports; a parse failure is printed and airports is left
            // unassigned.
            airports = new Gson().fromJson(readAssetFile("Airports.json"), airportListToken.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A null code and an empty code both go straight to the no-record view.
        if (!(depIata == null || depIata.isEmpty())) {
            // A new Retrofit instance and API proxy are built each time the screen opens with a
            // departure code.
            flightApi = ApiClient.buildRetrofit().create(AviationApi.class);
            try {
                // Requests routes for the departure code only, using the shared API key.
                flightsCall = flightApi.getRoutes(ApplicationClass.apiKey
                        , depIata);
            } catch (Exception e) {
                e.printStackTrace();
                // Creating the call failed, so flightsCall stays null and nothing is enqueued
                // below.
                binding.loadingContainer.setVisibility(View.GONE);
                binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
            }

            // FlightsCallback handles the response for this activity. A call that could not be
            // built is not sent.
            if (flightsCall != null) {
                flightsCall.enqueue(new FlightsCallback(this));
            }
        } else {
            binding.loadingContainer.setVisibility(View.GONE);
            binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
        }

        // Replaces the back-button listener set earlier with one of the same effect.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(FlightListActivity.this, PremiumActivity.class);
                intent.putExtra("cancel", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Matches the ICAO airport code and scans the whole list, so the last match wins; it returns
     * null when nothing matches or code is null. Requires airports to be non-null.
     */
    public Airport findAirport(String code) {
        Airport result = null;
        for (Airport airport : airports) {
            if (airport.getCodeIcaoAirport() != null) {
                if (airport.getCodeIcaoAirport().equals(code)) {
                    result = airport;
                }
            }
        }
        return result;
    }

    /**
     * Matches the IATA city code; the last match wins, and null means not found. Requires cities
     * to be non-null.
     */
    public City findCityByCode(String code) {
        City result = null;
        for (City city : cities) {
            if (city.getCodeIataCity() != null) {
                if (city.getCodeIataCity().equals(code)) {
                    result = city;
                }
            }
        }
        return result;
    }

    /**
     * Sizes the buffer from available() and fills it with one read, then decodes it as UTF-8. Any
     * failure is printed and returns null, which the Gson calls above turn into a null list.
     */
    public String readAssetFile(String fileName) {
        try {
            InputStream inputStream = getAssets().open(fileName);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
