/*
 * Shows favourite flights as RecyclerView rows: departure and arrival city and airport, plus the
 * IATA flight number. A tap on a row's delete icon goes to ArchiveFragment.confirmDelete with
 * isArchive true. A tap elsewhere on the row opens FlightsMapsActivity at that row's position. The
 * list lives in a static field, so the most recently built adapter decides what every holder
 * reads. The listener must be an ArchiveFragment, because the holder casts it to one.
 */
package app.archive;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flighttracking.activities.FlightsMapsActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.ui.flights.FlightState;
import flight.tracking.TrackedFlight;

import java.util.List;

public class ArchiveFlightsAdapter extends RecyclerView.Adapter {


    /**
     * Static and shared: each new adapter replaces this list for all existing holders, and
     * getItemCount, binding and clicks all read it.
     */
    public static List<TrackedFlight> archiveFlights;
    public ArchiveActionListener listener;

    // Provide a suitable constructor (depends on the kind of dataset)
    public ArchiveFlightsAdapter(List<TrackedFlight> archiveFlights, ArchiveActionListener listener) {
        ArchiveFlightsAdapter.archiveFlights = archiveFlights;
        this.listener = listener;
    }


    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same row layout that RecentFlightsAdapter uses.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_archive, parent, false);
        return new ArchiveViewHolder(row, listener);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ArchiveViewHolder viewHolder = (ArchiveViewHolder) holder;
        // position indexes the static list, so after a removal notifyDataSetChanged must be called
        // before rows are bound again.
        TrackedFlight flight = ArchiveFlightsAdapter.archiveFlights.get(position);
        viewHolder.fromCityView.setText(flight.getFromCityName());
        viewHolder.fromAirportView.setText(flight.getFromAirportName());
        viewHolder.toCityView.setText(flight.getToCityName());
        viewHolder.toAirportView.setText(flight.getToAirportName());
        // Every flight needs a non-null getFlight(), otherwise binding throws here.
        viewHolder.flightNumberView.setText(flight.getFlight().getIataNumber());

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return archiveFlights.size();
    }


    /**
     * Has no methods and only marks the listener; the holders reach confirmDelete by casting the
     * listener to ArchiveFragment.
     */
    public interface ArchiveActionListener {
    }

    public static class ArchiveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //TextViews for each city, airport, and flight number
        public TextView fromCityView;
        public TextView toCityView;
        public TextView fromAirportView;
        public TextView toAirportView;
        public TextView flightNumberView;
        public ImageView deleteButton;

        public ArchiveActionListener actionListener;

        /**
         * One holder instance is the click listener for both the delete icon and the whole row;
         * onClick tells them apart by view id.
         */
        public ArchiveViewHolder(View itemView, ArchiveActionListener listener) {
            super(itemView);

            fromCityView = itemView.findViewById(R.id.f_city);
            toCityView = itemView.findViewById(R.id.t_city);

            fromAirportView = itemView.findViewById(R.id.f_airport);
            toAirportView = itemView.findViewById(R.id.t_airport);

            flightNumberView = itemView.findViewById(R.id.flight_num);

            deleteButton = itemView.findViewById(R.id.delete);

            actionListener = listener;
            deleteButton.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so it reflects removals made since the row
            // was bound.
            if (v.getId() == R.id.delete) {
                ((ArchiveFragment) actionListener).confirmDelete(archiveFlights.get(getAdapterPosition()), true);

            } else {
                int position = getAdapterPosition();
                // Both the context and startActivity below need this fragment to be attached to
                // its activity.
                Fragment fragment = (ArchiveFragment) actionListener;
                // FlightState.trackedFlights is set to this list and the row position is passed as an
                // extra, so both must refer to the same list.
                FlightState.trackedFlights = archiveFlights;
                Intent intent = new Intent(fragment.getContext(), FlightsMapsActivity.class);
                intent.putExtra("position", position);
                fragment.startActivity(intent);
            }
        }


    }
}
