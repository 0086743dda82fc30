package myflights.ui;

import com.example.flighttracking.ui.MyFlights.MyFlightsFragment;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.text.DateFormat;
import java.util.Date;

/**
 * Receives location results and passes the latest location to the fragment.
 */
public class MyFlightsLocationCallback extends LocationCallback {

    public final MyFlightsFragment fragment;

    public MyFlightsLocationCallback(MyFlightsFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // The location is stored before the call below, so it runs with the new value already on
        // the fragment.
        fragment.lastLocation = locationResult.getLastLocation();
        // the update time is formatted but not kept
        DateFormat.getTimeInstance().format(new Date());
        // The city is looked up again on every result.
        fragment.updateCityFromLocation();
    }
}
