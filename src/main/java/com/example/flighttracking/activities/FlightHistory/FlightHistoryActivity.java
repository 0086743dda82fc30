/*
 * Fetches a flight history list for a code, type and date range passed in the intent, and lets the
 * user filter the results by airline name. onCreate reads the intent extras, sets up the ad area
 * and the premium button, and loads city and airport lists from bundled JSON assets. It then
 * builds and enqueues the history request, giving this activity to FlightHistoryCallback. The
 * public flights field and the adapter's static list hold the data that the search box filters.
 * findAirport and findCity look up the loaded asset lists by IATA code, and back navigation goes
 * through onBackPressed, which may show an interstitial first.
 */
package com.example.flighttracking.activities.FlightHistory;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.flighttracking.ApplicationClass;
import com.example.flighttracking.PremiumActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.gson.Gson;

import app.ads.AdManager;
import app.databinding.FlightListBinding;
import app.lookup.model.Airport;
import app.lookup.model.City;
import app.network.ApiClient;
import app.network.AviationApi;
import flight.schedule.FlightStatus;
import app.ui.flights.FlightState;
import app.history.ui.FlightHistoryAdapter;
import app.history.ui.FlightHistoryCallback;
import app.history.ui.FlightHistoryAirportListToken;
import app.history.ui.FlightHistoryCityListToken;
import retrofit2.Call;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Nothing in this class assigns flights or adapter. Both are public and read by the search
 * watcher, which does nothing while flights is null or empty.
 */
public class FlightHistoryActivity extends AppCompatActivity implements FlightHistoryAdapter.FlightHistoryItemClickListener {
    public List<Airport> airports;
    public List<City> cities;
    public FlightListBinding binding;
    public FlightHistoryAdapter adapter;
    public FlightHistoryActivity selfActivity;
    public AviationApi apiService;
    public List<FlightStatus> flights;
    /**
     * These string fields start empty, but onCreate overwrites them with intent extras, which are
     * null when an extra is absent. Only flightNumber is reset to empty afterwards.
     */
    public String code = "";
    public String type = "";
    public String dateFrom = "";
    public String dateTo = "";
    public String airlineIata = "";
    public String flightNumber = "";
    public String status = "";

    /**
     * Holds the pending history request. It stays null when no request was built, and the enqueue
     * step checks for that.
     */
    public Call<List<FlightStatus>> flightsCall = null;

