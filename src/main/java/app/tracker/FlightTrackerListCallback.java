/*
 * Handles the result of the tracked-flights request. It fills each flight's airport and city names
 * through the activity's lookups, keeps those whose departure and arrival airports lie in the
 * activity's selected cities, and stores them in the activity's flights field. A non-empty result
 * goes to a new TrackerFlightsAdapter as a copy; an empty result, a null body or a failed call
 * shows the no-record view. The loading view is hidden on every path.
 */
package app.tracker;

import android.view.View;

import com.example.flighttracking.activities.TrackerFlights.FlightTrackerListActivity;

import flight.tracking.TrackedFlight;
import app.lookup.model.Airport;
import app.lookup.model.City;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightTrackerListCallback implements Callback<List<TrackedFlight>> {
    /**
     * Activity whose selected city codes, lookups, flights list, adapter and views this callback
     * reads and sets.
     */
    public final FlightTrackerListActivity activity;

    public FlightTrackerListCallback(FlightTrackerListActivity flightTrackerListActivity) {
        this.activity = flightTrackerListActivity;
    }

    @Override
    public void onResponse(Call<List<TrackedFlight>> call, Response<List<TrackedFlight>> response) {
        List<TrackedFlight> body = response.body();
        if (body != null) {
            ArrayList<TrackedFlight> list = new ArrayList<>();
            for (TrackedFlight flight : body) {
                try {
                    // Looked up again for each flight, so one flight's airports never pass to the
                    // next.
                    Airport departureAirport = null;
                    Airport arrivalAirport = null;
                    // The lookup runs only when the feed gives a code for that end.
                    if (flight.getDeparture().getIataCode() != null) {
                        // A code that the lookup does not find leaves this airport null and its
                        // name unchanged.
                        departureAirport = activity.findAirport(flight.getDeparture().getIataCode());
                        if (departureAirport != null) {
                            flight.setFromAirportName(departureAirport.getNameAirport());
                        }
                    }
                    if (flight.getArrival().getIataCode() != null) {
                        arrivalAirport = activity.findAirport(flight.getArrival().getIataCode());
                        if (arrivalAirport != null) {
                            flight.setToAirportName(arrivalAirport.getNameAirport());
                        }
                    }
                    // City names come through the airports' city codes, so they are set only when
                    // that airport was found.
                    if (departureAirport != null && departureAirport.getCodeIataCity() != null) {
                        City city = activity.findCity(departureAirport.getCodeIataCity());
                        if (city != null) {
                            flight.setFromCityName(city.getNameCity());
                        }
                    }
                    if (arrivalAirport != null && arrivalAirport.getCodeIataCity() != null) {
                        City city = activity.findCity(arrivalAirport.getCodeIataCity());
                        if (city != null) {
                            flight.setToCityName(city.getNameCity());
                        }
                    }
                    // Only flights between the selected cities are listed
                    if (departureAirport.getCodeIataCity().equals(activity.departureIata)
                            && arrivalAirport.getCodeIataCity().equals(activity.arrivalIata)) {
                        list.add(flight);
                    }
                } catch (Exception e) {
                }
            }
            // The activity keeps the unpadded list, while the adapter pads its copy.
            activity.flights = list;
            // Unlike the scheduled callback, an empty result here shows the no-record view rather
            // than an empty adapter.
            if (activity.flights.size() > 0) {
                // The adapter pads the list it gets with ad slots, so it gets a copy.
                activity.adapter = new TrackerFlightsAdapter(new ArrayList<>(activity.flights), activity.activity);
                activity.binding.flightList.setAdapter(activity.adapter);
            } else {
                activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
            }
        } else {
            activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
        }
        activity.binding.loadingContainer.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(Call<List<TrackedFlight>> call, Throwable t) {
        if (!call.isCanceled()) {
            call.cancel();
        }
        activity.binding.loadingContainer.setVisibility(View.GONE);
        activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
    }
}
