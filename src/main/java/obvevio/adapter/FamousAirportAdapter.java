package obvevio.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.lookup.model.Airport;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import util.ViewInflater;

import java.util.List;

/**
 * Shows airport rows with native ad rows placed at every position that is a multiple of
 * AdManager.maxAdRetries.
 */
public class FamousAirportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public List<Airport> airports;
	private static final int TYPE_ITEM = 0;
	private static final int TYPE_ITEM_AD = 1;
	/**
	 * Index in AdManager.nativeAdList of the ad row being bound, counted from the top of the
	 * list, so a row bound again shows the same ad.
	 */
	public int adIndex = 0;

	public OnAirportClickListener listener;

	public FamousAirportAdapter(List<Airport> airports, OnAirportClickListener listener) {
		this.airports = airports;
		// This changes the caller's list in place. The ad slots have to exist before the first
		// getItemCount().
		insertAdInterval(AdManager.maxAdRetries);
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return airports.size();
	}

	public class AirportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public final View itemView;
		public final TextView nameView, countryView, timeZoneView;
		public OnAirportClickListener listener;

		public AirportViewHolder(View view, OnAirportClickListener listener) {
			super(view);
			itemView = view;
			nameView = itemView.findViewById(R.id.name);
			countryView = itemView.findViewById(R.id.country);
			timeZoneView = itemView.findViewById(R.id.time_zone);
			this.listener = listener;
			view.setOnClickListener(this::onClick);
		}

		@Override
		public void onClick(View v) {
			listener.onAirportClick(getAdapterPosition(), airports.get(getAdapterPosition()));
		}

		@Override
		public String toString() {
			return super.toString() + " '" + nameView.getText() + "'";
		}
	}

	public class AdViewHolder extends RecyclerView.ViewHolder {

		public final View rootView;
		public final CardView adContainer;

		public AdViewHolder(View view) {
			super(view);
			rootView = view;
			adContainer = rootView.findViewById(R.id.native_ad_container);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// A list with a single airport never turns position 0 into an ad, so that airport stays
		// visible.
		if (position == 0 && airports.size() == 1) {
			return TYPE_ITEM;
		} else if (AdManager.maxAdRetries != 0 && position % AdManager.maxAdRetries == 0
				&& AdManager.nativeAdList.size() > 0) {
			return TYPE_ITEM_AD;
		} else {
			return TYPE_ITEM;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		int type = getItemViewType(position);
		if (type == TYPE_ITEM) {
			AirportViewHolder airportViewHolder = (AirportViewHolder) holder;
			airportViewHolder.nameView.setText(airports.get(position).getNameAirport());
			airportViewHolder.countryView.setText(airports.get(position).getNameCountry());
			airportViewHolder.timeZoneView.setText(airports.get(position).getTimezone());

		} else {
			try {
				// At most five ad rows render an ad, in turn when fewer are held. Later ad slots keep
				// whatever the container already holds.
				adIndex = position / AdManager.maxAdRetries;
				if (adIndex < 5) {
					AdViewHolder adViewHolder = (AdViewHolder) holder;

					FrameLayout adContainer = adViewHolder.adContainer;
					ViewGroup parent = (ViewGroup) adViewHolder.rootView;

					// The container is detached from any old parent first, because addView throws
					// if the child still has a parent.
					if (parent.getChildCount() > 0) parent.removeAllViews();
					if (adContainer.getParent() != null)
						((ViewGroup) adContainer.getParent()).removeView(adContainer);
					parent.addView(adContainer);

					AdManager.renderNativeAd(adViewHolder.adContainer, AdManager.nativeAdList.get(adIndex % AdManager.nativeAdList.size()));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder = null;
		View v;
		// Every view type other than TYPE_ITEM gets the ad container layout.
		if (viewType == TYPE_ITEM) {
			v = ViewInflater.inflate(parent, R.layout.row_item_famous_airports, parent, false);
			viewHolder = new AirportViewHolder(v, listener);
		} else {
			v = ViewInflater.inflate(parent, R.layout.row_item_native_ad_container, parent, false);
			viewHolder = new AdViewHolder(v);
		}
		return viewHolder;
	}

	public void insertAdInterval(int interval) {
		// Zero means no ads, and returning here also avoids a modulo by zero below.
		// With no native ad held no row becomes an ad, so no copy is made either.
		if (interval == 0 || AdManager.nativeAdList.size() == 0) {
			return;
		}

		// Each airport at an index that is a multiple of interval is copied to the next index, so it
		// still shows after an ad takes its slot. Example with interval 3: [A,B,C,D] becomes
		// [A,A,B,C,C,D]. The size is read again on every pass, and each copy is stepped over.
		for (int i = 0; i < airports.size(); i++) {
			if (i % interval == 0) {
				airports.add(i + 1, airports.get(i));
				i++;
			}
		}
	}

	public interface OnAirportClickListener {
		void onAirportClick(int position, Airport item);
	}
}
