/*
 * Turns a flight-list response into the rows shown for one country. onResponse keeps only the
 * flights whose departure code matches an airport in FlightDataRepository.airports that has this
 * country code. It fills in their airport and city names through the activity's lookups, stores
 * them on the activity and hands a copy to a new ByCountryFlightsAdapter. An empty, null or failed
 * result shows the no-record view instead, and the loading view is hidden on every path.
 */
package app.bycountry.ui;

import android.view.View;

import com.example.flighttracking.activities.ByCountryFlights.ByCountryFlightsActivity;

import app.data.FlightDataRepository;
import app.lookup.model.Airport;
import app.lookup.model.City;
import flight.tracking.TrackedFlight;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Callback that receives the list of flights and keeps those departing from the country's airports.
public class ByCountryFlightsCallback implements Callback<List<TrackedFlight>> {

    public final ByCountryFlightsActivity activity;
    /**
     * Compared as is against each airport's ISO alpha-2 country code, so it must hold that code
     * and not a display name.
     */
    public final String countryName;

    public ByCountryFlightsCallback(ByCountryFlightsActivity activity, String countryName) {
        this.activity = activity;
        this.countryName = countryName;
    }

    // Adds airport and city names to each matching flight and fills the flight list view.
    @Override
    public void onResponse(Call<List<TrackedFlight>> call, Response<List<TrackedFlight>> response) {

        List<TrackedFlight> body = response.body();
        // A null or empty body skips all filtering, and the loading view is still hidden below.
        if (body == null || body.size() <= 0) {
            activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
        } else {


            ArrayList<TrackedFlight> flightList = new ArrayList<>();
            List<Airport> filteredAirports = new ArrayList<>();
            try {
                // If the airport table is null or its iteration throws, the outer catch leaves
                // flightList empty, which ends in the no-record view.
                for (Airport airport : FlightDataRepository.airports) {
                    try {
                        if (airport.getCodeIso2Country() != null) {
                            if (airport.getCodeIso2Country().equals(countryName))
                                filteredAirports.add(airport);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                City city;
                // Airports drive the outer loop, so rows come out grouped by airport and not in
                // response order: with airports [P, Q] and flights [f1 from Q, f2 from P], the
                // list is [f2, f1]. An airport listed twice adds its flights twice.
                for (Airport airport : filteredAirports) {
                    for (TrackedFlight flight : body) {
                        try {
                            // Looked up again for each flight, so one flight's airports never pass
                            // to the next.
                            Airport fromAirport = null;
                            Airport toAirport = null;
                            // A null airport code throws here, and the silent catch skips only
                            // that airport and flight pair.
                            if (airport.getCodeIataAirport().equals(flight.getDeparture().getIataCode())) {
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
                                // A flight is added only on a departure match, and any names the
                                // lookups miss leave that flight's fields unset.
                                flightList.add(flight);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.flights = flightList;


            // It is possible for no flight to match the country, so an empty result also shows the
            // no-record view.
            if (activity.flights.size() > 0) {
                // The adapter pads the list it gets with ad slots, so it gets a copy.
                activity.adapter = new ByCountryFlightsAdapter(new ArrayList<>(activity.flights), activity.activity);
                activity.binding.flightList.setAdapter(activity.adapter);
            } else {
                activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
            }
        }
        activity.binding.loadingContainer.setVisibility(View.GONE);


    }

    @Override
    public void onFailure(Call<List<TrackedFlight>> call, Throwable throwable) {
        // Cancels the call unless it is already cancelled, then shows the same empty state as a
        // null response.
        if (!call.isCanceled()) {
            call.cancel();
        }

        activity.binding.loadingContainer.setVisibility(View.GONE);
        activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);

    }
}
