/*
 * Handles the result of the scheduled-flights request: from the returned board entries it keeps
 * those arriving at the activity's selected airport, fills in their airport and city names through
 * the activity's lookups, and shows them in a new ScheduledFlightsAdapter. The callback writes
 * straight into the activity's adapter field and view binding, so the activity's binding must be
 * set before the request returns. A null body or a failed call shows the no-record view instead,
 * and the loading view is hidden on every path.
 */
package app.scheduled;

import android.util.Log;
import android.view.View;

import com.example.flighttracking.activities.SheduledFlights.FlightListScheduledActivity;

import flight.board.FlightBoardEntry;
import app.lookup.model.Airport;
import app.lookup.model.City;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightListScheduledCallback implements Callback<List<FlightBoardEntry>> {
    /**
     * Activity whose selected airport, lookups, adapter and views this callback reads and sets.
     */
    public final FlightListScheduledActivity activity;

    public FlightListScheduledCallback(FlightListScheduledActivity flightListScheduledActivity) {
        this.activity = flightListScheduledActivity;
    }

    @Override
    public void onResponse(Call<List<FlightBoardEntry>> call, Response<List<FlightBoardEntry>> response) {
        // A non-null but empty list, or one where no flight matches, still builds an empty
        // adapter; only a null body shows the no-record view.
        List<FlightBoardEntry> body = response.body();
        if (body != null) {
            ArrayList<FlightBoardEntry> list = new ArrayList<>();
            for (FlightBoardEntry flight : body) {
                try {
                    // Looked up again for each entry, so one entry's airports never pass to the
                    // next.
                    Airport departureAirport = null;
                    Airport arrivalAirport = null;
                    // Only flights arriving at the selected airport are listed
                    if (flight.getArrival().getIataCode() != null && flight.getArrival().getIataCode().equals(activity.arrIata)) {
                        if (flight.getDeparture().getIataCode() != null) {
                            // A name is set only when the lookup finds the airport, so an unknown
                            // code leaves that name unchanged.
                            departureAirport = activity.findAirportByCode(flight.getDeparture().getIataCode());
                            if (departureAirport != null) {
                                flight.setFromAirportName(departureAirport.getNameAirport());
                            }
                        }
                        if (flight.getArrival().getIataCode() != null) {
                            arrivalAirport = activity.findAirportByCode(flight.getArrival().getIataCode());
                            if (arrivalAirport != null) {
                                flight.setToAirportName(arrivalAirport.getNameAirport());
                            }
                        }
                        // City names come from the airports found above, through their city codes,
                        // so they stay unchanged whenever the airport lookup failed.
                        if (departureAirport != null && departureAirport.getCodeIataCity() != null) {
                            City city = activity.findCityByCode(departureAirport.getCodeIataCity());
                            if (city != null) {
                                flight.setFromCityName(city.getNameCity());
                            }
                        }
                        if (arrivalAirport != null && arrivalAirport.getCodeIataCity() != null) {
                            City city = activity.findCityByCode(arrivalAirport.getCodeIataCity());
                            if (city != null) {
                                flight.setToCityName(city.getNameCity());
                            }
                        }
                        list.add(flight);
                    }
                } catch (Exception e) {
                    // An exception in one entry drops it if it came before the add, and the loop
                    // goes on with the next entry.
                    e.printStackTrace();
                    Log.d("test1", e.getMessage());
                }
            }
            // The adapter gets only the matching entries, in feed order.
            activity.adapter = new ScheduledFlightsAdapter(list, activity.context);
            activity.binding.flightList.setAdapter(activity.adapter);
        } else {
            activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
        }
        activity.binding.loadingContainer.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(Call<List<FlightBoardEntry>> call, Throwable t) {
        if (!call.isCanceled()) {
            call.cancel();
        }
        activity.binding.loadingContainer.setVisibility(View.GONE);
        activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
    }
}
