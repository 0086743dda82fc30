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

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.flighttracking.MainActivity;
import com.example.flighttracking.fligt_status_module.FlightStatusActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.android.gms.location.LocationRequest;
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

import f.h.b.b.h.b;
import f.h.b.b.h.c;
import f.h.b.b.h.f_2;
import f.h.b.b.h.g_2;
import f.h.b.b.h.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Main screen with barcode, add, search and near-me buttons. It tracks the device location to fill
 * city for the near-me navigation.
 */
public class MyFlightsFragment extends Fragment {
    public static final String TAG = MyFlightsFragment.class.getSimpleName();
    public MainHeaderBinding binding;

    /**
     * Set true only after fine location permission is granted. onResume and onPause use it to
     * decide whether to start or stop updates.
     */
    public Boolean requestingLocationUpdates = Boolean.FALSE;

    public b locationClient;
    public j_2 settingsClient;
    public LocationRequest locationRequest;
    public f_2 settingsRequest;
    public c locationCallback;
    public Location lastLocation;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until updateCityFromLocation succeeds. The near-me button then sends "" instead.
     */
    public String city=null;

    public MyFlightsFragment() {
    }

    /**
     * Reverse-geocodes lastLocation into city, and does nothing while no location is known.
     */
    public void updateCityFromLocation() {
        if (lastLocation != null) {
            double latitude = lastLocation.getLatitude();
            double longitude = lastLocation.getLongitude();
            // Wraps the value into [-180, 180). For 190, (370 % 360 + 360) % 360 - 180 = -170. The
            // extra +360 handles Java's negative remainder: -190 gives 170.
            if (longitude < -180 || longitude >= 180) {
                longitude = ((longitude + 180) % 360 + 360) % 360 - 180;
            }
            // Clamps latitude, so 95 becomes 90.
            latitude = Math.max(-90, Math.min(90, latitude));

            String address = "";
            String cityName;
            // An empty result list throws IndexOutOfBoundsException and lands in the catch, as do
            // geocoder I/O errors. getLocality() can also return null, leaving city null.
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
        MyFlightsBackCallback callback = new MyFlightsBackCallback(MyFlightsFragment.this, true);
        requireActivity().getOnBackPressedDispatcher().a(this, callback);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = (MainHeaderBinding) ViewDataBinding.f(inflater, R.layout.fragment_my_flights, container, false, null);
        MainActivity.setTitleText(getString(R.string.near_me));

        // Set animation for add button
        YoYo.with(Techniques.Pulse)
                .duration(1000)
                .repeat(YoYo.INFINITE)
                .playOn(binding.addButton);

        if (!FlightState.flightsLoaded) {
            AdManager.attachBannerAd(binding.bannerContainer);
        }

        binding.barcodeButton.setOnClickListener(v -> {
            Dexter.withActivity(getActivity())
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            // Request code 102 is matched in onActivityResult to show the scanned
                            // content and format.
                            startActivityForResult(new Intent(getContext(), BarCodeActivity.class), 102);
                        }
                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            if (response.isPermanentlyDenied()) {

                            }
                        }
                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // No rationale is shown, and the request goes straight on to the
                            // system dialog.
                            token.continuePermissionRequest();
                        }
                    }).check();
        });

        binding.addButton.setOnClickListener(view -> {

            YoYo.with(Techniques.ZoomIn)
                    .duration(400)  // Animation duration in milliseconds
                    .repeat(0) // 0 for no repetition
                    .playOn(binding.menuContainer);

            // The 400 ms delay equals the ZoomIn duration, so the runnable fires once the
            // animation ends.
            new Handler(Looper.myLooper()).postDelayed(new ShowViewRunnable(MyFlightsFragment.this), 400);

        });


        binding.searchButton.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), FlightStatusActivity.class);
            intent.putExtra("search_type", 3);
            startActivity(intent);
        });

        binding.nearMeButton.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The destination always receives a "city" key, empty when no city is known yet.
            if (city != null) {
                bundle.putString("city", city);
            } else {
                bundle.putString("city", "");
            }
            e.o.a.c(view).f(R.id.action_nav_my_flights_to_nav_flight_schedules, bundle, null);
        });

        locationClient = new b(getContext());

        settingsClient = new j_2(getContext());

        locationCallback = new MyFlightsLocationCallback(MyFlightsFragment.this);

        // Updates arrive every 10 s, or no faster than every 5 s when other sources deliver
        // sooner.
        locationRequest = new LocationRequest();
        locationRequest.s(10000); // Update interval in milliseconds
        locationRequest.r(5000); // Fastest update interval in milliseconds
        locationRequest.t(100); // High accuracy priority

        List<LocationRequest> locationRequests = new ArrayList<>();
        // The request was just created above, so the list always holds exactly one entry.
        if (locationRequest != null) {
            locationRequests.add(locationRequest);
        }
        settingsRequest = new f_2(locationRequests,
                false,
                false,
                null
        );
        Dexter.withActivity(getActivity())
                .withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Set before starting so onResume can restart updates after a pause.
                        requestingLocationUpdates = Boolean.TRUE;
                        startLocationUpdates();
                    }
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            // Open the app's settings page so the permission can be granted there
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // This must equal the app's package name, or the settings page of a
                            // different app opens.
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

        return binding.c;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permission is rechecked because it may have been revoked while the fragment was paused.
        if (requestingLocationUpdates && e.i.c.a.a(getContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    public final void startLocationUpdates() {
        // Device location settings are checked first. Updates are requested only on success, and
        // failures go to the listener below.
        final f.h.b.b.m.i_2<g_2> result = settingsClient.d(settingsRequest);
        result.f(getActivity(), new f.h.b.b.m.f_2() { @SuppressLint("MissingPermission") @Override public void a(Object result) { g_2 response = (g_2) result;
        Log.i(TAG, "All location settings are satisfied.");locationClient.e(locationRequest, locationCallback, Looper.myLooper()); } });

        result.d(getActivity(), new f.h.b.b.m.e_2() {
            @Override
            public void d(Exception e) {
                // The failure is expected to carry a status. Any other exception type fails this
                // cast.
                int statusCode = ((f.h.b.b.d.m.b) e).m.n_2;
                switch (statusCode) {
                    // resolution required
                    case 6:
                        Log.i(TAG, "Location settings are not satisfied. Attempting to upgrade " + "location settings ");
                        try {
                            f.h.b.b.d.m.b rae = (f.h.b.b.d.m.g_2) e;
                            // Shows the system dialog to change settings. Its outcome returns to
                            // onActivityResult with request code 100.
                            rae.m.t(getActivity(), 100);
                        } catch (IntentSender.SendIntentException sie) {
                            Log.i(TAG, "PendingIntent unable to execute request.");
                        }
                        break;
                    // settings change unavailable
                    case 8502:
                        Log.e(TAG, "Location settings are inadequate, and cannot be " + "fixed here. Fix in Settings.");
                        break;
                }
                // Runs after every failure status, using whatever lastLocation already holds.
                updateCityFromLocation();
            }
        });
    }

    public void stopLocationUpdates() {
        requestingLocationUpdates = Boolean.FALSE;
        locationClient.d(locationCallback)
                .b(getActivity(), new f.h.b.b.m.d_2<Void>() {
                    @Override
                    public void a(f.h.b.b.m.i_2<Void> task) {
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
                        Log.e(TAG, "User agreed to make required location settings changes.");
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.e(TAG, "User chose not to make required location settings changes.");
                        // Declining means onResume will not retry location updates.
                        requestingLocationUpdates = false;
                        break;
                }
                break;
            // A cancelled scan may return a null Intent. The resulting exception is caught and
            // shown as "Not Found".
            case 102:
                try {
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
        // Updates are stopped only if they were started.
        if (requestingLocationUpdates) {
            stopLocationUpdates();
        }
    }


}
