/*
 * Process-wide static state: a tracked-flight list, a pending Intent and two loaded flags, null
 * and false until assigned.
 */
package app.ui.flights;

import android.content.Intent;

import flight.tracking.TrackedFlight;

import java.util.List;

public class FlightState {

    public static List<TrackedFlight> trackedFlights;
    public static Intent pendingIntent;
    public static boolean flightsLoaded;
    public static boolean detailsLoaded;

}
