package app.schedule.ui;

import android.view.View;

import com.example.flighttracking.activities.FlightSchedule.FlightScheduleActivity;

import app.lookup.model.Airport;
import app.lookup.model.City;
import flight.board.FlightBoardEntry;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for flight schedule API response.
 * Resolves airport and city names and shows the result in the activity.
 */
public class FlightScheduleCallback implements Callback<List<FlightBoardEntry>> {
    
    public final FlightScheduleActivity activity;
    
    public FlightScheduleCallback(FlightScheduleActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResponse(Call<List<FlightBoardEntry>> call, Response<List<FlightBoardEntry>> response) {
        // Retrofit returns a null body for non-2xx responses, so those end in the empty view
        // branch below.
        List<FlightBoardEntry> data = response.body();
        if (data != null) {
            activity.flights = processFlightData(data);
            
            // An adapter is built only for a non-empty result; an empty list shows the empty view
            // instead.
            if (activity.flights.size() > 0) {
                // The adapter pads the list it gets with ad slots, so it gets a copy and the
                // filter reads activity.flights unpadded.
                activity.adapter = new FlightScheduleAdapter(new ArrayList<>(activity.flights), activity.selfActivity);
                activity.binding.flightList.setAdapter(activity.adapter);
            } else {
                activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
            }
        } else {
            activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
        }
        // The progress bar is hidden on every response path.
        activity.binding.loadingContainer.setVisibility(View.GONE);
    }
    
    @Override
    public void onFailure(Call<List<FlightBoardEntry>> call, Throwable t) {
        if (!call.isCanceled()) {
            call.cancel();
        }
        // Every failure ends with the progress bar hidden and the empty view shown.
        activity.binding.loadingContainer.setVisibility(View.GONE);
        activity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
    }
    
    /**
     * Process flight data - airport/city name resolution.
     */
    private ArrayList<FlightBoardEntry> processFlightData(List<FlightBoardEntry> data) {
        ArrayList<FlightBoardEntry> results = new ArrayList<>();
        for (FlightBoardEntry flight : data) {
            // An exception on an entry drops only that entry; the entries around it are still
            // returned.
            try {
                // Looked up again for each entry, so one entry's airports never pass to the next.
                Airport departureAirport = null, arrivalAirport = null;

                // The departure lookup needs both IATA and ICAO codes, while the arrival lookup
                // below needs only IATA.
                if (flight.getDeparture().getIataCode() != null && flight.getDeparture().getIcaoCode() != null) {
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

                // City names depend on the airport found above, because the city code comes from
                // the airport record.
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
                
                // Entries are kept whether or not their names were resolved.
                results.add(flight);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return results;
    }
}
