package com.example.flighttracking;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import app.screens.LocationResultHandler;

import java.util.ArrayList;

/**
 * Asks for the location permission, connects the location client, checks the
 * location settings and logs the first location it receives.
 */
public class MapsActivity extends FragmentActivity implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public GoogleApiClient mGoogleApiClient; // will help to create call back of location.
    public LocationRequest mLocationRequest; // location update request built on connect.
    public MapsActivity activity; // to provide app reference.

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    //==========This Part is for **Dangerous Permission**===========
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        activity = this;
        // For MarshMallow we need to ask for [ For Dangerous Permission ]
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Runtime permission is needed only above LOLLIPOP_MR1 (API 22). Older versions get
            // the permission at install, so the else branch builds the client directly.
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED)) {
                buildApiClient();
            } else {
                // Inside the outer branch SDK_INT is already at least M, so the request is always
                // made here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 101 is the request code answered in onRequestPermissionsResult
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            101);
                }
            }
        } else {
            buildApiClient();
        }
    }

    // Called once the client is connected: builds the location requests and checks the location settings.
    @Override
    public void onConnected(Bundle bundle) {

        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000L);
        mLocationRequest.setFastestInterval(1000L);
        // balanced power accuracy
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        GoogleApiClient client = mGoogleApiClient;

        // This second request, not mLocationRequest, is the one put into the settings check.
        LocationRequest settingsLocationRequest = LocationRequest.create();

        // Priority: high accuracy
        settingsLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Interval time for location update (30sec)
        settingsLocationRequest.setInterval(30000L);

        // the minimum time for interval location changes (5sec)
        settingsLocationRequest.setFastestInterval(5000L);

        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(settingsLocationRequest);
        // The list holds only the high-accuracy request built above.
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build();

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(client, settingsRequest);

        // **IMPORTANT**
        // The settings check result is passed to the location result handler.
        LocationResultHandler resultHandler = new LocationResultHandler(this, client, this);
        result.setResultCallback(resultHandler);
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    // Receives the new location.
    @Override
    public void onLocationChanged(Location location) {
        // location is dereferenced, so it must not be null.
        String msg = "Lat = " + location.getLatitude() + " Lng = " + location.getLongitude();
        Log.d("Location:", msg);
        // If the client has not been built yet, there is nothing to remove the listener from, and
        // the fix is only logged.
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            // This will disable the location updates once we have a location so we are not constantly
            // polling in the background, it wouldn't be great if a user was running out of  battery
            //when they didn't know what was happening.
            Log.d("onLocationChanged", "Removing Location Updates");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client holds this activity as its listener, so both are let go with the screen.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.disconnect();
        }
    }

    //============*Connection with the Google location client*============
    public synchronized void buildApiClient() {
        // Called from onCreate and after the permission grant. Each call builds and connects a new
        // client and replaces mGoogleApiClient.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        // This class receives the connection callbacks.
        builder.addConnectionCallbacks(this);
        // This class also receives the connection failures.
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);

        // assign the API Client and connect it.
        (mGoogleApiClient = builder.build()).connect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Must match the request code passed to requestPermissions in onCreate.
            case 101:
                // An empty grantResults is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission granted: connect the location client.
                    buildApiClient();

                } else {

                    //permission denied
                    Toast.makeText(this, "please allow permission.", Toast.LENGTH_SHORT).show();
                    // Without the permission the screen is left rather than shown without
                    // location.
                    onBackPressed();
                }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
