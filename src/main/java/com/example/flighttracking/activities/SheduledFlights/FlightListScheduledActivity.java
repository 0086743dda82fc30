/*
 * Lists flights for the airport given by the "depIata" extra, requested from getArrivals with the
 * type "departure" and handled by FlightListScheduledCallback, which receives this activity. It
 * reuses the FlightListBinding layout of FlightListActivity. onCreate first sets up the middle
 * native ad and premium shake, unless flights are loaded or no ad unit id is set. It then parses
 * the bundled city and airport JSON and builds and enqueues the call. A missing code, or a call
 * that cannot be built, shows the no-record view. The lookup methods search the parsed lists and
 * need onCreate to have run.
 */
package com.example.flighttracking.activities.SheduledFlights;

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
import flight.board.FlightBoardEntry;
import app.ui.flights.FlightState;
import app.scheduled.FlightListScheduledCallback;
import app.scheduled.ScheduledAirportListType;
import app.scheduled.ScheduledCityListType;
import app.scheduled.ScheduledFlightsAdapter;

import java.io.InputStream;
import java.util.List;

import retrofit2.Call;

public class FlightListScheduledActivity extends AppCompatActivity implements ScheduledFlightsAdapter.OnFlightClickListener {

    public AviationApi flightApi;
    public String depIata;
    public String arrIata;
    public Call<List<FlightBoardEntry>> flightsCall = null;
    public FlightListBinding binding;
    public List<Airport> airports;
    public List<City> cities;
    public ScheduledFlightsAdapter adapter;
    /**
     * Holds this same instance under the name context.
     */
    public FlightListScheduledActivity context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlightListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        depIata = getIntent().getStringExtra("depIata");
        // Kept in a field; the request below sends only depIata.
        arrIata = getIntent().getStringExtra("arrIata");

        // An empty middle ad unit id counts like loaded flights: no ad is shown, and the premium
        // button is made invisible.
        if (FlightState.flightsLoaded || AdManager.middleNativeAdUnitId.isEmpty()) {
            binding.shimmerContainer.stopShimmer();
            binding.nativeLayout.setVisibility(View.GONE);
            binding.premiumButton.setVisibility(View.INVISIBLE);
            binding.nativeLayout.setVisibility(View.GONE);
        } else {
            // Reuses an ad already cached in AdManager; a rendering error is printed and onCreate
            // carries on.
            if (AdManager.middleNativeAd != null) {
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);

                try {
                    AdManager.renderNativeAd(binding.adContainer, AdManager.middleNativeAd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no cached ad, the shimmer is passed to the loader together with the ad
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
                FlightListScheduledActivity.this.onBackPressed();
            }
        });

        binding.goBackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlightListScheduledActivity.this.onBackPressed();
            }
        });
        try {
            ScheduledCityListType cityListToken = new ScheduledCityListType(this);
            // The token supplies the generic List<City> type Gson needs; a null asset string gives
            // a null list.
            cities = new Gson().fromJson(readAssetFile("Cities.json"), cityListToken.getType());

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ScheduledAirportListType airportListToken = new ScheduledAirportListType(this);
            // Same parsing for airports; an exception is printed and airports stays unassigned.
            airports = new Gson().fromJson(readAssetFile("Airports.json"), airportListToken.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Null and empty codes both skip the request and show the no-record view.
        if (!(depIata == null || depIata.isEmpty())) {
            // A fresh Retrofit instance and API proxy are built on every launch with a code.
            flightApi = ApiClient.buildRetrofit().create(AviationApi.class);
            try {
                // Calls getArrivals with the shared API key, depIata and the fixed string
                // "departure".
                flightsCall = flightApi.getArrivals(ApplicationClass.apiKey
                        , depIata, "departure");
            } catch (Exception e) {
                e.printStackTrace();
                // Building the call failed, so flightsCall stays null and the enqueue below is
                // skipped.
                binding.loadingContainer.setVisibility(View.GONE);
                binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
            }

            // FlightListScheduledCallback receives the response for this activity. A call that
            // could not be built is not sent.
            if (flightsCall != null) {
                flightsCall.enqueue(new FlightListScheduledCallback(this));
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

                Intent intent = new Intent(FlightListScheduledActivity.this, PremiumActivity.class);
                intent.putExtra("cancel", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Matches the IATA airport code, unlike findAirport in FlightListActivity, which uses ICAO. It
     * scans the whole list, so the last match wins, and it returns null when none matches.
     * Requires airports to be non-null.
     */
    public Airport findAirportByCode(String code) {
        Airport result = null;
        for (Airport airport : airports) {
            if (airport.getCodeIataAirport()!= null) {
                if (airport.getCodeIataAirport().equals(code)) {
                    result = airport;
                }
            }
        }
        return result;
    }


    /**
     * Compares the city IATA code. The last match wins, and null means not found.
     */
    public City findCityByCode(String code) {
        City result = null;
        // Requires cities to be non-null; it stays null when Cities.json could not be read or
        // parsed.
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
     * Reads the whole asset as UTF-8, sizing the buffer from available() with one read call. Any
     * failure is printed and returns null.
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
