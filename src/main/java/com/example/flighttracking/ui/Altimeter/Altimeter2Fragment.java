/*
 * Each view creation sets the title, shows the second banner unless FlightState.flightsLoaded is
 * set, fills a city search from Cities.json, and starts location updates only if fine location is
 * granted. AltimeterLocationCallback and AltimeterItemClickListener receive this fragment.
 * updateAltitudeDisplay reads lastLocation, so it must run only once a fix has been stored there.
 * onDestroyView removes the updates before the view goes away.
 */
package com.example.flighttracking.ui.Altimeter;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.flighttracking.MainActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import app.ads.AdManager;
import app.altimeter.AltimeterBackCallback;
import app.altimeter.AltimeterItemClickListener;
import app.altimeter.AltimeterLocationCallback;
import app.altimeter.AltimeterTypeToken;
import app.altimeter.AltitudeReading;
import app.data.FlightDataRepository;
import app.databinding.SearchBinding;
import app.lookup.model.City;
import app.ui.flights.FlightState;
import findhotels.adapter.CitySearchAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Altitude and address of the current place, from one location fix, and the address of a city
 * picked from Cities.json.
 */
public class Altimeter2Fragment extends Fragment {
    public SearchBinding binding;
    public City city;
    public Location lastLocation;
    public FusedLocationProviderClient locationClient;
    public LocationCallback locationCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added with the fragment as owner, so it is dropped when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new AltimeterBackCallback(this, true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_altimeter2, container, false);
        MainActivity.setTitleText(getString(R.string.altimeter));
        if (!FlightState.flightsLoaded) {
            AdManager.attachSecondBannerAd(binding.rectangulerLayout, binding.bannerContainer, binding.shimmerRectangulerContainer);
        } else {
            binding.rectangulerLayout.setVisibility(View.GONE);
        }
        List<City> cities = new Gson().fromJson(FlightDataRepository.readAssetFile("Cities.json"), new AltimeterTypeToken(this).getType());
        binding.edtCitySearch.setAdapter(new CitySearchAdapter(getContext(), R.layout.fragment_item, new ArrayList<>(cities)));
        binding.edtCitySearch.setOnItemClickListener(new AltimeterItemClickListener(this));

        locationClient = LocationServices.getFusedLocationProviderClient(requireContext());
        // Created even without permission, so stopLocationUpdates always has a callback object to
        // pass.
        locationCallback = new AltimeterLocationCallback(this);
        // Without the location permission only a picked city's address shows.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Asks for updates every 10 s, taken as often as every 5 s, at high accuracy. They are
            // delivered on the main looper, so the callback can touch views.
            LocationRequest request = LocationRequest.create().setInterval(10000).setFastestInterval(5000)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stopped before super, so no fix reaches the binding after the view is torn down.
        stopLocationUpdates();
        super.onDestroyView();
    }

    /**
     * Shows the altitude of lastLocation and its address.
     */
    public void updateAltitudeDisplay() {
        AltitudeReading reading = new AltitudeReading();
        // Standard atmosphere: computeAltitude divides by this sea-level temperature in kelvin, and
        // the pressure is the one at the fix's height above sea level.
        reading.seaLevelTemperature = 288.15;
        // At a fix altitude of 0 m the exponent is 0 and the pressure equals the standard
        // atmosphere; higher fixes give lower pressure. A fix without altitude reports 0.
        reading.pressure = SensorManager.PRESSURE_STANDARD_ATMOSPHERE
                * Math.exp(-0.03416261055202124 * lastLocation.getAltitude() / reading.seaLevelTemperature);
        reading.computeAltitude(true);
        // Rounded to whole metres in the default locale, so 152.6 shows as "153 m".
        binding.altitude.setText(String.format(Locale.getDefault(), "%.0f m", reading.altitude));
        // Starts empty, so a geocoder error, a null result or an empty list clears the line
        // instead of leaving the old address.
        String address = "";
        try {
            // Only one result is asked for, since only its first address line is shown.
            List<Address> addresses = new Geocoder(getContext(), Locale.getDefault())
                    .getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), 1);
            address = addresses.get(0).getAddressLine(0);
        } catch (Exception ignored) {
        }
        binding.address.setText(address);
    }

    public void stopLocationUpdates() {
        // Must be the same callback object given to requestLocationUpdates, because a new instance
        // would not match.
        locationClient.removeLocationUpdates(locationCallback);
    }
}
