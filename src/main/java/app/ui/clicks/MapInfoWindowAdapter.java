/*
 * Once set on a map, the map asks getInfoWindow first and falls back to getInfoContents when that
 * returns null. Both return null here, so every marker gets the standard window. Neither method
 * reads the activity field.
 */
package app.ui.clicks;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Map info window adapter that keeps the default window and contents. It also holds an Activity
 * in a public field, which can be replaced after construction.
 */
public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    public Activity activity;

    public MapInfoWindowAdapter(Activity activity) {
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
