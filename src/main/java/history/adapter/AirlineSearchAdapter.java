/*
 * Backs a filterable airline list. AirlineSearchFilter matches the prefix against originalItems in
 * performFiltering, and publishResults swaps the result into items. getCount, getItem and getView
 * all read items, so the rows always follow the last published result. Each row shows only the
 * airline name.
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

import app.lookup.model.Airline;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import java.util.ArrayList;

/**
 * List adapter for airlines, filtered by a case-insensitive prefix of the airline name.
 */
public class AirlineSearchAdapter extends ArrayAdapter {

	/**
	 * The list currently shown. publishResults replaces it, while the ArrayAdapter superclass
	 * keeps the list passed to the constructor.
	 */
	public ArrayList<Airline> items;
	public ArrayList<Airline> originalItems;
	public AirlineSearchFilter filter = new AirlineSearchFilter();
	public int layoutResource;

	public AirlineSearchAdapter(Context context, int layoutResource, ArrayList<Airline> items) {
		super(context, layoutResource, items);
		this.items = items;
		// Both fields start as the same list. The filter only reassigns items, so originalItems
		// stays the full source.
		this.originalItems = items;
		this.layoutResource = layoutResource;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Logs the airline name at debug level under the tag CustomListAdapter before returning
		// the element at that position.
		Log.d("CustomListAdapter", items.get(position).getNameAirline());
		return items.get(position);
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled: an existing view is reused, and only the name text is rewritten.
		if (convertView == null)
			convertView = LayoutInflater.from(parent.getContext()).inflate(layoutResource, parent, false);

		TextView tv = convertView.findViewById(R.id.name);

		tv.setText(items.get(position).getNameAirline());

		return convertView;
	}

	public class AirlineSearchFilter extends Filter {
		/**
		 * Guards only the snapshot and the read of originalItems; the matching loop runs outside
		 * the lock.
		 */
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

			// A null or empty prefix restores the full list.
			if (prefix == null || prefix.length() == 0) {
				synchronized (lock) {
					// The source list itself is published, not a copy, so after clearing the
					// search items and originalItems refer to the same list.
					results.values = originalItems;
					results.count = originalItems.size();
				}
			} else {
				// Runs on the filter's worker thread; publishResults later swaps the list on the
				// UI thread. For example, "br" matches "British Airways".
				String prefixString = prefix.toString().toLowerCase();
				ArrayList<Airline> filteredItems = new ArrayList<>();
				for (Airline item : originalItems) {
					if (item.getNameAirline().toLowerCase().startsWith(prefixString)) {
						filteredItems.add(item);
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
				items = (ArrayList<Airline>) results.values;
			else
				items = null;
			// When nothing matches, the view is invalidated rather than refreshed.
			if (results.count > 0)
				notifyDataSetChanged();
			else
				notifyDataSetInvalidated();
		}
	}

}
