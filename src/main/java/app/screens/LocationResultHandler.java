package app.screens;

import android.Manifest;
import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.example.flighttracking.MapsActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Handles the result of the location settings check: requests location updates when the
 * settings are satisfied, or shows the resolution dialog when they can be fixed by the user.
 */
public class LocationResultHandler implements ResultCallback<LocationSettingsResult> {
    public final MapsActivity mapsActivity;
    public final GoogleApiClient client;
    public final Activity activity;

    public LocationResultHandler(MapsActivity mapsActivity, GoogleApiClient client, Activity activity) {
        this.mapsActivity = mapsActivity;
        this.client = client;
        this.activity = activity;
    }

    @Override
    public void onResult(LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        // Only SUCCESS and RESOLUTION_REQUIRED are handled. Any other status code leaves the
        // switch with no action.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                // All location settings are satisfied.
                int permissionLocation = ContextCompat.checkSelfPermission(mapsActivity.getApplicationContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION);
                // Without fine location permission nothing happens: no updates are requested and
                // no permission prompt is shown here.
                if (permissionLocation == PackageManager.PERMISSION_GRANTED) {
                    // Request location updates on the current looper thread.
                    LocationServices.FusedLocationApi.requestLocationUpdates(client, mapsActivity.mLocationRequest, mapsActivity.activity);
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
