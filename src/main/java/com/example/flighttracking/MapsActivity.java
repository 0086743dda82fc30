package com.example.flighttracking;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationRequest;

import e.o.c.m_2;

import app.screens.LocationResultHandler;
import f.h.b.b.a.n;
import f.h.b.b.d.b;
import f.h.b.b.g.g.j0;
import f.h.b.b.g.g.y;
import f.h.b.b.h.e_2;
import f.h.b.b.h.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks for the location permission, connects the location client, checks the
 * location settings and logs the first location it receives.
 */
public class MapsActivity extends m_2 implements f.h.b.b.h.d_2, f.h.b.b.d.m.d_2.b, f.h.b.b.d.m.d_2.c {

    public f.h.b.b.d.m.d_2 mGoogleApiClient; // will help to create call back of location.
    public LocationRequest mLocationRequest; // location update request built on connect.
    public MapsActivity activity; // to provide app reference.

    @Override
    public void m0(b connectionResult) {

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
            if ((e.i.c.a.a(this, Manifest.permission.ACCESS_FINE_LOCATION)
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
    public void t0(Bundle bundle) {

        mLocationRequest = new LocationRequest();
        mLocationRequest.s(1000L);
        mLocationRequest.r(1000L);
        // balanced power accuracy
        mLocationRequest.t(102);

        f.h.b.b.d.m.d_2 client = mGoogleApiClient;

        // This second request, not mLocationRequest, is the one put into the settings check.
        LocationRequest settingsLocationRequest = new LocationRequest();
        settingsLocationRequest.u = true;

        // Priority: high accuracy
        settingsLocationRequest.t(100);

        // Interval time for location update (30sec)
        settingsLocationRequest.s(30000L);

        // the minimum time for interval location changes (5sec)
        settingsLocationRequest.r(5000L);

        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(settingsLocationRequest);
        // The list holds only the high-accuracy request built above.
        f_2 settingsRequest = new f_2(requests, true, false, null);

        BasePendingResult result = client.e(new y(client, settingsRequest));

        // **IMPORTANT**
        // The settings check result is passed to the location result handler.
        LocationResultHandler resultHandler = new LocationResultHandler(this, client, this);
        // The handler is attached while holding result.a_4. The nested lock on the same object at
        // 105 does not block, because Java monitors are re-entrant.
        synchronized (result.a_4) {
            n.l(!result.j, "Result has already been consumed.");
            n.l(true, "Cannot set callbacks if then() has been called.");
            boolean canceled;
            synchronized (result.a_4) {
                canceled = result.k;
            }
            // A canceled result never gets the handler.
            if (!canceled) {
                // When result.d() is true the handler is called at once with result.i(); otherwise
                // it is stored in result.f_3. Either way it is attached once.
                if (result.d()) {
                    result.b.a(resultHandler, result.i());
                } else {
                    result.f_3 = resultHandler;
                }
            }
        }
    }

    @Override
    public void c0(int i) {

    }

    // Receives the new location.
    @Override
    public void h(Location location) {
        // location is dereferenced, so it must not be null.
        String msg = "Lat = " + location.getLatitude() + " Lng = " + location.getLongitude();
        Log.d("Location:", msg);
        // If the client has not been built yet, there is nothing to remove the listener from, and
        // the fix is only logged.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.f(new j0(mGoogleApiClient, this));
            // This will disable the location updates once we have a location so we are not constantly
            // polling in the background, it wouldn't be great if a user was running out of  battery
            //when they didn't know what was happening.
            Log.d("onLocationChanged", "Removing Location Updates");
        }
    }

    //============*Connection with the Google location client*============
    public synchronized void buildApiClient() {
        // Called from onCreate and after the permission grant. Each call builds and connects a new
        // client and replaces mGoogleApiClient.
        f.h.b.b.d.m.d_2.a builder = new f.h.b.b.d.m.d_2.a(this);
        // This class receives the connection callbacks.
        n.j(this, "Listener must not be null");
        builder.l.add(this);
        // This class also receives the connection failures.
        n.j(this, "Listener must not be null");
        builder.m.add(this);
        f.h.b.b.d.m.a locationApi = e_2.a;
        n.j(locationApi, "Api must not be null");
        builder.g.put(locationApi, null);
        n.j(locationApi.a, "Base client builder must not be null");
        List emptyList = Collections.emptyList();
        builder.b.addAll(emptyList);
        builder.a_4.addAll(emptyList);

        // assign the API Client and connect it.
        (mGoogleApiClient = builder.a()).d();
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
