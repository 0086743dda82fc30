package app.tracker;

import android.view.View;

import com.example.flighttracking.activities.TrackerFlights.FlightTrackerListActivity;

import flight.tracking.TrackedFlight;
import app.lookup.model.Airport;
import app.lookup.model.City;

import java.util.ArrayList;
import java.util.List;

import m.n;

/**
 * Fills the tracker list with flights whose departure and arrival cities match the activity's
 * selection, adding names from local lookups.
 */
public class FlightTrackerListCallback implements m.d_2<List<TrackedFlight>> {
    public final FlightTrackerListActivity activity;

    public FlightTrackerListCallback(FlightTrackerListActivity flightTrackerListActivity) {
        this.activity = flightTrackerListActivity;
    }

    @Override
    public void a(m.b<List<TrackedFlight>> call, n<List<TrackedFlight>> response) {
        List<TrackedFlight> body = response.b;
        if (body != null) {
            ArrayList<TrackedFlight> list = new ArrayList<>();
            Airport departureAirport = null;
            Airport arrivalAirport = null;
            for (TrackedFlight flight : body) {
                try {
                    // The lookup runs only when the feed gives both a code and a name for that
                    // end.
                    if (flight.getDeparture().getCode() != null && flight.getDeparture().getName() != null) {
                        departureAirport = activity.findAirport(flight.getDeparture().getCode());
                        if (departureAirport != null) {
                            flight.setFromAirportName(departureAirport.getName());
                        }
                    }
                    if (flight.getArrival().getCode() != null && flight.getArrival().getName() != null) {
                        arrivalAirport = activity.findAirport(flight.getArrival().getCode());
                        if (arrivalAirport != null) {
                            flight.setToAirportName(arrivalAirport.getName());
                        }
                    }
                    // City names come from the airports found above; a missing airport leaves them
                    // unset.
                    if (departureAirport != null && departureAirport.getCityCode() != null) {
                        City city = activity.findCity(departureAirport.getCityCode());
                        if (city != null) {
                            flight.setFromCityName(city.getName());
                        }
                    }
                    if (arrivalAirport != null && arrivalAirport.getCityCode() != null) {
                        City city = activity.findCity(arrivalAirport.getCityCode());
                        if (city != null) {
                            flight.setToCityName(city.getName());
                        }
                    }
                    // Only flights between the selected cities are listed
                    if (departureAirport.getCityCode().equals(activity.fromCityCode)
                            && arrivalAirport.getCityCode().equals(activity.toCityCode)) {
                        // Reaching this needs both airports and their city codes. Otherwise the
                        // city filter throws, and the empty catch drops the entry.
                        list.add(flight);
                    }
                } catch (Exception e) {
                }
            }
            // The adapter later inserts duplicate rows into this same list, so activity.flights
            // grows with it.
            activity.flights = list;
            // A null body and a filter that matched nothing both end on the empty view.
            if (activity.flights.size() > 0) {
                activity.adapter = new TrackerFlightsAdapter(activity.flights, activity.context);
                activity.mBinding.recyclerView.setAdapter(activity.adapter);
            } else {
                activity.mBinding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            activity.mBinding.emptyView.setVisibility(View.VISIBLE);
        }
        // Hides the spinner after every response, whatever the outcome.
        activity.mBinding.loadingView.setVisibility(View.GONE);

    }

    @Override
    public void b(m.b<List<TrackedFlight>> call, Throwable t) {
        if (!call.J()) {
            call.cancel();
        }
        // A failure hides the spinner and shows the empty view; no retry is made.
        activity.mBinding.loadingView.setVisibility(View.GONE);
        activity.mBinding.emptyView.setVisibility(View.VISIBLE);
    }
}
