/*
 * Requests the departure board for an airport IATA code and type taken from the intent, and lets
 * the user filter the entries by airline name. onCreate sets up the ad area, the back and premium
 * buttons and the search watcher. It loads city and airport lists from bundled JSON assets, then
 * enqueues the request with FlightScheduleCallback, which receives this activity. The public
 * flights field and the adapter's static list hold the data that the search box filters.
 * findAirport and findCity look up the asset lists by exact IATA code, and onDestroy cancels any
 * pending request.
 */
package com.example.flighttracking.activities.FlightSchedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import flight.board.FlightBoardEntry;
import app.ui.flights.FlightState;
import app.schedule.ui.FlightScheduleAdapter;
import app.schedule.ui.FlightScheduleCallback;
import app.schedule.ui.FlightScheduleAirportListToken;
import app.schedule.ui.FlightScheduleCityListToken;
import retrofit2.Call;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Nothing in this class assigns flights or adapter. Both are public and read by the search
 * watcher, which does nothing while flights is null or empty.
 */
public class FlightScheduleActivity extends AppCompatActivity implements FlightScheduleAdapter.FlightScheduleItemClickListener {

    public List<City> cities;
    public List<Airport> airports;
    public FlightListBinding binding;
    public FlightScheduleAdapter adapter;
    public FlightScheduleActivity selfActivity;
    public AviationApi apiService;
    public List<FlightBoardEntry> flights;
    public String airportCode;
    public String type;

    /**
     * Pending departures request, null until it is built. Both the enqueue step and onDestroy
     * check it for null.
     */
    public Call<List<FlightBoardEntry>> flightsCall = null;

    /**
     * Builds the screen in order: intent extras, title, ad area, listeners, asset lists, the
     * request, then the premium button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlightListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        selfActivity = this;

        // position is read with a default of 0 and is not used anywhere else in this method.
        int position = getIntent().getIntExtra("position", 0);
        // airportCode decides whether a request is made at all. type is passed to the request as
        // it is and may be null.
        airportCode = getIntent().getStringExtra("code_iata_airport");
        type = getIntent().getStringExtra("type");

        binding.titleText.setText(getString(R.string.shedule_flights));


        // The ad area is shown only when flightsLoaded is false and a middle native ad unit id is
        // set. A held ad is rendered straight away; otherwise one is loaded while the shimmer
        // shows.
        if (!FlightState.flightsLoaded && !AdManager.middleNativeAdUnitId.isEmpty()) {
            if (AdManager.middleNativeAd != null) {
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);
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

            @Override
            public void afterTextChanged(Editable s) {
                FlightScheduleActivity activity = FlightScheduleActivity.this;
                String query = s.toString();
                List<FlightBoardEntry> flights = activity.flights;
                // Filtering is skipped while no entries are held, so typing before the response
                // arrives changes nothing.
                if (flights != null && flights.size() > 0) {
                    ArrayList<FlightBoardEntry> filtered = new ArrayList<>();
                    for (FlightBoardEntry flight : activity.flights) {
                        // Case-insensitive substring match on the airline name; an empty query
                        // keeps every entry. For example, "delta" matches "Delta Air Lines".
                        if (flight.getAirline().getName().toLowerCase().contains(query.toLowerCase())) {
                            filtered.add(flight);
                        }
                    }
                    FlightScheduleAdapter adapter = activity.adapter;
                    // flights is static on the adapter, so this swaps the list for every adapter
                    // instance.
                    FlightScheduleAdapter.flights = filtered;
                    // Ad slots are added only when more than one entry matched.
                    if (filtered.size() > 1) {
                        adapter.insertAdSlots(AdManager.adDisplayIntervalSeconds);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        List<City> cities;
        try {
            // The token gives Gson the List<City> type. An unreadable asset yields a null string
            // and therefore a null list, and a caught parse error also leaves cities null.
            cities = new Gson().fromJson(readAsset("Cities.json"), new FlightScheduleCityListToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
            cities = null;
        }
        this.cities = cities;
        List<Airport> airports;
        try {
            airports = new Gson().fromJson(readAsset("Airports.json"), new FlightScheduleAirportListToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
            airports = null;
        }
        this.airports = airports;


        // A null or empty airport code shows the no-record view and makes no network call.
        if (airportCode == null || airportCode.isEmpty()) {
            binding.loadingContainer.setVisibility(View.GONE);
            binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
        } else {
            apiService = ApiClient.buildRetrofit().create(AviationApi.class);
            try {
                flightsCall = apiService.getDepartures(ApplicationClass.apiKey, airportCode, type);
            } catch (Exception e) {
                e.printStackTrace();
                binding.loadingContainer.setVisibility(View.GONE);
                binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
            }
            // The callback is given this activity so it can deliver the departures to it. A call
            // that could not be built is not sent, and the search form above stays.
            if (flightsCall != null) {
                flightsCall.enqueue(new FlightScheduleCallback(selfActivity));
            }
        }
        // Replaces the earlier backButton listener with one that does the same thing.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // PremiumActivity is started with the "cancel" extra set to true.
        binding.premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(selfActivity, PremiumActivity.class);
                intent.putExtra("cancel",true);
                startActivity(intent);
            }
        });
    }

    /**
     * Scans the airports by exact, case-sensitive IATA code, and the last match wins. For example,
     * "JFK" matches but "jfk" does not; null comes back when nothing matches.
     */
    public Airport findAirport(String codeIata) {
        Airport airport = null;
        for (Airport ap : airports) {
            if (ap.getCodeIataAirport() != null && ap.getCodeIataAirport().equals(codeIata)) {
                airport = ap;
            }
        }
        return airport;
    }

    /**
     * Same case-sensitive scan over cities: the last match wins, and the result is null when
     * nothing matches.
     */
    public City findCity(String codeIata){
        City selCity = null;
        for (City city: cities){
            if (city.getCodeIataCity() != null && city.getCodeIataCity().equals(codeIata))
                selCity = city;
        }
        return selCity;
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. On any
     * error it logs and returns null.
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

    /**
     * The null check is needed because flightsCall stays null when the airport code was empty or
     * the call could not be built.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A request still under way is dropped with the screen.
        if (flightsCall != null) {
            flightsCall.cancel();
        }
    }
}
