package app.flights;

import android.view.View;

import com.example.flighttracking.activities.RouteFlights.FlightListActivity;

import app.lookup.model.Airport;
import app.lookup.model.City;
import flight.summary.FlightSummary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.n;

/**
 * Builds the route flight list from the response and hides the loading view in every case.
 */
public class FlightsCallback implements m.d_2<List<FlightSummary>> {
    public final FlightListActivity activity;

    public FlightsCallback(FlightListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m.b<List<FlightSummary>> call, n<List<FlightSummary>> response) {
        List<FlightSummary> flightSummaryList = response.b;
        // A null list shows the empty view and sets no adapter.
        if (flightSummaryList != null) {
            ArrayList<FlightSummary> matchingFlights = new ArrayList<>();
            // Names are filled only where the lookup finds a match. Missing codes leave the fields
            // unset.
            try {
                Iterator<FlightSummary> iterator = flightSummaryList.iterator();
                Airport fromAirport = null;
                Airport toAirport = null;
                while (iterator.hasNext()) {
                    FlightSummary flight = iterator.next();
                    // Fill in airport and city names from the local lookup data
                    if (flight.getDepartureAirportCode() != null) {
                        fromAirport = activity.findAirport(flight.getDepartureAirportCode());
                        if (fromAirport != null) {
                            flight.setFromAirportName(fromAirport.getName());
                        }
                    }
                    if (flight.getArrivalAirportCode() != null) {
                        toAirport = activity.findAirport(flight.getArrivalAirportCode());
                        if (toAirport != null) {
                            flight.setToAirportName(toAirport.getName());
                        }
                    }
                    if (fromAirport != null && fromAirport.getCityCode() != null) {
                        City city = activity.findCity(fromAirport.getCityCode());
                        if (city != null) {
                            flight.setFromCityName(city.getName());
                        }
                    }
                    if (toAirport != null && toAirport.getCityCode() != null) {
                        City city = activity.findCity(toAirport.getCityCode());
                        if (city != null) {
                            flight.setToCityName(city.getName());
                        }
                    }
                    // Keep only the flights to the selected destination
                    if (flight.getArrivalIata() != null && flight.getArrivalIata().equals(activity.destinationIata)) {
                        matchingFlights.add(flight);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty match list still gets an adapter, and the empty view is not shown for it.
            activity.adapter = new FlightListAdapter(matchingFlights, activity.instance);
            activity.binding.recyclerView.setAdapter(activity.adapter);
        } else {
            activity.binding.emptyView.setVisibility(View.VISIBLE);
        }
        activity.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void b(m.b<List<FlightSummary>> call, Throwable t) {
        if (!call.J())
            call.cancel();
        // On failure the loading view is hidden and the empty view shown, the same end state as a
        // null list.
        activity.binding.loadingView.setVisibility(View.GONE);
        activity.binding.emptyView.setVisibility(View.VISIBLE);
    }
}
