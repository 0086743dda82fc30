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

/**
 * Adapter for recent flights. It uses the same row layout as the favourites adapter and keeps its
 * list in a static field.
 */
public class RecentFlightsAdapter extends RecyclerView.Adapter {


	public static List<TrackedFlight> recentFlights;
	public RecentActionListener listener;

	// Provide a suitable constructor (depends on the kind of dataset)
	public RecentFlightsAdapter(List<TrackedFlight> recentFlights, RecentActionListener listener) {
		// Each new adapter overwrites the shared list that every RecentViewHolder reads on click.
		RecentFlightsAdapter.recentFlights = recentFlights;
		this.listener = listener;
	}


	// Create new views (invoked by the layout manager)
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_archive, parent, false);
		return new RecentViewHolder(row, listener);
	}

	// Replace the contents of a view (invoked by the layout manager)
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		RecentViewHolder viewHolder = (RecentViewHolder) holder;
		// position must be within the static list set by the most recently constructed adapter.
		TrackedFlight flight = RecentFlightsAdapter.recentFlights.get(position);
		viewHolder.fromCityView.setText(flight.getFromCityName());
		viewHolder.fromAirportView.setText(flight.getFromAirportName());

		viewHolder.toCityView.setText(flight.getToCityName());
		viewHolder.toAirportView.setText(flight.getToAirportName());
		viewHolder.flightNumberView.setText(flight.getFlight().getIataNumber());
	}

	// Return the size of your dataset (invoked by the layout manager)
	@Override
	public int getItemCount() {
		return recentFlights.size();
	}


	public interface RecentActionListener {

	}

	/**
	 * The listener must be an ArchiveFragment, because both click branches cast it.
	 */
	public static class RecentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		//TextViews for each city, airport, and flight number
		public TextView fromCityView;
		public TextView toCityView;
		public TextView fromAirportView;
		public TextView toAirportView;
		public TextView flightNumberView;
		public ImageView deleteButton;

		public RecentActionListener actionListener;

		public RecentViewHolder(View itemView, RecentActionListener listener) {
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
			// isArchive false sends the delete through the recent-flights path, which edits the
			// list and saves it to SharedPreferences.
			if (v.getId() == R.id.delete) {
				((ArchiveFragment) actionListener).confirmDelete(recentFlights.get(getAdapterPosition()), false);

			} else {

				int position = getAdapterPosition();
				Fragment fragment = (ArchiveFragment) actionListener;
				// FlightState.trackedFlights is set to this list and the row position is passed as an
				// extra, so both must refer to the same list.
				FlightState.trackedFlights = recentFlights;
				Intent intent = new Intent(fragment.getContext(), FlightsMapsActivity.class);
				intent.putExtra("position", position);
				fragment.startActivity(intent);

			}
		}


	}
}
