/*
 * getType on an instance returns List<City> for Gson.fromJson; the empty constructor only runs the
 * TypeToken setup.
 */
package briratia.ui;

import com.example.flighttracking.ui.flightSchedules.FlightSchedulesFragment;

import app.lookup.model.City;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Fixes the superclass type argument to List<City>. The fragment argument is not stored.
 */
public class FlightSchedulesCityListType extends TypeToken<List<City>> {
    public FlightSchedulesCityListType(FlightSchedulesFragment fragment){

    }
}
