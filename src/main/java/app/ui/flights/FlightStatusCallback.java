/*
 * Handles the flight-board response for FlightDetailsActivity. It finds the entry with the same
 * IATA flight number as the activity's flight and fills the details screen from both. Route, speed
 * and altitude come from the activity's own flight, while times, gates, terminals, baggage, delays
 * and the GMT offsets come from the matched board entry. Lines are also appended to the activity's
 * shareText, ending with a store link. Every path hides the loading container; a match reveals the
 * detail containers, while a null body, no match or a failed call shows the no-record container.
 */
package app.ui.flights;

import android.view.View;

import com.example.flighttracking.activities.FlightDetailsActivity;

import flight.board.FlightBoardEntry;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only the details activity, and reads and writes its public fields, binding and helper
 * methods directly.
 */
public class FlightStatusCallback implements Callback<List<FlightBoardEntry>> {
    private final FlightDetailsActivity detailsActivity;

    public FlightStatusCallback(FlightDetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onResponse(Call<List<FlightBoardEntry>> call, Response<List<FlightBoardEntry>> response) {
        // Retrofit leaves body() null for an unsuccessful response, which falls through to the
        // no-record view below.
        List<FlightBoardEntry> boardEntries = response.body();
        if (boardEntries != null) {

            FlightDetailsActivity activity = detailsActivity;

            FlightBoardEntry foundEntry = null;
            // Takes the first match. Null entries and entries whose number lookup throws are
            // skipped, which also covers a null activity.flight.
            for (FlightBoardEntry entry : boardEntries) {
                if(entry == null) continue;
                try {
                    if (entry.getFlight().getIataNumber().equals(activity.flight.getFlight().getIataNumber())) {
                        foundEntry = entry;
                        break;
                    }
                } catch (Exception e) {
                    continue;
                }
            }

            if (foundEntry != null) {
                String departureDateTime = null;
                String arrivalDateTime = null;

                // One try wraps all the filling, so a throw part way leaves earlier fields set,
                // skips the rest, and still reaches the footer and visibility changes below.
                try {
                if(activity.flight != null){

                    // Route labels come from the tracked flight, not from the board entry.
                    activity.binding.fromText.setText(activity.flight.getDeparture().getIataCode());
                    activity.binding.fromAirportText.setText(activity.flight.getFromAirportName());
                    activity.binding.toText.setText(activity.flight.getArrival().getIataCode());
                    activity.binding.toAirportText.setText(activity.flight.getToAirportName());


                    activity.binding.flightNumberText.setText(activity.flight.getFlight().getIataNumber());

                    // Speed and altitude are shown only when present, with km/h and m appended to
                    // the raw values.
                    if (activity.flight.getSpeed() != null && activity.flight.getSpeed().getHorizontal() != null){
                        activity.binding.tiles.speedText.setText(activity.flight.getSpeed().getHorizontal() + " km/h");
                    }
                    if (activity.flight.getGeography() != null && activity.flight.getGeography().getAltitude() != null){
                        activity.binding.tiles.altitudeText.setText(activity.flight.getGeography().getAltitude() + " m");
                    }

                    // The share text gets the route first; departure and arrival times follow only
                    // if the board entry has scheduled times.
                    activity.shareText.append("From Airport : " + activity.flight.getFromAirportName() + "\n");
                    activity.shareText.append("From City    : " + activity.flight.getFromCityName() + "\n");
                    activity.shareText.append("To City      : " + activity.flight.getToCityName() + "\n");
                    activity.shareText.append("To Airport   : " + activity.flight.getToAirportName() + "\n");

                }

                if (foundEntry.getDeparture() != null) {
                    // The offset comes from getAirportGmtOffset applied to the board entry's departure
                    // airport code.
                    activity.departureOffset = activity.getAirportGmtOffset(foundEntry.getDeparture().getIataCode());
                    if (foundEntry.getDeparture().getScheduledTime() != null) {
                        // The scheduled departure is kept in departureDateTime for the duration
                        // below; the tile shows element 1 of splitDateTime's result.
                        departureDateTime = foundEntry.getDeparture().getScheduledTime();
                        String[] splitDateTime = activity.splitDateTime(departureDateTime);
                        activity.binding.tiles.departureScheduledText.setText(splitDateTime[1]);
                        activity.shareText.append("Departure Time :" + splitDateTime[1] + "\n");
                    }
                    // Estimated and actual times are shown but not shared, and each field stays as
                    // it was when the entry lacks it.
                    if (foundEntry.getDeparture().getEstimatedTime() != null) {
                        String[] splitDateTime = activity.splitDateTime(foundEntry.getDeparture().getEstimatedTime());
                        activity.binding.tiles.departureEstimatedText.setText(splitDateTime[1]);
                    }
                    if (foundEntry.getDeparture().getActualTime() != null) {
                        String[] splitDateTime = activity.splitDateTime(foundEntry.getDeparture().getActualTime());
                        activity.binding.tiles.departureActualText.setText(splitDateTime[1]);
                    }
                    if (foundEntry.getDeparture().getGate() != null) {
                        activity.binding.tiles.departureGateText.setText(foundEntry.getDeparture().getGate());
                    }
                    if (foundEntry.getDeparture().getTerminal() != null) {
                        activity.binding.tiles.departureTerminalText.setText(foundEntry.getDeparture().getTerminal());
                    }
                    if (foundEntry.getDeparture().getBaggage() != null) {
                        activity.binding.tiles.departureBaggageText.setText(foundEntry.getDeparture().getBaggage());
                    }
                    if (foundEntry.getDeparture().getDelay() != null) {
                        // The departure delay goes to delayText, while the arrival delay below
                        // goes to landingInText.
                        activity.binding.delayText.setText(foundEntry.getDeparture().getDelay());
                    }
                }

                if (foundEntry.getArrival() != null) {
                    // The offset comes from getAirportGmtOffset applied to the board entry's arrival
                    // airport code.
                    activity.arrivalOffset = activity.getAirportGmtOffset(foundEntry.getArrival().getIataCode());
                    if (foundEntry.getArrival().getScheduledTime() != null) {
                        // Kept for the duration calculation, like departureDateTime.
                        arrivalDateTime = foundEntry.getArrival().getScheduledTime();
                        String[] splitDateTime = activity.splitDateTime(arrivalDateTime);
                        activity.binding.tiles.arrivalScheduledText.setText(splitDateTime[1]);
                        activity.shareText.append("Arrival Time  : " + splitDateTime[1] + "\n");

                    }
                    if (foundEntry.getArrival().getEstimatedTime() != null) {
                        String[] splitDateTime = activity.splitDateTime(foundEntry.getArrival().getEstimatedTime());
                        activity.binding.tiles.arrivalEstimatedText.setText(splitDateTime[1]);
                    }
                    if (foundEntry.getArrival().getActualTime() != null) {
                        String[] splitDateTime = activity.splitDateTime(foundEntry.getArrival().getActualTime());
                        activity.binding.tiles.arrivalActualText.setText(splitDateTime[1]);
                    }
                    if (foundEntry.getArrival().getGate() != null) {
                        activity.binding.tiles.arrivalGateText.setText(foundEntry.getArrival().getGate());
                    }
                    if (foundEntry.getArrival().getTerminal() != null) {
                        activity.binding.tiles.arrivalTerminalText.setText(foundEntry.getArrival().getTerminal());
                    }
                    if (foundEntry.getArrival().getBaggage() != null) {
                        activity.binding.tiles.arrivalBaggageText.setText(foundEntry.getArrival().getBaggage());
                    }
                    if (foundEntry.getArrival().getDelay() != null) {
                        activity.binding.landingInText.setText(foundEntry.getArrival().getDelay());
                    }

                }

                // The duration needs both scheduled times; if either is missing, the duration tile
                // is left unchanged.
                if (departureDateTime != null && arrivalDateTime != null) {
                    activity.binding.tiles.durationText.setText(detailsActivity.calculateDuration(departureDateTime, arrivalDateTime));
                }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Outside the try, so the install line and store link are appended even when
                // filling failed; the link ends with this app's package name.
                detailsActivity.shareText.append("Install this app to view your Flight Details:\n");
                detailsActivity.shareText.append(new StringBuilder("https://play.google.com/store/apps/details?id=").append(detailsActivity.getPackageName()).toString());

                // A match reveals the aircraft, detail, tiles and history containers and hides the
                // loading view.
                detailsActivity.binding.aircraftContainer.setVisibility(View.VISIBLE);
                detailsActivity.binding.detailContainer.setVisibility(View.VISIBLE);
                detailsActivity.binding.tilesContainer.setVisibility(View.VISIBLE);
                detailsActivity.binding.aircraftHistoryContainer.setVisibility(View.VISIBLE);

                detailsActivity.binding.loadingContainer.setVisibility(View.GONE);

                // Returning here keeps the no-record view hidden for a matched entry.
                return;
            }
        }
        // Reached for a null body or when no entry matched.
        detailsActivity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
        detailsActivity.binding.loadingContainer.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(Call<List<FlightBoardEntry>> call, Throwable throwable) {
        // cancel() is called only when isCanceled() returns false; progress is then hidden and the
        // error shown.
        if (!call.isCanceled()) {
            call.cancel();
        }
        // No retry is made; the screen ends in the same state as a response with no match.
        detailsActivity.binding.loadingContainer.setVisibility(View.GONE);
        detailsActivity.binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
    }
}
