package app.screens;

import android.Manifest;
import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.example.flighttracking.MapsActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import f.h.b.b.d.m.d_2;
import f.h.b.b.d.m.i_2;
import f.h.b.b.g.g.i0;

/**
 * Handles the result of the location settings check: requests location updates when the
 * settings are satisfied, or shows the resolution dialog when they can be fixed by the user.
 */
public class LocationResultHandler implements i_2 {
    public final MapsActivity mapsActivity;
    public final d_2 client;
    public final Activity activity;

    public LocationResultHandler(MapsActivity mapsActivity, d_2 client, Activity activity) {
        this.mapsActivity = mapsActivity;
        this.client = client;
        this.activity = activity;
    }

    @Override
    public void a(f.h.b.b.d.m.h_2 locationSettingsResult) {
        // The result must be an f.h.b.b.h.h_2, or this cast throws ClassCastException.
        final Status status = ((f.h.b.b.h.h_2) locationSettingsResult).m;
        // Only SUCCESS and RESOLUTION_REQUIRED are handled. Any other status code leaves the
        // switch with no action.
        switch (status.n_2) {
            case LocationSettingsStatusCodes.SUCCESS:
                // All location settings are satisfied.
                int permissionLocation = e.i.c.a.a(mapsActivity.getApplicationContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION);
                // Without fine location permission nothing happens: no updates are requested and
                // no permission prompt is shown here.
                if (permissionLocation == PackageManager.PERMISSION_GRANTED) {
                    // Request location updates on the current looper thread.
                    f.h.b.b.a.n.j(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
                    client.f(new i0(client, mapsActivity.locationRequest, mapsActivity.activity));
                }
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // The answer to the dialog comes back to the activity's onActivityResult with
                    // request code 1000.
                    status.startResolutionForResult(activity, 1000);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
        }
    }
}
