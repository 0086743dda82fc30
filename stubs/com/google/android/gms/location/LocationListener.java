// Stand-in written for this app: Google Play services location, LocationListener, the listener of
// LocationServices.FusedLocationApi.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
