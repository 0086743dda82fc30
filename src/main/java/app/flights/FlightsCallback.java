/*
 * Handles the Retrofit response for a flight list. Each returned flight gets its departure and
 * arrival airport names and city names filled in through the activity's lookup methods. Only
 * flights whose arrival IATA code equals activity.arrIata are kept, and they become a new
 * FlightListAdapter installed on the activity's flight list view. A null body or a failed call
 * reveals the no-record container instead, and every path hides the loading container.
 */
package app.flights;

import android.view.View;

import com.example.flighttracking.activities.RouteFlights.FlightListActivity;

import app.lookup.model.Airport;
import app.lookup.model.City;
import flight.summary.FlightSummary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightsCallback implements Callback<List<FlightSummary>> {
    public final FlightListActivity activity;

    public FlightsCallback(FlightListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<FlightSummary>> call, Response<List<FlightSummary>> response) {
        // Retrofit returns a null body for unsuccessful HTTP responses, so those responses land in
        // the no-record branch.
        List<FlightSummary> flightSummaryList = response.body();
        if (flightSummaryList != null) {
            ArrayList<FlightSummary> matchingFlights = new ArrayList<>();
            try {
                Iterator<FlightSummary> iterator = flightSummaryList.iterator();
                while (iterator.hasNext()) {
                    FlightSummary flight = iterator.next();
                    // Looked up again for each flight, so one flight's airports never pass to the
                    // next.
                    Airport fromAirport = null;
                    Airport toAirport = null;
                    // Fill in airport and city names from the local lookup data
                    if (flight.getDepartureAirportCode() != null) {
                        fromAirport = activity.findAirport(flight.getDepartureAirportCode());
                        if (fromAirport != null) {
                            flight.setFromAirportName(fromAirport.getNameAirport());
                        }
                    }
                    if (flight.getArrivalAirportCode() != null) {
                        toAirport = activity.findAirport(flight.getArrivalAirportCode());
                        if (toAirport != null) {
                            flight.setToAirportName(toAirport.getNameAirport());
                        }
                    }
                    // City names are looked up only through an airport found above; with no
                    // airport there is no city lookup.
                    if (fromAirport != null && fromAirport.getCodeIataCity() != null) {
                        City city = activity.findCityByCode(fromAirport.getCodeIataCity());
                        if (city != null) {
                            flight.setFromCityName(city.getNameCity());
                        }
                    }
                    if (toAirport != null && toAirport.getCodeIataCity() != null) {
                        City city = activity.findCityByCode(toAirport.getCodeIataCity());
                        if (city != null) {
                            flight.setToCityName(city.getNameCity());
                        }
                    }
                    // Keep only the flights to the selected destination
                    if (flight.getArrivalIata() != null && flight.getArrivalIata().equals(activity.arrIata)) {
                        // A null arrIata matches nothing, since equals(null) is false.
                        matchingFlights.add(flight);
                    }
                }
            } catch (Exception e) {
                // An exception ends the loop early. The flights matched before it are still shown,
                // because the adapter is built after this block.
                e.printStackTrace();
            }
            // An empty match list still installs an adapter with zero rows and does not reveal the
            // no-record container. activity.activity is passed as the click listener, which
            // FlightViewHolder casts to FlightListActivity.
            activity.adapter = new FlightListAdapter(matchingFlights, activity.activity);
            activity.binding.flightList.setAdapter(activity.adapter);
        } else {
            activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
        }
        activity.binding.loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<List<FlightSummary>> call, Throwable t) {
        if (!call.isCanceled())
            call.cancel();
        activity.binding.loadingContainer.setVisibility(View.GONE);
        activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
    }
}
