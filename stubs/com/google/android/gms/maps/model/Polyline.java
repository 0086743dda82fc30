// Stand-in written for this app: Google Play services maps, Polyline: one line on the stand-in
// map; remove() takes it off the map's list.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final List<Polyline> map;
    public final List<LatLng> points;

    public Polyline(List<Polyline> map, PolylineOptions options) {
        this.map = map;
        this.points = options.points;
    }

    public void remove() {
        map.remove(this);
    }
}
