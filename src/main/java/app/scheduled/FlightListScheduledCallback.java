package app.scheduled;

import android.util.Log;
import android.view.View;

import com.example.flighttracking.activities.SheduledFlights.FlightListScheduledActivity;

import flight.board.FlightBoardEntry;
import app.lookup.model.Airport;
import app.lookup.model.City;

import java.util.ArrayList;
import java.util.List;

import m.n;

/**
 * Fills the scheduled list with flights arriving at the activity's airport, adding airport and
 * city names from local lookups.
 */
public class FlightListScheduledCallback implements m.d_2<List<FlightBoardEntry>> {
    public final FlightListScheduledActivity activity;

    public FlightListScheduledCallback(FlightListScheduledActivity flightListScheduledActivity) {
        this.activity = flightListScheduledActivity;
    }

    @Override
    public void a(m.b<List<FlightBoardEntry>> call, n<List<FlightBoardEntry>> response) {
        // Only a null body shows the empty view. An empty list still installs an adapter with no
        // rows and leaves the empty view hidden.
        List<FlightBoardEntry> body = response.b;
        if (body != null) {
            ArrayList<FlightBoardEntry> list = new ArrayList<>();
            Airport departureAirport = null;
            Airport arrivalAirport = null;
            for (FlightBoardEntry flight : body) {
                // Any exception, such as a missing departure or arrival object, drops only that
                // entry and the rest are still listed.
                try {
                    // Only flights arriving at the selected airport are listed
                    if (flight.getArrival().getCode() != null && flight.getArrival().getCode().equals(activity.airportCode)) {
                        if (flight.getDeparture().getCode() != null) {
                            departureAirport = activity.findAirport(flight.getDeparture().getCode());
                            if (departureAirport != null) {
                                flight.setFromAirportName(departureAirport.getName());
                            }
                        }
                        if (flight.getArrival().getCode() != null) {
                            arrivalAirport = activity.findAirport(flight.getArrival().getCode());
                            if (arrivalAirport != null) {
                                flight.setToAirportName(arrivalAirport.getName());
                            }
                        }
                        // City names depend on the airports found above, so a failed airport
                        // lookup leaves them unset.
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
                        list.add(flight);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("test1", e.getMessage());
                }
            }
            // The context is passed as the click listener, and the row click casts it to
            // FlightListScheduledActivity, so it must be that activity.
            activity.adapter = new ScheduledFlightsAdapter(list, activity.context);
            activity.binding.recyclerView.setAdapter(activity.adapter);
        } else {
            activity.binding.emptyView.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so the spinner never stays up after a response.
        activity.binding.loadingView.setVisibility(View.GONE);

    }

    @Override
    public void b(m.b<List<FlightBoardEntry>> call, Throwable t) {
        if (!call.J()) {
            call.cancel();
        }
        // A failure hides the spinner and shows the empty view; no retry is made.
        activity.binding.loadingView.setVisibility(View.GONE);
        activity.binding.emptyView.setVisibility(View.VISIBLE);
    }
}
