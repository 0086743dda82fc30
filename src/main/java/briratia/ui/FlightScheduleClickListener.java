/*
 * Holds a FlightSchedulesFragment so that FlightScheduleAdapter can cast its listener back and
 * call the fragment's onItemClick.
 */
package briratia.ui;

import com.example.flighttracking.ui.flightSchedules.FlightSchedulesFragment;

public final class FlightScheduleClickListener implements FlightScheduleAdapter.OnScheduleClickListener {
    public final FlightSchedulesFragment fragment;

    public FlightScheduleClickListener(FlightSchedulesFragment fragment) {
        this.fragment = fragment;
    }
}
