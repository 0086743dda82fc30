/*
 * getType on an instance returns List<Airport>, the form Gson.fromJson needs to build a typed list
 * of airports.
 */
package briratia.ui;

import com.example.flighttracking.ui.flightSchedules.FlightSchedulesFragment;

import app.lookup.model.Airport;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Fixes the superclass type argument to List<Airport>. The fragment argument is not stored.
 */
public class FlightSchedulesAirportListType extends TypeToken<List<Airport>> {
    public FlightSchedulesAirportListType(FlightSchedulesFragment fragment){

    }
}
