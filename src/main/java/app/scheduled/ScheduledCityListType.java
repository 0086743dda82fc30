package app.scheduled;

import com.example.flighttracking.activities.SheduledFlights.FlightListScheduledActivity;

import app.lookup.model.City;

import java.util.List;

/**
 * Type token for a list of cities.
 */
public class ScheduledCityListType extends com.google.gson.reflect.TypeToken<List<City>> {
    /**
     * The activity argument is unused; the class only carries its generic type.
     */
    public ScheduledCityListType(FlightListScheduledActivity activity) {}
}
