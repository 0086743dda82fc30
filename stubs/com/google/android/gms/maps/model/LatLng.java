// Stand-in written for this app: Google Play services maps, LatLng (the real class ships only in
// the maps artifact, which is not served here).
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Unclamped, unwrapped, unlike the real LatLng.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
