// Stand-in written for this app: Google Play services location, LocationCallback. Called by
// FusedLocationProviderClient with each location android.location.LocationManager reports.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