    /**
     * Builds the screen in one pass, in this order: intent extras, ad area, button and search
     * listeners, asset lists, the request, and finally the premium button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlightListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        selfActivity = this;

        code = getIntent().getStringExtra("code");
        type = getIntent().getStringExtra("type");
        dateFrom = getIntent().getStringExtra("date_from");
        dateTo = getIntent().getStringExtra("date_to");
        airlineIata = getIntent().getStringExtra("airline_iata");
        flightNumber = getIntent().getStringExtra("flight_number");
        status = getIntent().getStringExtra("status");

        // flightNumber is normalised to empty because it goes straight into the request. dateTo
        // and airlineIata are not normalised, so they may reach the request as null.
        if (flightNumber == null) flightNumber = "";

        // The status read from the intent is replaced here, so the request always carries an empty
        // status.
        status = "";


        // The ad area is shown only when FlightState.flightsLoaded is false and a middle native ad
        // unit id is set. An ad already held in AdManager.middleNativeAd is rendered at once;
        // otherwise one is loaded into adContainer, with the shimmer as a placeholder.
        if (!FlightState.flightsLoaded && !AdManager.middleNativeAdUnitId.isEmpty()) {
            if (AdManager.middleNativeAd != null) {
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);
                // A failure while rendering the held ad is logged, and the screen carries on
                // without the ad.
                try {
                    AdManager.renderNativeAd(binding.adContainer, AdManager.middleNativeAd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AdManager.loadMiddleNativeAd(selfActivity, binding.adContainer, binding.shimmerContainer);
            }
            YoYo.AnimationComposer tadaAnimator = YoYo.with(Techniques.Tada).duration(2000).repeat(YoYo.INFINITE);
            tadaAnimator.playOn(binding.premiumButton);
        } else {
            binding.shimmerContainer.stopShimmer();
            binding.nativeLayout.setVisibility(View.GONE);
            binding.premiumButton.setVisibility(View.INVISIBLE);
            binding.nativeLayout.setVisibility(View.GONE);
        }

        // Reads type from the intent a second time and gets the same value as before.
        type = getIntent().getStringExtra("type");
        binding.titleText.setText(getString(R.string.flight_history));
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
        // Only afterTextChanged does any work; the other two callbacks are required by
        // TextWatcher.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                FlightHistoryActivity activity = FlightHistoryActivity.this;
                String query = s.toString();
                List<FlightStatus> flights = activity.flights;
                // Filtering is skipped while no results are held, so typing before the response
                // arrives changes nothing.
                if (flights != null && flights.size() > 0) {
                    ArrayList<FlightStatus> filtered = new ArrayList<>();
                    for (FlightStatus flight : activity.flights) {
                        // Case-insensitive substring match on the airline name. An empty query
                        // matches every flight, so clearing the box restores the full list; for
                        // example, "AIR" becomes "air" and matches "Air France".
                        if (flight.getAirline().getName().toLowerCase().contains(query.toLowerCase())) {
                            filtered.add(flight);
                        }
                    }
                    FlightHistoryAdapter adapter = activity.adapter;
                    // flights is static on the adapter, so this replaces the list that every adapter
                    // instance shows.
                    FlightHistoryAdapter.flights = filtered;
                    // Ad slots are inserted only when more than one flight matched, passing
                    // AdManager.adDisplayIntervalSeconds to insertAdSlots.
                    if (filtered.size() > 1) {
                        adapter.insertAdSlots(AdManager.adDisplayIntervalSeconds);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        List<City> cities;
        try {
            // The token supplies the List<City> type to Gson. If readAsset returns null, Gson
            // returns null, and a parse error is caught, so cities can end up null.
            cities = new Gson().fromJson(readAsset("Cities.json"), new FlightHistoryCityListToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
            cities = null;
        }
        this.cities = cities;
        List<Airport> airports;
        try {
            // Same loading path as the cities above: a missing asset or a parse error leaves
            // airports null.
            airports = new Gson().fromJson(readAsset("Airports.json"), new FlightHistoryAirportListToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
            airports = null;
        }
        this.airports = airports;


        // code, type and dateFrom are required. If any of them is missing or empty, the search form
        // is shown and no request is made. dateTo, airline, flight number and status may be empty.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(type) || TextUtils.isEmpty(dateFrom)) {
            binding.loadingContainer.setVisibility(View.GONE);
            binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
        } else {
            // The Retrofit service is built only after the required fields have passed the check
            // above.
            apiService = ApiClient.buildRetrofit().create(AviationApi.class);
            try {
                flightsCall = apiService.getFlightsHistory(ApplicationClass.apiKey, code, type, dateFrom, dateTo, airlineIata, flightNumber, status);
            } catch (Exception e) {
                e.printStackTrace();
                binding.loadingContainer.setVisibility(View.GONE);
                binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
            }
            // The callback is given this activity so it can deliver the results to it. A call that
            // could not be built is not sent, and the search form above stays.
            if (flightsCall != null) {
                flightsCall.enqueue(new FlightHistoryCallback(selfActivity));
            }
        }

        // Sets a back handler on backButton again, replacing the earlier one with identical
        // behaviour.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This choice depends on flightsLoaded alone, unlike the earlier ad block, which also
        // checks the ad unit id.
        if (FlightState.flightsLoaded){
            binding.premiumButton.setVisibility(View.INVISIBLE);
        }else {
            YoYo.AnimationComposer tadaAnimator = YoYo.with(Techniques.Tada).duration(2000).repeat(YoYo.INFINITE);
            tadaAnimator.playOn(binding.premiumButton);
        }
        binding.premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PremiumActivity is started with the "cancel" extra set to true.
                Intent intent = new Intent(selfActivity, PremiumActivity.class);
                intent.putExtra("cancel",true);
                startActivity(intent);
            }
        });
    }

    /**
     * Scans the airports asset list by IATA code, ignoring case. It keeps the last match instead
     * of stopping at the first; for example, "lhr" matches an airport coded "LHR". It returns null
     * when nothing matches or codeIata is null, because equalsIgnoreCase(null) is false.
     */
    public Airport findAirport(String codeIata) {
        Airport airport = null;
        for (Airport ap : airports) {
            if (ap.getCodeIataAirport() != null && ap.getCodeIataAirport().equalsIgnoreCase(codeIata)) {
                airport = ap;
            }
        }
        return airport;
    }

    /**
     * While flightsLoaded is false, back is handed to AdManager.showInterstitialOnBack and super
     * is not called here. The default back behaviour runs only when flightsLoaded is true.
     */
    @Override
    public void onBackPressed() {
        if (!FlightState.flightsLoaded){
            AdManager.showInterstitialOnBack(FlightHistoryActivity.this);
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Same scan over cities: case-insensitive, the last match wins, and the result is null when
     * nothing matches.
     */
    public City findCity(String codeIata){
        City selCity = null;
        for (City city: cities){
            if (city.getCodeIataCity() != null && city.getCodeIataCity().equalsIgnoreCase(codeIata))
                selCity = city;
        }
        return selCity;
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. Any error
     * is logged and null is returned, which the Gson steps in onCreate turn into a null list.
     */
    public String readAsset(String filename){
        try {
            InputStream is = getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer,"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
