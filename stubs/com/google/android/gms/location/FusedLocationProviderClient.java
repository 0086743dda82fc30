// Stand-in written for this app: Google Play services location, FusedLocationProviderClient.
// There is no fused provider here: updates are asked of android.location.LocationManager's GPS
// and network providers on the given looper, and each location reported is passed on to the
// callback as a LocationResult.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager manager;
    private final Map<LocationCallback, android.location.LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        android.location.LocationListener listener =
                location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        request(manager, request, listener, looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        android.location.LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    /** Throws SecurityException without a location permission, as the real client does. */
    @SuppressLint("MissingPermission")
    static void request(LocationManager manager, LocationRequest request,
                        android.location.LocationListener listener, Looper looper) {
        for (String provider : PROVIDERS) {
            if (manager.getAllProviders().contains(provider)) {
                // Only the fastest interval reaches LocationManager, as the minimum time between
                // updates, with no minimum distance, and interval and priority are ignored,
                // whereas the real fused client uses both to choose how often and how precisely to
                // locate.
                manager.requestLocationUpdates(provider, request.fastestInterval, 0f, listener,
                        looper != null ? looper : Looper.myLooper());
            }
        }
    }
}
