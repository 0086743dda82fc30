/*
 * Dexter callback for a single permission request. A grant marks the camera permission on the
 * activity. It closes the screen only if the activity also holds a location grant, and otherwise
 * asks the user with a toast. A permanent denial clears the camera flag.
 */
package app.permission;

import android.widget.Toast;

import com.example.flighttracking.activities.Permissions.PermisssionsActivity;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class PermissionCompletionListener implements PermissionListener {
    public final PermisssionsActivity activity;

    public PermissionCompletionListener(PermisssionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {

        // Set before the check below, so the flag stays true even when the toast path is taken.
        activity.cameraGranted = true;
        boolean isLocationGranted = true;
        // isLocationGranted is always true, so only activity.locationGranted decides between leaving
        // the screen and showing the toast.
        if (isLocationGranted && activity.locationGranted) {
            activity.onBackPressed();
        } else {
            Toast.makeText(activity, "Please allow permission to proceed!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // Only a permanent denial clears cameraGranted. A plain denial leaves it set.
        if (response.isPermanentlyDenied()) {
            activity.cameraGranted = false;
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continues without showing a custom rationale, letting the permission dialog proceed.
        token.continuePermissionRequest();
    }
}
