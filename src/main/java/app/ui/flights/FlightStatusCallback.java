package app.ui.flights;

import android.view.View;

import com.example.flighttracking.activities.FlightDetailsActivity;

import flight.board.FlightBoardEntry;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the flight details screen from the board entry whose flight number matches the activity's
 * flight. With no match, a null body, or a failure, it shows the error layout instead.
 */
public class FlightStatusCallback implements Callback<List<FlightBoardEntry>> {
    private final FlightDetailsActivity detailsActivity;

    public FlightStatusCallback(FlightDetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onResponse(Call<List<FlightBoardEntry>> call, Response<List<FlightBoardEntry>> response) {
        // A null body skips straight to the error layout at the end.
        List<FlightBoardEntry> boardEntries = response.body();
        if (boardEntries != null) {

            FlightDetailsActivity activity = detailsActivity;

            FlightBoardEntry foundEntry = null;
            // Null entries and entries whose number can't be read are skipped; the first match is
            // used.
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
                FlightDetailsActivity activity2 = detailsActivity;

                String departureDateTime = null;
                String arrivalDateTime = null;

                // One try covers all field filling. An exception stops the remaining fields, but
                // the layouts below are still revealed.
                try {
                if(activity2.flight != null){

                    // Route and flight-number texts come from the activity's own flight, not from
                    // the board entry.
                    activity2.binding.departureCodeText.setText(activity2.flight.getDeparture().getIataCode());
                    activity2.binding.priceText.setText(activity2.flight.getFromAirportName());
                    activity2.binding.arrivalCodeText.setText(activity2.flight.getArrival().getIataCode());
                    activity2.binding.emptyText.setText(activity2.flight.getToAirportName());


                    activity2.binding.statusText.setText(activity2.flight.getFlight().getIataNumber());

                    if (activity2.flight.getSpeed() != null && activity2.flight.getSpeed().getValue() != null){
                        activity2.binding.details.speedText.setText(activity2.flight.getSpeed().getValue() + " km/h");
                    }
                    if (activity2.flight.getGeography() != null && activity2.flight.getGeography().getAltitude() != null){
                        activity2.binding.details.altitudeText.setText(activity2.flight.getGeography().getAltitude() + " m");
                    }

                    // shareText is only appended to, never reset, so each successful response adds
                    // another block.
                    activity2.shareText.append("From Airport : " + activity2.flight.getFromAirportName() + "\n");
                    activity2.shareText.append("From City    : " + activity2.flight.getFromCityName() + "\n");
                    activity2.shareText.append("To City      : " + activity2.flight.getToCityName() + "\n");
                    activity2.shareText.append("To Airport   : " + activity2.flight.getToAirportName() + "\n");

                }

                if (foundEntry.getDeparture() != null) {
                    // The offset comes from getAirportGmtOffset applied to the board entry's departure
                    // airport code.
                    activity2.departureOffset = activity2.getAirportGmtOffset(foundEntry.getDeparture().getIataCode());
                    if (foundEntry.getDeparture().getScheduledTime() != null) {
                        // Kept so the duration can be computed after both sides are read.
                        departureDateTime = foundEntry.getDeparture().getScheduledTime();
                        // Only element 1 of the split is shown, so splitDateTime must return at
                        // least two parts.
                        String[] splitDateTime = activity2.splitDateTime(departureDateTime);
                        activity2.binding.details.departureScheduledText.setText(splitDateTime[1]);
                        activity2.shareText.append("Departure Time :" + splitDateTime[1] + "\n");
                    }
                    if (foundEntry.getDeparture().getEstimatedTime() != null) {
                        String[] splitDateTime = activity2.splitDateTime(foundEntry.getDeparture().getEstimatedTime());
                        activity2.binding.details.departureEstimatedText.setText(splitDateTime[1]);
                    }
                    if (foundEntry.getDeparture().getActualTime() != null) {
                        String[] splitDateTime = activity2.splitDateTime(foundEntry.getDeparture().getActualTime());
                        activity2.binding.details.departureActualText.setText(splitDateTime[1]);
                    }
                    if (foundEntry.getDeparture().getGate() != null) {
                        activity2.binding.details.departureGateText.setText(foundEntry.getDeparture().getGate());
                    }
                    if (foundEntry.getDeparture().getTerminal() != null) {
                        activity2.binding.details.departureTerminalText.setText(foundEntry.getDeparture().getTerminal());
                    }
                    if (foundEntry.getDeparture().getBaggage() != null) {
                        activity2.binding.details.departureBaggageText.setText(foundEntry.getDeparture().getBaggage());
                    }
                    if (foundEntry.getDeparture().getDelay() != null) {
                        activity2.binding.subtitleText.setText(foundEntry.getDeparture().getDelay());
                    }
                }

                if (foundEntry.getArrival() != null) {
                    // The offset comes from getAirportGmtOffset applied to the board entry's arrival
                    // airport code.
                    activity2.arrivalOffset = activity2.getAirportGmtOffset(foundEntry.getArrival().getIataCode());
                    if (foundEntry.getArrival().getScheduledTime() != null) {
                        arrivalDateTime = foundEntry.getArrival().getScheduledTime();
                        String[] splitDateTime = activity2.splitDateTime(arrivalDateTime);
                        activity2.binding.details.arrivalScheduledText.setText(splitDateTime[1]);
                        activity2.shareText.append("Arrival Time  : " + splitDateTime[1] + "\n");

                    }
                    if (foundEntry.getArrival().getEstimatedTime() != null) {
                        String[] splitDateTime = activity2.splitDateTime(foundEntry.getArrival().getEstimatedTime());
                        activity2.binding.details.arrivalEstimatedText.setText(splitDateTime[1]);
                    }
                    if (foundEntry.getArrival().getActualTime() != null) {
                        String[] splitDateTime = activity2.splitDateTime(foundEntry.getArrival().getActualTime());
                        activity2.binding.details.arrivalActualText.setText(splitDateTime[1]);
                    }
                    if (foundEntry.getArrival().getGate() != null) {
                        activity2.binding.details.arrivalGateText.setText(foundEntry.getArrival().getGate());
                    }
                    if (foundEntry.getArrival().getTerminal() != null) {
                        activity2.binding.details.arrivalTerminalText.setText(foundEntry.getArrival().getTerminal());
                    }
                    if (foundEntry.getArrival().getBaggage() != null) {
                        activity2.binding.details.arrivalBaggageText.setText(foundEntry.getArrival().getBaggage());
                    }
                    if (foundEntry.getArrival().getDelay() != null) {
                        activity2.binding.routeText.setText(foundEntry.getArrival().getDelay());
                    }

                }

                // Duration is shown only when both scheduled times were present.
                if (departureDateTime != null && arrivalDateTime != null) {
                    activity2.binding.details.durationText.setText(detailsActivity.calculateDuration(departureDateTime, arrivalDateTime));
                }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                detailsActivity.shareText.append("Install this app to view your Flight Details:\n");
                // The store link ends with this app's package name, taken at runtime.
                detailsActivity.shareText.append(new StringBuilder("https://play.google.com/store/apps/details?id=").append(detailsActivity.getPackageName()).toString());

                // These run outside the try, so the sections appear even if filling a field threw.
                detailsActivity.binding.headerContainer.setVisibility(View.VISIBLE);
                detailsActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                detailsActivity.binding.mainLayout.setVisibility(View.VISIBLE);
                detailsActivity.binding.buttonsContainer.setVisibility(View.VISIBLE);

                detailsActivity.binding.footerLayout.setVisibility(View.GONE);

                // Returning here keeps the error layout hidden.
                return;
            }
        }
        detailsActivity.binding.bottomLayout.setVisibility(View.VISIBLE);
        detailsActivity.binding.footerLayout.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(Call<List<FlightBoardEntry>> call, Throwable throwable) {
        // cancel() is called only when isCanceled() returns false; progress is then hidden and the
        // error shown.
        if (!call.isCanceled()) {
            call.cancel();
        }
        detailsActivity.binding.footerLayout.setVisibility(View.GONE);
        detailsActivity.binding.bottomLayout.setVisibility(View.VISIBLE);
    }
}
