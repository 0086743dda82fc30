package myflights.ui;

import com.example.flighttracking.ui.MyFlights.MyFlightsFragment;
import com.google.android.gms.location.LocationResult;

import java.text.DateFormat;
import java.util.Date;

/**
 * Receives location results and passes the latest location to the fragment.
 */
public class MyFlightsLocationCallback extends f.h.b.b.h.c {

    public final MyFlightsFragment fragment;

    public MyFlightsLocationCallback(MyFlightsFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void a(LocationResult locationResult) {
        // The location is stored before the two calls below, so they run with the new value
        // already on the fragment.
        fragment.currentLocation = locationResult.r();
        // the update time is formatted but not kept
        DateFormat.getTimeInstance().format(new Date());
        // handleLocationUpdate runs before refresh on every result.
        fragment.handleLocationUpdate();
        fragment.refresh();
    }
}
