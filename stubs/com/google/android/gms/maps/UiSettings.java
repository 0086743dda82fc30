// Stand-in written for this app: Google Play services maps, UiSettings; records the toolbar flag.
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean mapToolbarEnabled;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
