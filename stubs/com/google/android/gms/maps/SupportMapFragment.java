// Stand-in written for this app: Google Play services maps, SupportMapFragment. Its view is a
// plain layout holding the map toolbar and the zoom controls (tagged as the real map tags them,
// since the app looks them up); getMapAsync hands the map over on the main looper.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout mapView = new RelativeLayout(inflater.getContext());
        View toolbar = new View(inflater.getContext());
        toolbar.setTag("GoogleMapToolbar");
        mapView.addView(toolbar);
        LinearLayout zoomControls = new LinearLayout(inflater.getContext());
        View zoomIn = new View(inflater.getContext());
        zoomIn.setTag("GoogleMapZoomInButton");
        zoomControls.addView(zoomIn);
        mapView.addView(zoomControls);
        return mapView;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        // Any thread may call this here, while the real fragment throws IllegalStateException
        // unless it is called on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
