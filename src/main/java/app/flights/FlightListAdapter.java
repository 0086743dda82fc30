/*
 * Shows a list of FlightSummary rows in a RecyclerView. Each holder is inflated from
 * row_item_flights, and its five text views are filled on bind. The flight list is a static field,
 * so every adapter and every FlightViewHolder reads whichever list the most recent constructor
 * stored. Tapping a row looks up that row's flight in the same list and shows a toast with its
 * position and departure airport name. The toast takes its context from the listener cast to
 * FlightListActivity.
 */
package app.flights;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flighttracking.activities.RouteFlights.FlightListActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import util.ViewInflater;

import flight.summary.FlightSummary;

import java.util.List;

public class FlightListAdapter extends RecyclerView.Adapter {

    /**
     * Static: constructing another adapter replaces the list that all existing adapters and
     * holders see.
     */
    public static List<FlightSummary> flights;
    public FlightClickListener listener;

    public FlightListAdapter(List<FlightSummary> flightSummaries, FlightClickListener listener) {
        flights = flightSummaries;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(
                parent, R.layout.row_item_flights, parent, false
        );
        return new FlightViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlightViewHolder flightViewHolder = (FlightViewHolder) holder;

        FlightSummary flight = flights.get(position);
        // The from and to city fields receive IATA codes, not city names.
        flightViewHolder.cityFrom.setText(flight.getDepartureIata());
        flightViewHolder.airportFrom.setText(flight.getFromAirportName());
        flightViewHolder.cityTo.setText(flight.getArrivalIata());
        flightViewHolder.airportTo.setText(flight.getToAirportName());
        // The airline code and flight number are joined with no separator, e.g. ICAO ABC and
        // number 123 give ABC123.
        flightViewHolder.flightNumber.setText(flight.getAirlineIcao() + flight.getFlightNumber());
    }

    @Override
    public int getItemCount() {
        return flights.size();
    }

    public static class FlightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView cityFrom;
        public TextView airportFrom;
        public TextView cityTo;
        public TextView airportTo;
        public TextView flightNumber;
        public FlightClickListener listener;
        public FlightViewHolder(View itemView, FlightClickListener listener) {
            super(itemView);
            cityFrom = itemView.findViewById(R.id.f_city);
            cityTo = itemView.findViewById(R.id.t_city);
            airportFrom = itemView.findViewById(R.id.f_airport);
            airportTo = itemView.findViewById(R.id.t_airport);
            flightNumber = itemView.findViewById(R.id.flight_num);
            this.listener = listener;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // While the list is being changed the row has no position yet, and the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The listener must be a FlightListActivity or this cast throws. Its activity field
            // supplies the toast context.
            Toast.makeText(((FlightListActivity) listener).activity,
                    ViewInflater.builderOf("Recycler click position: ", position, " ").append(flights.get(position).getFromAirportName()).toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Declares no methods; a listener is used only through the cast in onClick.
     */
    public interface FlightClickListener {
    }
}
