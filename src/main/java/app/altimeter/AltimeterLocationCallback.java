/*
 * Takes a location fix for the altimeter. It stores the result's last location on the fragment,
 * asks the fragment to refresh its altitude display, then calls stopLocationUpdates so no further
 * results arrive through this callback.
 */
package app.altimeter;

import com.example.flighttracking.ui.Altimeter.Altimeter2Fragment;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.text.DateFormat;
import java.util.Date;

public class AltimeterLocationCallback extends LocationCallback {
    public final Altimeter2Fragment altimeterFragment;

    public AltimeterLocationCallback(Altimeter2Fragment altimeterFragment) {
        super();
        this.altimeterFragment = altimeterFragment;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Assigned before updateAltitudeDisplay runs, so the refresh sees this newest fix.
        altimeterFragment.lastLocation = locationResult.getLastLocation();
        final String timeStamp = DateFormat.getTimeInstance().format(new Date());

        altimeterFragment.updateAltitudeDisplay();
        altimeterFragment.stopLocationUpdates();
    }
}
