/*
 * Shows the flights for a departure and arrival city pair, whose IATA codes arrive as the
 * "depIata" and "arrIata" intent extras. onCreate reads the bundled city and airport lists from
 * JSON assets with Gson. When both codes are present, it keeps the airports matching them in
 * filteredAirports and enqueues a flight request whose reply goes to FlightTrackerListCallback,
 * which is given this activity. The search box filters the shared flights list by flight number
 * into TrackerFlightsAdapter's static list. findAirport and findCity are public lookups over
 * filteredAirports and cities, so they work only after onCreate has filled those fields.
 */
package com.example.flighttracking.activities.TrackerFlights;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.flighttracking.ApplicationClass;
import com.example.flighttracking.PremiumActivity;
import app.ui.flights.FlightState;
import app.ads.AdManager;
import app.lookup.model.Airport;
import app.lookup.model.City;
import app.databinding.FlightListBinding;
import app.network.ApiClient;
import app.network.AviationApi;
import app.tracker.FlightTrackerListCallback;
import app.tracker.TrackerAirportListType;
import app.tracker.TrackerCityListType;
import app.tracker.TrackerFlightsAdapter;
import flight.tracking.TrackedFlight;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FlightTrackerListActivity extends AppCompatActivity implements TrackerFlightsAdapter.OnFlightClickListener {
    public FlightListBinding binding;
    public AviationApi flightApi;
    public List<City> cities;
    public List<Airport> airports;
    public List<Airport> filteredAirports;
    /**
     * Taken from intent extras, so either may be null; a null code skips both airport filtering
     * and the network request.
     */
    public String departureIata, arrivalIata;
    public FlightTrackerListActivity activity;
    /**
     * Never assigned in this class; the search watcher reads it and does nothing while it is null
     * or empty.
     */
    public List<TrackedFlight> flights;
    public TrackerFlightsAdapter adapter;
    /**
     * Stays null when a code is missing or getFlights throws, and the null check before enqueue
     * relies on that.
     */
    public Call<List<TrackedFlight>> pendingCall = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlightListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        departureIata = getIntent().getStringExtra("depIata");
        arrivalIata = getIntent().getStringExtra("arrIata");
        // The ad area is skipped when FlightState.flightsLoaded is true or no middle native ad
        // unit id is set. Otherwise a cached native ad is rendered, or a new one is loaded with
        // the shimmer as placeholder.
        if (FlightState.flightsLoaded || AdManager.middleNativeAdUnitId.isEmpty()){
            binding.shimmerContainer.stopShimmer();
            binding.nativeLayout.setVisibility(View.GONE);
            binding.premiumButton.setVisibility(View.INVISIBLE);
            binding.nativeLayout.setVisibility(View.GONE);
        } else {
            // A previously loaded ad is reused, so the shimmer is stopped and hidden at once
            // instead of waiting on a load.
            if (AdManager.middleNativeAd != null){
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);
                try {
                    AdManager.renderNativeAd(binding.adContainer, AdManager.middleNativeAd);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                AdManager.loadMiddleNativeAd(this, binding.adContainer, binding.shimmerContainer);
            }
            // The premium button pulses with an endless two-second Tada animation, only while the
            // ad area is shown.
            YoYo.with(Techniques.Tada)
                    .duration(2000)
                    .repeat(Animation.INFINITE)
                    .playOn(binding.premiumButton);

        }
        // On any read or parse failure cities becomes null and the error is only printed;
        // readAsset returning null also makes Gson return null.
        try {
            java.lang.reflect.Type cityListType = new TrackerCityListType(this).getType();
            Gson parser = new Gson();
            String json = readAsset("Cities.json");
            cities = parser.fromJson(json, cityListType);
        } catch (Exception e) {
            cities = null;
            e.printStackTrace();
        }
        try {
            java.lang.reflect.Type airportListType = new TrackerAirportListType(this).getType();
            Gson parser = new Gson();
            String json = readAsset("Airports.json");
            airports = parser.fromJson(json, airportListType);
        } catch (Exception e) {
            airports = null;
            e.printStackTrace();
        }

        // filteredAirports is set only in this branch, so it stays null when either code is
        // missing.
        if (departureIata != null && arrivalIata != null) {
            ArrayList<Airport> airports = new ArrayList<>();
            for (Airport airport : this.airports) {
                // Each airport has its own try, so an exception from one entry skips only that
                // entry.
                try {
                    if (airport.getCodeIataCity() != null && airport.getCodeIataCity().equals(departureIata) || airport.getCodeIataCity().equals(arrivalIata)) {
                        airports.add(airport);
                    }
                } catch (Exception exception) {
                }
            }
            filteredAirports = airports;
        }


        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.goBackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

            // Matches are case-insensitive substrings of the flight's IATA number: query "ba1"
            // keeps "BA123". An empty query keeps every flight, and flights whose number lookup
            // throws are dropped.
            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString();
                List<TrackedFlight> filteredFlights = new ArrayList<>();
                if (flights != null && flights.size() > 0) {
                    for (TrackedFlight flight : flights) {
                        try {
                            String flightNumber = flight.getFlight().getIataNumber();
                            if (flightNumber.toLowerCase().contains(query.toLowerCase())) {
                                filteredFlights.add(flight);
                            }
                        } catch (Exception ignored) {

                        }
                    }
                    // The adapter reads the static TrackerFlightsAdapter.flights, so the new
                    // list must be stored there before notifyDataSetChanged.
                    TrackerFlightsAdapter.flights = filteredFlights;
                    // Ad padding is added only when more than one flight matches; zero or one
                    // result is shown unpadded.
                    if (filteredFlights.size() > 1) {
                        adapter.padForAds(AdManager.listNativeAd);
                    }
                    adapter.notifyDataSetChanged();

                }

            }
        });


        // A request is made only when both codes are present. ApplicationClass.apiKey is its
        // only argument and FlightTrackerListCallback handles the reply.
        if (departureIata != null && arrivalIata != null) {
            // A new Retrofit service is built for each screen; the request runs asynchronously
            // through enqueue.
            flightApi = ApiClient.buildRetrofit().create(AviationApi.class);
            try {
                // A throw here shows the no-record view at once and leaves pendingCall null, so
                // nothing is enqueued.
                pendingCall = flightApi.getFlights(ApplicationClass.apiKey);
            } catch (Exception e) {
                e.printStackTrace();
                binding.loadingContainer.setVisibility(View.GONE);
                binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
            }
            if (pendingCall != null) {
                pendingCall.enqueue(new FlightTrackerListCallback(this));
            }
        } else {
            binding.loadingContainer.setVisibility(View.GONE);
            binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
        }
        binding.premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "cancel" extra is set to true each time the premium screen is opened from
                // here.
                Intent premiumIntent = new Intent(FlightTrackerListActivity.this, PremiumActivity.class);
                premiumIntent.putExtra("cancel", true);
                startActivity(premiumIntent);
            }
        });

    }

    /**
     * Linear scan of filteredAirports returning the last airport whose airport code equals iata,
     * or null if none does. With two "LHR" entries the later one wins. Entries that throw are
     * skipped.
     */
    public Airport findAirport(String iata) {
        Airport airport = null;
        for (Airport candidate : filteredAirports) {
            try {
                String code = candidate.getCodeIataAirport();
                if (code != null && code.equals(iata)) {
                    airport = candidate;
                }
            } catch (Exception ignored) {
            }
        }
        return airport;
    }

    /**
     * Same scan over cities by city code: returns the last match or null.
     */
    public City findCity(String iata) {
        City city = null;
        for (City candidate : cities) {
            try {
                String code = candidate.getCodeIataCity();
                if (code != null && code.equals(iata)) {
                    city = candidate;
                }
            } catch (Exception ignored) {
            }
        }
        return city;
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. Any
     * exception is printed and yields null.
     */
    public String readAsset(String name) {
        String json = null;
        try {
            InputStream is = getAssets().open(name);
            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
