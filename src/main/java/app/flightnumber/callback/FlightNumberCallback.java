/*
 * Handles the response of a flight-number lookup: it picks the flight whose IATA number matches,
 * fills in departure and arrival city and airport names through the fragment's lookups, and stores
 * that flight as the only entry in the shared FlightState.trackedFlights list. It then opens the
 * flight map, or PremiumInnerActivity when FlightState.flightsLoaded is false, with the map intent
 * kept in FlightState.pendingIntent. A null body, no match or a failed call instead shows the
 * not-found message, and both callbacks re-enable the fragment's search button.
 */
package app.flightnumber.callback;

import android.content.Intent;
import android.view.View;

import com.example.flighttracking.PremiumInnerActivity;
import com.example.flighttracking.activities.FlightsMapsActivity;
import com.example.flighttracking.fligt_status_module.ui.fligtnumber.ByFlightNumberFragment;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.lookup.model.Airport;
import app.lookup.model.City;
import flight.tracking.TrackedFlight;
import app.ui.flights.FlightState;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightNumberCallback implements Callback<List<TrackedFlight>> {
    /**
     * Supplies the city and airport lookups and the views updated on each outcome.
     */
    public final ByFlightNumberFragment fragment;
    /**
     * Compared with equals() against each flight's IATA number, so case and format must match
     * exactly.
     */
    public final String flightNumber;

    public FlightNumberCallback(
            ByFlightNumberFragment fragment, String flightNumber) {
        this.fragment = fragment;
        this.flightNumber = flightNumber;
    }

    @Override
    public void onResponse(Call<List<TrackedFlight>> call, Response<List<TrackedFlight>> response) {
        List<TrackedFlight> flights = response.body();
        if (flights != null) {
            City arrivalCity = null;
            // The last flight whose number matches wins
            TrackedFlight match = null;
            for (TrackedFlight flight : flights) {
                if (flight.getFlight() != null && flight.getFlight().getIataNumber() != null
                        && flight.getFlight().getIataNumber().equals(flightNumber)) {
                    match = flight;
                }
            }
            // An exception in any lookup is printed and skipped; names already set on the flight
            // before it stay set.
            try {
                City departureCity;
                // Cities are looked up by the IATA codes of the flight's departure and arrival,
                // and each name found is copied onto the flight.
                if (match.getDeparture().getIataCode() != null) {
                    departureCity = fragment.findCity(match.getDeparture().getIataCode());
                    if (departureCity != null) {
                        match.setFromCityName(departureCity.getNameCity());
                    }
                } else {
                    departureCity = null;
                }
                if (match.getArrival().getIataCode() != null) {
                    arrivalCity = fragment.findCity(match.getArrival().getIataCode());
                    if (arrivalCity != null) {
                        match.setToCityName(arrivalCity.getNameCity());
                    }
                }
                // Airport names come from findAirport() with the city's IATA code, so they depend
                // on the city lookup above having succeeded.
                if (departureCity != null && departureCity.getCodeIataCity() != null) {
                    Airport airport = fragment.findAirport(departureCity.getCodeIataCity());
                    if (airport != null) {
                        match.setFromAirportName(airport.getNameAirport());
                    }
                }
                if (arrivalCity != null && arrivalCity.getCodeIataCity() != null) {
                    Airport airport = fragment.findAirport(arrivalCity.getCodeIataCity());
                    if (airport != null) {
                        match.setToAirportName(airport.getNameAirport());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (match != null) {
                // Afterwards flights holds exactly the one match. A non-empty list is
                // reused, and a null or empty one is replaced.
                List<TrackedFlight> selected = FlightState.trackedFlights;
                if (selected != null && selected.size() > 0) {
                    FlightState.trackedFlights.clear();
                } else {
                    FlightState.trackedFlights = new ArrayList<>();
                }
                FlightState.trackedFlights.add(match);
                Intent intent = new Intent(fragment.getContext(), FlightsMapsActivity.class);
                intent.putExtra("position", 0);
                // Stored before the check below, so FlightState.pendingIntent holds the map intent
                // on both branches.
                FlightState.pendingIntent = intent;
                if (!FlightState.flightsLoaded) {
                    intent = new Intent(fragment.getContext(), PremiumInnerActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("number", true);
                }
                fragment.startActivity(intent);
                // On success the whole loading container is hidden; the not-found branches below
                // hide only the progress bar and set the message text.
                fragment.binding.loadingContainer.setVisibility(View.GONE);
            } else {
                fragment.binding.progressBar.setVisibility(View.GONE);
                fragment.binding.loadingText.setText(R.string.flight_not_founds);
            }
        } else {
            fragment.binding.progressBar.setVisibility(View.GONE);
            fragment.binding.loadingText.setText(R.string.flight_not_founds);
        }
        fragment.binding.searchButton.setClickable(true);
    }

    @Override
    public void onFailure(Call<List<TrackedFlight>> call, Throwable t) {
        // Cancels the call unless it is already canceled, then shows the same not-found state as
        // an empty response.
        if (!call.isCanceled())
            call.cancel();
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.loadingText.setText(R.string.flight_not_founds);
        fragment.binding.searchButton.setClickable(true);
    }
}
