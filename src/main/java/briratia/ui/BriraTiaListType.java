package briratia.ui;

import com.example.flighttracking.ui.flightSchedules.FlightSchedulesFragment;

import app.lookup.model.Airport;

import f.h.e.d0.a;

import java.util.List;

/**
 * Fixes the superclass type argument to List<Airport>. The fragment argument is not stored.
 */
public class BriraTiaListType extends a<List<Airport>> {
    public BriraTiaListType(FlightSchedulesFragment fragment){

    }
}
