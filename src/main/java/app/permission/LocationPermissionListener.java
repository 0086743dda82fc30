/*
 * Dexter listener that orders the permission flow on PermisssionsActivity. A grant sets the
 * activity's locationGranted and starts the camera request, whose result goes to
 * PermissionCompletionListener, so the camera is asked for only after this grant. A denial ends
 * the chain here.
 */
package app.permission;

import android.Manifest;

import com.example.flighttracking.activities.Permissions.PermisssionsActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Handles the first permission result and then chains the camera request.
 */
public class LocationPermissionListener implements PermissionListener {
    /**
     * Serves both as the Dexter context for the camera request and as the owner of the
     * locationGranted flag.
     */
    public final PermisssionsActivity activity;

    public LocationPermissionListener(PermisssionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // PermissionCompletionListener reads this flag once the camera result arrives.
        activity.locationGranted = true;
        // Ask for the camera permission next
        Dexter.withContext(activity).withPermission(Manifest.permission.CAMERA).withListener(new PermissionCompletionListener(activity)).check();

    }

    /**
     * Neither branch asks for the camera, so after any denial the completion listener never runs
     * for this flow.
     */
    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // Only a permanent denial clears the flag. A plain denial leaves it as it was.
        if (response.isPermanentlyDenied()) {
            activity.locationGranted = false;
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Goes straight to the system dialog, with no custom rationale shown.
        token.continuePermissionRequest();
    }
}
