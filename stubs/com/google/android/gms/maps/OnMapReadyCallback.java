// Stand-in written for this app: Google Play services maps, OnMapReadyCallback (the real renderer
// needs the Play services app; see README).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
