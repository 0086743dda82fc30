/*
 * Shows scheduled board entries as RecyclerView rows with departure and arrival codes, airport
 * names and flight number, one row per entry with no ad rows. The entries sit in a static list
 * that every instance shares and the constructor sets. A row click passes that list to
 * FlightsMapsActivity and opens it at the clicked position.
 */
package app.scheduled;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flighttracking.activities.FlightsMapsActivity;
import com.example.flighttracking.activities.SheduledFlights.FlightListScheduledActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import flight.board.FlightBoardEntry;

import java.util.List;

public class ScheduledFlightsAdapter extends RecyclerView.Adapter {
    /**
     * Static, so the newest adapter's list is the one that every instance and the click handler
     * read.
     */
    public static List<FlightBoardEntry> flights;

    public OnFlightClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FlightViewHolder flightViewHolder = (FlightViewHolder) holder;

        // Positions match the list one to one, since this adapter adds no ad rows.
        FlightBoardEntry flight = flights.get(position);

        // The code fields get the IATA codes; the airport names are those the callback filled in,
        // which stay unset where a lookup failed.
        flightViewHolder.cityFrom.setText(flight.getDeparture().getIataCode());
        flightViewHolder.airportFrom.setText(flight.getFromAirportName());

        flightViewHolder.cityTo.setText(flight.getArrival().getIataCode());
        flightViewHolder.airportTo.setText(flight.getToAirportName());

        flightViewHolder.flightNumber.setText(flight.getFlight().getIataNumber());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_by_byairports, parent, false);
        // Every row shares the adapter's listener, which the click handler casts.
        return new FlightViewHolder(view, listener);
    }

    public ScheduledFlightsAdapter(List<FlightBoardEntry> flightsList, OnFlightClickListener listener) {
        this.flights = flightsList;
        this.listener = listener;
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
        public OnFlightClickListener listener;

        public FlightViewHolder(View itemView, OnFlightClickListener clickListener) {
            super(itemView);

            cityFrom = itemView.findViewById(R.id.f_city);
            cityTo = itemView.findViewById(R.id.t_city);
            airportFrom = itemView.findViewById(R.id.f_airport);
            airportTo = itemView.findViewById(R.id.t_airport);
            flightNumber = itemView.findViewById(R.id.flight_num);
            this.listener = clickListener;
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            List<FlightBoardEntry> flightList = ScheduledFlightsAdapter.flights;
            // The listener given to the adapter must be a FlightListScheduledActivity, or this
            // cast throws ClassCastException.
            FlightListScheduledActivity activity = (FlightListScheduledActivity) listener;
            // Board entries go to the map screen's own static list, which it reads at the
            // position extra.
            FlightsMapsActivity.flights = flightList;
            Intent intent = new Intent(activity, FlightsMapsActivity.class);
            intent.putExtra("position", position);
            activity.startActivity(intent);
            // With position 2 and an entry whose departure lookup failed, the toast reads
            // "Recycler click position: 2 null".
            Toast.makeText(activity.context,
                    "Recycler click position: " + position + " " + flightList.get(position).getFromAirportName(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Marker type with no methods; it is only stored and cast.
     */
    public interface OnFlightClickListener {
    }
}
