/*
 * Feeds a RecyclerView from a list of FlightCatalog.FlightItem entries. getItemCount reports the
 * list size, and onCreateViewHolder inflates one row_item_flights row per holder. FlightViewHolder
 * keeps the row's f_city TextView, so the view lookup runs once per row rather than on every bind.
 */
package app.flights.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.flights.list.data.FlightCatalog;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import java.util.List;

public class FlightAdapter extends RecyclerView.Adapter<FlightAdapter.FlightViewHolder> {

    /**
     * The caller's list object itself is stored, so items added to it later are counted by
     * getItemCount.
     */
    public final List<FlightCatalog.FlightItem> items;

    public FlightAdapter(List<FlightCatalog.FlightItem> items) {
        this.items = items;
    }

    @Override
    public FlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_flights, parent, false);
        return new FlightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FlightViewHolder holder, int position) {
        // The item is looked up but not bound to the row.
        FlightCatalog.FlightItem item = items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FlightViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView cityText;

        public FlightViewHolder(View view) {
            super(view);
            itemView = view;
            cityText = view.findViewById(R.id.f_city);
        }

        @Override
        public String toString() {
            // Appends the current city text in quotes; a holder showing Paris prints its default
            // form followed by 'Paris'.
            return super.toString() + " '" + cityText.getText() +"'";
        }
    }
}
