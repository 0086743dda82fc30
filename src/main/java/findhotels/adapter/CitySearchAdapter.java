/*
 * Backs a filterable city list. CitySearchFilter builds a prefix-matched list from originalCities
 * in performFiltering, and publishResults swaps it into cities. getCount, getItem and getView all
 * read cities, so the list always shows whatever was last published. Each row shows only the city
 * name from that current list.
 */
package findhotels.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import app.lookup.model.City;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import java.util.ArrayList;

/**
 * List adapter for cities, filtered by a case-insensitive prefix of the city name.
 */
public class CitySearchAdapter extends ArrayAdapter {

	/**
	 * The list currently shown. publishResults replaces it, while the ArrayAdapter superclass
	 * keeps the list passed to the constructor.
	 */
	public ArrayList<City> cities;
	public ArrayList<City> originalCities;
	public CitySearchFilter filter = new CitySearchFilter();
	public int layoutResource;

	public CitySearchAdapter(Context context, int layoutResource, ArrayList<City> cities) {
		super(context, layoutResource, cities);
		this.cities = cities;
		// Both fields start as the same list. The filter only reassigns cities, so originalCities
		// stays the full source.
		this.originalCities = cities;
		this.layoutResource = layoutResource;
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		// Each lookup logs the city name at debug level, then returns the same element that
		// getView renders at that position.
		Log.d("CustomListAdapter", cities.get(position).getNameCity());
		return cities.get(position);
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled: a view handed back by the list is reused, and only its text and tag
		// are rewritten.
		if (convertView == null)
			convertView = LayoutInflater.from(parent.getContext()).inflate(layoutResource, parent, false);

		TextView nameTv = convertView.findViewById(R.id.name);

		nameTv.setText(cities.get(position).getNameCity());

		// The row's name view carries the city's IATA code as its tag.
		nameTv.setTag(cities.get(position).getCodeIataCity());
		return convertView;
	}

	public class CitySearchFilter extends Filter {
		/**
		 * Guards only the snapshot and the read of originalCities; the matching loop over
		 * originalCities runs outside the lock.
		 */
		public Object lock = new Object();

		@Override
		public FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();

			// Snapshots the current list only when no source list is set.
			if (originalCities == null) {
				synchronized (lock) {
					originalCities = new ArrayList<>(cities);
				}
			}

			// A null or empty prefix restores the full list.
			if (prefix == null || prefix.length() == 0) {
				synchronized (lock) {
					results.values = originalCities;
					results.count = originalCities.size();
				}
			} else {
				// Uses default-locale lowercasing, so "lo" matches "London" but not "Oslo".
				String prefixString = prefix.toString().toLowerCase();
				ArrayList<City> filteredItems = new ArrayList<>();
				for (City city : originalCities) {
					if (city.getNameCity().toLowerCase().startsWith(prefixString)) {
						filteredItems.add(city);
					}
				}
				results.values = filteredItems;
				results.count = filteredItems.size();
			}
			return results;
		}

		@Override
		public void publishResults(CharSequence constraint, FilterResults results) {
			// For an empty prefix, results.values is originalCities itself, not a copy, so after
			// clearing the search both fields refer to the same list again.
			if (results.values != null)
				cities = (ArrayList<City>) results.values;
			else
				cities = null;
			// When nothing matches, the view is invalidated rather than refreshed.
			if (results.count > 0)
				notifyDataSetChanged();
			else
				notifyDataSetInvalidated();
		}
	}

}
