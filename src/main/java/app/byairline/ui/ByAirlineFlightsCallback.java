package app.byairline.ui;

import android.view.View;

import com.example.flighttracking.activities.ByAirlineFlights.ByAirlineFlightsActivity;

import app.lookup.model.Airport;
import app.lookup.model.City;
import flight.tracking.TrackedFlight;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Callback that receives the list of flights of an airline.
public class ByAirlineFlightsCallback implements Callback<List<TrackedFlight>> {

    /**
     * Reached from the callback to read its lookups and to set the list, adapter and views it
     * owns.
     */
    public final ByAirlineFlightsActivity activity;

    public ByAirlineFlightsCallback(ByAirlineFlightsActivity activity) {
        this.activity = activity;
    }

    // Adds airport and city names to each received flight and fills the flight list view.
    @Override
    public void onResponse(Call<List<TrackedFlight>> call, Response<List<TrackedFlight>> response) {

        List<TrackedFlight> body = response.body();
        // Only a null body shows the empty view; an empty but non-null list still installs an
        // adapter with no rows.
        if (body != null) {

            ArrayList<TrackedFlight> flightList = new ArrayList<>();
            for (TrackedFlight flight : body) {
                // An exception drops only that flight; the flights around it are still shown.
                try {
                    // Looked up again for each flight, so one flight's airports never pass to the
                    // next.
                    Airport fromAirport = null;
                    Airport toAirport = null;
                    City city;

                    if (flight.getDeparture().getIataCode() != null) {
                        fromAirport = activity.findAirportByCode(flight.getDeparture().getIataCode());
                        if (fromAirport != null)
                            flight.setFromAirportName(fromAirport.getNameAirport());
                    }
                    if (flight.getArrival().getIataCode() != null) {
                        toAirport = activity.findAirportByCode(flight.getArrival().getIataCode());
                        if (toAirport != null)
                            flight.setToAirportName(toAirport.getNameAirport());
                    }
                    if (fromAirport != null && fromAirport.getCodeIataCity() != null) {
                        city = activity.findCityByCode(fromAirport.getCodeIataCity());
                        if (city != null)
                            flight.setFromCityName(city.getNameCity());
                    }

                    if (toAirport != null && toAirport.getCodeIataCity() != null) {
                        city = activity.findCityByCode(toAirport.getCodeIataCity());
                        if (city != null)
                            flight.setToCityName(city.getNameCity());
                    }
                    flightList.add(flight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            activity.flights = flightList;

            // The adapter pads the list it gets with ad slots, so it gets a copy.
            activity.adapter = new ByAirlineFlightsAdapter(new ArrayList<>(activity.flights), activity.activity);
            activity.binding.flightList.setAdapter(activity.adapter);
        } else {
            activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);

        }

        // Runs on both branches, so the spinner stops whether or not a body arrived.
        activity.binding.loadingContainer.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(Call<List<TrackedFlight>> call, Throwable throwable) {
        if (!call.isCanceled()) {
            call.cancel();
        }

        // A failed request always ends with the empty view, never the list.
        activity.binding.loadingContainer.setVisibility(View.GONE);
        activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);

    }
}
