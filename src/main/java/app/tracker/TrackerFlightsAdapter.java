/*
 * Shows tracked flights as RecyclerView rows, with native ad rows placed at every
 * nativeAdRefreshCount-th position. The constructor pads the list it is given in place by
 * duplicating the entry at each ad position, so each ad row covers one copy and the flight still
 * shows in the next row. The list is static and shared by every instance. A row click hands the
 * padded list to FlightState and opens FlightsMapsActivity at the clicked position, so positions
 * there count ad rows as they do here.
 */
package app.tracker;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flighttracking.activities.FlightsMapsActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.example.flighttracking.activities.TrackerFlights.FlightTrackerListActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.ads.AdManager;
import app.ui.flights.FlightState;
import flight.tracking.TrackedFlight;

import java.util.List;

public class TrackerFlightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids: AD_TYPE rows get the ad layout and CONTENT_TYPE rows get the flight layout.
     */
    private int AD_TYPE = 1;
    private int CONTENT_TYPE = 0;
    /**
     * Static and padded in place, so the newest adapter's list is what every instance and the
     * click handler read.
     */
    public static List<TrackedFlight> flights;
    /**
     * The ad row being bound, counted from the top of the list, so rebinding an ad row shows the
     * same ad.
     */
    public int adIndex = 0;
    public OnFlightClickListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CONTENT_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_flights, parent, false);
            return new FlightViewHolder(view, listener);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_native_ad_container, parent, false);
            return new AdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == CONTENT_TYPE) {
            FlightViewHolder flightViewHolder = (FlightViewHolder) holder;
            // Content rows index the padded list directly, and the duplicates keep this the right
            // flight after an ad row.
            TrackedFlight flight = flights.get(position);

            flightViewHolder.cityFrom.setText(flight.getDeparture().getIataCode());
            flightViewHolder.airportFrom.setText(flight.getFromAirportName());

            flightViewHolder.cityTo.setText(flight.getArrival().getIataCode());
            flightViewHolder.airportTo.setText(flight.getToAirportName());
            flightViewHolder.flightNumber.setText(flight.getFlight().getIataNumber());
        } else {
            try {
                // Ad rows sit at multiples of the interval, so this counts them from the top: with
                // an interval of 3, positions 0, 3 and 6 give 0, 1 and 2.
                adIndex = position / AdManager.nativeAdRefreshCount;
                // Only the first five ad rows get an ad; with two loaded ads, those five use ads
                // 0, 1, 0, 1, 0.
                if (adIndex < 5) {
                    AdViewHolder adHolder = ((AdViewHolder) holder);
                    final CardView adContainer = adHolder.adContainer;
                    final ViewGroup adFrame = (ViewGroup) adHolder.root;
                    // A view can have only one parent, so the container is detached from wherever
                    // it sits before it is added directly under the row's root.
                    if (adFrame.getChildCount() > 0) {
                        adFrame.removeAllViews();
                    }
                    if (adContainer.getParent() != null) {
                        ((ViewGroup) adContainer.getParent()).removeView(adContainer);
                    }
                    adFrame.addView(adContainer);
                    // With fewer loaded ads than ad rows, the loaded ads are shown in turn.
                    AdManager.renderNativeAd(adHolder.adContainer, AdManager.nativeAdList.get(adIndex % AdManager.nativeAdList.size()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return flights.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A list of exactly one row shows it as a flight, although position 0 would otherwise be
        // an ad row.
        if (position == 0 && flights.size() == 1) {
            return CONTENT_TYPE;
        } else if (AdManager.nativeAdRefreshCount != 0 && (position % AdManager.nativeAdRefreshCount == 0)
                && (AdManager.nativeAdList.size() > 0)) {
            // Reached only with a nonzero interval, a position that is a multiple of it, and at
            // least one loaded ad.
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    public TrackerFlightsAdapter(List<TrackedFlight> flightsList, OnFlightClickListener listener) {
        this.flights = flightsList;
        // Padding changes the given list itself and uses the interval current at construction.
        insertAds(AdManager.nativeAdRefreshCount);
        this.listener = listener;
    }

    // Duplicates an entry after every interval-th position to make room for ad rows
    public void insertAds(int interval) {
        // Zero means no ad spacing, and returning here also avoids a modulo by zero below.
        // With no native ad held no row becomes an ad, so no copy is made either.
        if (interval == 0 || AdManager.nativeAdList.size() == 0) {
            return;
        }
        // With an interval of 3 and flights A B C D E, the loop inserts copies at 1, 4 and 7,
        // giving A A B C C D E E; rows 0, 3 and 6 then become ad rows, each covering one copy.
        try {
            for (int i = 0; i < flights.size(); i++) {
                if (i % interval == 0) {
                    // The list grows during the loop, and the bound is re-read on each pass; the
                    // copy just inserted is stepped over.
                    flights.add(i + 1, flights.get(i));
                    i++;
                }
            }
        } catch (Exception e) {
        }
    }

    // Pads a list set by the flight-number filter for ad rows, as the constructor does.
    public void padForAds(NativeAd nativeAd) {
        // Works on the static list in place, so that list must already hold the filtered flights.
        insertAds(AdManager.nativeAdRefreshCount);
    }

    public static class FlightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView cityFrom;
        public TextView airportFrom;
        public TextView cityTo;
        public TextView airportTo;
        public TextView flightNumber;
        public TrackerFlightsAdapter.OnFlightClickListener listener;

        public FlightViewHolder(View itemView, TrackerFlightsAdapter.OnFlightClickListener clickListener) {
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
            List<TrackedFlight> flightList = TrackerFlightsAdapter.flights;
            // The listener given to the adapter must be a FlightTrackerListActivity, or this cast
            // throws ClassCastException.
            Activity activity = (FlightTrackerListActivity) listener;
            // The padded list is handed over, so the position, which counts ad rows, indexes the
            // same entry in that list.
            FlightState.trackedFlights = flightList;
            Intent intent = new Intent(activity, FlightsMapsActivity.class);
            intent.putExtra("position", position);
            activity.startActivity(intent);
        }
    }

    /**
     * Marker type with no methods; it is only stored and cast.
     */
    public interface OnFlightClickListener {
    }

    /**
     * Non-static holder for ad rows; root is the row view that the ad container is moved under on
     * each bind.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public final CardView adContainer;
        public final View root;

        public AdViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            adContainer = itemView
                    .findViewById(R.id.native_ad_container);
        }
    }

}
