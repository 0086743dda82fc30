// Stand-in written for this app: Google Play services maps, PatternItem: one step of a line
// pattern, with its length in pixels.
package com.google.android.gms.maps.model;

public class PatternItem {
    public final float length;

    PatternItem(float length) {
        this.length = length;
    }
}
