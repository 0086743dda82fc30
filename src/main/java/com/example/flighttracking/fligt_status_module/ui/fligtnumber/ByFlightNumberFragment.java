package com.example.flighttracking.fligt_status_module.ui.fligtnumber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.flighttracking.ApplicationClass;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.gson.Gson;

import app.ads.AdManager;
import app.databinding.FlightNumberSearchBinding;
import app.lookup.model.Airport;
import app.lookup.model.City;
import app.network.ApiClient;
import app.network.AviationApi;
import flight.tracking.TrackedFlight;
import app.ui.flights.FlightState;
import app.flightnumber.callback.AirportListTypeToken;
import app.flightnumber.callback.CityListTypeToken;
import app.flightnumber.callback.FlightNumberCallback;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;

/**
 * Searches flights by flight number. Airports.json and Cities.json are loaded so that findAirport
 * and findCity can look up codes.
 */
public class ByFlightNumberFragment extends Fragment {
    public FlightNumberSearchBinding binding;

    // The list of cities and airports.
    public List<City> cities;
    public List<Airport> airports;
    // The service flight that is used to communicate with the server.
    public AviationApi flightService;
    // Used to get the flights from the server.
    public Call<List<TrackedFlight>> flightCall = null;


    public ByFlightNumberFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_by_flight_number, container, false);

        // Before flights are loaded, a cached top native ad is rendered at once with the shimmer
        // hidden; otherwise one is loaded. After loading, the whole native area is hidden.
        if (!FlightState.flightsLoaded) {
            if(AdManager.topNativeAd != null) {
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);
                // A rendering failure is only logged, and the shimmer stays hidden.
                try {
                    AdManager.renderNativeAd(binding.adContainer, AdManager.topNativeAd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AdManager.loadTopNativeAd(getActivity(),binding.adContainer,binding.shimmerContainer);
            }
        } else {
            binding.nativeLayout.setVisibility(View.GONE);
        }


        // Reading the Airports.json file from the assets folder, parsing the json data and storing it in a List.
        List<Airport> airportList;
        try {
            Type type = new AirportListTypeToken(this).getType();
            airportList = new Gson().fromJson(readAssets("Airports.json"), type);
        } catch (Exception e) {
            e.printStackTrace();
            // Null when the asset cannot be read or parsed. readAssets returns null on any
            // failure.
            airportList = null;
        }
        this.airports = airportList;

// Reading the Cities.json file from the assets folder and storing it in a List.
        List<City> cityList = null;
        try {
            Type type = new CityListTypeToken(this).getType();
            cityList = new Gson().fromJson(readAssets("Cities.json"), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.cities = cityList;

        binding.searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String queried_flight_text = binding.edtFrom.getText().toString();
                if (queried_flight_text == null || queried_flight_text.isEmpty()) {
                    Toast.makeText(getContext(),"please enter the flight number!",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The callback gets the upper-cased text, e.g. "ab123" becomes "AB123".
                final String queried_flight = queried_flight_text.toUpperCase();

                // A new service is built on every click.
                flightService = ApiClient.buildRetrofit().create(AviationApi.class);

                try {
                    // The request is sent with ApplicationClass.apiKey. The typed flight
                    // number goes only to the callback.
                    flightCall = flightService.getFlights(ApplicationClass.apiKey);
                } catch (Exception ex) {
                    // Puts the progress bar, button text and clickability back to their idle
                    // state.
                    ex.printStackTrace();
                    binding.progressBar.setVisibility(View.GONE);
                    binding.loadingText.setText(R.string.flight_not_founds);
                    binding.searchButton.setClickable(true);
                    // Nothing is sent: neither a missing call nor the last click's spent one.
                    return;
                }

                flightCall.enqueue(new FlightNumberCallback(ByFlightNumberFragment.this, queried_flight));

                binding.loadingContainer.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.loadingText.setText(R.string.loading_flight);
                // Blocks further clicks while this request is pending.
                binding.searchButton.setClickable(false);

            }
        });

        return binding.getRoot();
    }


    /**
     * Given an airport code, find the airport with that code
     *
     * @param airportCode The airport code to find the airport for.
     * @return The last matching Airport, or null if none matches.
     */
    public Airport findAirport(String airportCode) {
        // airports must be non-null here. Entries with a null code are skipped, the match is exact
        // and case-sensitive, and with duplicate codes the last one wins.
        Airport match = null;
        for (Airport airport : airports) {
            if (airport.getCodeIataAirport() != null && airport.getCodeIataAirport().equals(airportCode)) {
                match = airport;
            }
        }
        return match;
    }

    /**
     * Given a city code, return the city object that matches that code
     *
     * @param cityCode the city code of the city you want to find
     * @return the last matching city object, or null if none matches.
     */
    public City findCity(String cityCode) {
        // cities must be non-null here. Null codes are skipped, and with duplicate codes the last
        // match wins.
        City match = null;
        for (City city : cities) {
            if(city.getCodeIataCity() != null) {
                if (city.getCodeIataCity().equals(cityCode)) {
                    match = city;
                }
            }
        }
        return match;
    }


    /**
     * It opens the given asset file, reads the contents of the file into a string, and returns
     * the string
     *
     * @param fileName The name of the asset file to read.
     * @return The contents of the file as a string, or null if it cannot be read.
     */
    public String readAssets(String fileName){
        String json = null;
        try {
            InputStream is = getContext().getAssets().open(fileName);

            // The buffer is sized from available() and filled by one read call.
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");


        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure, including a missing asset, gives null rather than an exception.
            return null;
        }
        return json;
    }

}
