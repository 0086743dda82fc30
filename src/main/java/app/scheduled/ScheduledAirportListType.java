package app.scheduled;

import com.example.flighttracking.activities.SheduledFlights.FlightListScheduledActivity;

import app.lookup.model.Airport;

import java.util.List;

/**
 * Type token for a list of airports.
 */
public class ScheduledAirportListType extends f.h.e.d0.a<List<Airport>> {
    /**
     * The activity argument is unused; the class only carries its generic type.
     */
    public ScheduledAirportListType(FlightListScheduledActivity activity) {}
}
