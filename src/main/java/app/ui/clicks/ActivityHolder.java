package app.ui.clicks;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Mutable wrapper around an Activity; the public field can be replaced after construction.
 */
public class ActivityHolder implements GoogleMap.InfoWindowAdapter {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    // null keeps the map's default info window and contents.
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
