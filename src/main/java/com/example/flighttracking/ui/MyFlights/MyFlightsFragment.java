/*
 * Shows a screen with buttons to scan a barcode, search flights, open a nearby-flights schedule,
 * and reveal a menu, and it tracks the device location to work out a city name. Location works in
 * steps: onCreateView builds the clients and requests, then asks for fine location permission, and
 * a grant starts updates. startLocationUpdates first checks the device location settings and only
 * then requests updates, with onResume and onPause restarting and stopping them around the
 * requestingLocationUpdates flag. onActivityResult receives two results: request code 100 from the
 * settings dialog and 102 from BarCodeActivity's scan.
 */
package com.example.flighttracking.ui.MyFlights;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.flighttracking.MainActivity;
import com.example.flighttracking.fligt_status_module.FlightStatusActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.ads.AdManager;
import app.databinding.MainHeaderBinding;
import app.ui.flights.FlightState;
import myflights.ui.MyFlightsBackCallback;
import myflights.ui.MyFlightsLocationCallback;
import myflights.ui.ShowViewRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyFlightsFragment extends Fragment {
    public static final String TAG = MyFlightsFragment.class.getSimpleName();
    public MainHeaderBinding binding;

    /**
     * Set to true only when location permission is granted and set back to false when the settings
     * dialog is cancelled; onResume and onPause use it to decide whether to restart or stop
     * updates.
     */
    public Boolean requestingLocationUpdates = Boolean.FALSE;

    public FusedLocationProviderClient locationClient;
    public SettingsClient settingsClient;
    public LocationRequest locationRequest;
    public LocationSettingsRequest settingsRequest;
    public LocationCallback locationCallback;
    /**
     * updateCityFromLocation reads this; while it is null, no city lookup happens and city keeps
     * its value.
     */
    public Location lastLocation;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until a lookup finishes; the near-me button sends an empty city argument in that
     * case.
     */
    public String city=null;

    public MyFlightsFragment() {
    }

    /**
     * Turns lastLocation into a locality name with the platform Geocoder and stores it in city,
     * asking for at most one result.
     */
    public void updateCityFromLocation() {
        if (lastLocation != null) {
            double latitude = lastLocation.getLatitude();
            double longitude = lastLocation.getLongitude();
            // Wraps longitude into [-180, 180): for example 190 gives ((370 % 360) + 360) % 360 -
            // 180 = -170, and -190 gives 170.
            if (longitude < -180 || longitude >= 180) {
                longitude = ((longitude + 180) % 360 + 360) % 360 - 180;
            }
            // Clamps latitude into [-90, 90], so 95 becomes 90.
            latitude = Math.max(-90, Math.min(90, latitude));

            String address = "";
            String cityName;
            try {
                List<Address> addresses = new Geocoder(getContext(), Locale.getDefault()).getFromLocation(
                        latitude,
                        longitude, 1); // Get up to 1 result
                address = addresses.get(0).getAddressLine(0);
                cityName = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName();
            } catch (Exception e) {
                cityName = address;
            }
            city = cityName;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            int mColumnCount = getArguments().getInt("column-count");

        }
        // Registering with the fragment as lifecycle owner ties the back callback to this
        // fragment's lifecycle, so it is removed when the fragment is destroyed.
        MyFlightsBackCallback callback = new MyFlightsBackCallback(MyFlightsFragment.this, true);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_flights, container, false);
        MainActivity.setTitleText(getString(R.string.near_me));

        // Set animation for add button
        YoYo.with(Techniques.Pulse)
                .duration(1000)
                .repeat(YoYo.INFINITE)
                .playOn(binding.add);

        // The banner ad is attached only while FlightState.flightsLoaded is false.
        if (!FlightState.flightsLoaded) {
            AdManager.attachBannerAd(binding.bannerContainer);
        }

        // Asks for camera permission before a scan. After a grant, BarCodeActivity opens with
        // request code 102, and onActivityResult reads its "content" and "format_name" extras.
        binding.barcode.setOnClickListener(v -> {
            Dexter.withActivity(getActivity())
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            startActivityForResult(new Intent(getContext(), BarCodeActivity.class), 102);
                        }
                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            if (response.isPermanentlyDenied()) {

                            }
                        }
                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        });

        binding.add.setOnClickListener(view -> {

            YoYo.with(Techniques.ZoomIn)
                    .duration(400)  // Animation duration in milliseconds
                    .repeat(0) // 0 for no repetition
                    .playOn(binding.menuContainer);

            // The 400 ms delay matches the ZoomIn duration above, so the runnable runs once the
            // animation has finished.
            new Handler(Looper.myLooper()).postDelayed(new ShowViewRunnable(MyFlightsFragment.this), 400);

        });


        binding.search.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), FlightStatusActivity.class);
            // Search type 3 is passed through unchanged to FlightStatusActivity.
            intent.putExtra("search_type", 3);
            startActivity(intent);
        });

        binding.nearMe.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Replaces a null city so the schedule destination always gets a non-null "city"
            // argument.
            if (city != null) {
                bundle.putString("city", city);
            } else {
                bundle.putString("city", "");
            }
            Navigation.findNavController(view).navigate(R.id.action_nav_my_flights_to_nav_flight_schedules, bundle, null);
        });

        locationClient = LocationServices.getFusedLocationProviderClient(getContext());

        settingsClient = LocationServices.getSettingsClient(getContext());

        locationCallback = new MyFlightsLocationCallback(MyFlightsFragment.this);

        // Updates are requested about every 10 s but may arrive as often as every 5 s, at high
        // accuracy.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000); // Update interval in milliseconds
        locationRequest.setFastestInterval(5000); // Fastest update interval in milliseconds
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY); // High accuracy priority

        List<LocationRequest> locationRequests = new ArrayList<>();
        if (locationRequest != null) {
            locationRequests.add(locationRequest);
        }
        // The settings request wraps the location request so checkLocationSettings can test
        // whether the device settings allow it before any update is requested.
        settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build();
        Dexter.withActivity(getActivity())
                .withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // The flag is set before startLocationUpdates so that onPause stops the
                        // updates and onResume restarts them from now on.
                        requestingLocationUpdates = Boolean.TRUE;
                        startLocationUpdates();
                    }
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Only a permanent denial opens the app details settings page, which is
                        // started in a new task. An ordinary denial does nothing and leaves the
                        // flag false.
                        if (response.isPermanentlyDenied()) {
                            // Open the app's settings page so the permission can be granted there
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package",
                                    "com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours", null);
                            intent.setData(uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);

                        }
                    }
                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .check();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the permission again because it may have been revoked while the screen was
        // paused.
        if (requestingLocationUpdates && ContextCompat.checkSelfPermission(getContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    public final void startLocationUpdates() {
        // Runs asynchronously. Both listeners are registered with the activity, so Play services
        // drops them when that activity stops.
        final Task<LocationSettingsResponse> result = settingsClient.checkLocationSettings(settingsRequest);
        result.addOnSuccessListener(getActivity(), new OnSuccessListener<LocationSettingsResponse>() { @SuppressLint("MissingPermission") @Override public void onSuccess(LocationSettingsResponse result) {
        // The callback runs on the calling thread's looper, which is the main thread when this is
        // called from the permission grant or onResume.
        Log.i(TAG, "All location settings are satisfied.");locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper()); } });

        result.addOnFailureListener(getActivity(), new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // The failure exception is cast to ApiException to read its status code.
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    // resolution required
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i(TAG, "Location settings are not satisfied. Attempting to upgrade " + "location settings ");
                        try {
                            // Shows the system dialog for turning on location; request code 100 is
                            // the one the case 100 branch of onActivityResult checks.
                            ResolvableApiException rae = (ResolvableApiException) e;
                            rae.startResolutionForResult(getActivity(), 100);
                        } catch (IntentSender.SendIntentException sie) {
                            Log.i(TAG, "PendingIntent unable to execute request.");
                        }
                        break;
                    // settings change unavailable
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.e(TAG, "Location settings are inadequate, and cannot be " + "fixed here. Fix in Settings.");
                        break;
                }
                // Runs for every failure status, so a city can still be derived from a location
                // that is already set, even when updates cannot start.
                updateCityFromLocation();
            }
        });
    }

    /**
     * Removal finishes asynchronously, and the completion listener does nothing with the result.
     */
    public void stopLocationUpdates() {
        // requestingLocationUpdates stays as it is, so onResume starts the updates again.
        locationClient.removeLocationUpdates(locationCallback)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                    }
                });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // location settings resolution
            case 100:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // No restart happens here; updates start again through onResume while
                        // requestingLocationUpdates stays true.
                        Log.e(TAG, "User agreed to make required location settings changes.");
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.e(TAG, "User chose not to make required location settings changes.");
                        // Clearing the flag stops onResume from re-running the settings check, and
                        // onPause then skips stopLocationUpdates.
                        requestingLocationUpdates = false;
                        break;
                }
                break;
            case 102:
                try {
                    // A cancelled scan comes back from BarCodeActivity with no data, so data is
                    // null here and the catch below shows "Not Found".
                    Toast.makeText(getContext(), "ID : " + data.getStringExtra("content"), Toast.LENGTH_LONG).show();
                    Toast.makeText(getContext(), "FORMAT : " + data.getStringExtra("format_name"), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(getContext(), "ID : " + "Not Found", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops updates only if they were requested, which leaves the flag unchanged so onResume
        // can restart them.
        if (requestingLocationUpdates) {
            stopLocationUpdates();
        }
    }


}
