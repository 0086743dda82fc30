/*
 * Checks that opening the main screen without location permission sends the user to the
 * permissions screen. That screen asks through Dexter for fine location and then for the camera,
 * and finishes once both are granted. Dexter makes each request from its own activity, so
 * grantAskedPermission builds that activity from the started intent, grants its request and feeds
 * the result back.
 */
package com.example.flighttracking.activities.Permissions;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.example.flighttracking.MainActivity;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermisssionsActivityTest {

    /** Plays the system dialog that Dexter opens: grants what it asks and returns the permission. */
    String grantAskedPermission(Activity asker) {
        // Draining the looper first lets the asker's posted request start Dexter's activity.
        shadowOf(getMainLooper()).idle();
        Intent dexter = shadowOf(asker).getNextStartedActivity();
        DexterActivity dialog = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(dialog).getLastRequestedPermission();
        // The grant goes into the shadow application so that later permission checks pass. The
        // result callback then reports that grant, with one GRANTED entry for the single
        // permission each request holds.
        shadowOf(asker.getApplication()).grantPermissions(request.requestedPermissions);
        dialog.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        // The first requested permission is returned so that the caller can check the order of the
        // requests.
        return request.requestedPermissions[0];
    }

    @Test
    public void mainScreenWithoutLocationAsksForLocationThenCameraThenGoesBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent permissionScreen = shadowOf(main).getNextStartedActivity();
        assertEquals(PermisssionsActivity.class.getName(), permissionScreen.getComponent().getClassName());

        PermisssionsActivity activity = Robolectric.buildActivity(PermisssionsActivity.class, permissionScreen).setup().get();
        activity.buttonOk.performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, grantAskedPermission(activity));
        // The calls must come in this order, because the camera request only follows once location
        // has been granted.
        assertEquals(Manifest.permission.CAMERA, grantAskedPermission(activity));
        assertTrue(activity.isFinishing());
    }
}
