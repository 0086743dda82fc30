/*
 * Backs an airport autocomplete list in which each row shows an airport name and carries its city
 * IATA code as the text view's tag. Filtering by a typed prefix builds a new list and swaps it
 * into items. Meanwhile originalItems keeps the full set, so a shorter or empty prefix later
 * brings back airports that an earlier prefix removed.
 */
package history.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import app.lookup.model.Airport;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import java.util.ArrayList;

public class AirportSearchAdapter extends ArrayAdapter {

	public ArrayList<Airport> items;
	public ArrayList<Airport> originalItems;
	public AirportSearchFilter filter = new AirportSearchFilter();
	public int layoutResource;

	public AirportSearchAdapter(Context context, int layoutResource, ArrayList<Airport> items) {
		super(context, layoutResource, items);
		this.items = items;
		// Both fields point at the same list at first. The full set still survives because
		// publishing a filter result replaces items instead of changing that list in place.
		this.originalItems = items;
		this.layoutResource = layoutResource;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		Log.d("CustomListAdapter", items.get(position).getNameAirport());
		return items.get(position);
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(parent.getContext()).inflate(layoutResource, parent, false);

		TextView tv = convertView.findViewById(R.id.name);

		tv.setText(items.get(position).getNameAirport());

		// The tag holds the city's IATA code, not the airport's own code.
		tv.setTag(items.get(position).getCodeIataCity());
		return convertView;
	}

	public class AirportSearchFilter extends Filter {
		public Object lock = new Object();

		@Override
		public FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();

			// original items isn't initialised yet, populate it
			if (originalItems == null) {
				synchronized (lock) {
					originalItems = new ArrayList<>(items);
				}
			}

			if (prefix == null || prefix.length() == 0) {
				synchronized (lock) {
					// A null or empty prefix hands back originalItems itself rather than a copy,
					// so after publishing, items and originalItems are the same list again.
					results.values = originalItems;
					results.count = originalItems.size();
				}
			} else {
				// The match is case-insensitive and anchored at the start of the name. For
				// example, "san" keeps "San Jose" but drops "Port of San Juan".
				String prefixString = prefix.toString().toLowerCase();
				ArrayList<Airport> filteredItems = new ArrayList<>();
				for (Airport airport : originalItems) {
					if (airport.getNameAirport().toLowerCase().startsWith(prefixString)) {
						filteredItems.add(airport);
					}
				}
				results.values = filteredItems;
				results.count = filteredItems.size();
			}
			return results;
		}

		@Override
		public void publishResults(CharSequence constraint, FilterResults results) {
			if (results.values != null)
				items = (ArrayList<Airport>) results.values;
			else
				items = null;
			if (results.count > 0)
				notifyDataSetChanged();
			else
				notifyDataSetInvalidated();
		}
	}

}
