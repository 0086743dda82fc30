package app.bycountry.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flighttracking.activities.ByCountryFlights.ByCountryFlightsActivity;
import com.example.flighttracking.activities.FlightsMapsActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.ads.AdManager;
import app.ui.flights.FlightState;
import util.ViewInflater;
import flight.tracking.TrackedFlight;

import java.util.List;

// Custom adapter that shows the list of flights with native ad rows in between.
public class ByCountryFlightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static so the static FlightViewHolder can reach it in onClick. A new adapter replaces it for
     * all holders, and it is the caller's list itself, so inserts below modify that list.
     */
    public static List<TrackedFlight> flights = null;
    public FlightClickListener listener;

    /**
     * The ad row being bound, counted from the top of the list; it indexes nativeAdList and caps
     * ads at five.
     */
    public int adIndex = 0;

    // Listener for clicks on flight rows.
    public interface FlightClickListener {
    }

    public ByCountryFlightsAdapter(List<TrackedFlight> flights, FlightClickListener listener) {
        // Must be assigned before insertAdPlaceholders, which reads this static field.
        ByCountryFlightsAdapter.flights = flights;
        insertAdPlaceholders(AdManager.nativeAdRefreshCount);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return flights.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A one-row list always shows a flight. Other multiples of the ad interval become ad rows
        // once at least one native ad is loaded.
        if (position == 0 && flights.size() == 1) {
            return 0;
        } else if (AdManager.nativeAdRefreshCount != 0 && ((position % AdManager.nativeAdRefreshCount) == 0)
                && AdManager.nativeAdList.size() > 0) {
            return 1;
        } else {
            return 0;
        }

    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public final CardView adContainer;
        public final View container;

        public NativeAdViewHolder(View view) {
            super(view);
            container = view;
            adContainer = view.findViewById(R.id.native_ad_container);
        }
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class FlightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView fromCity;
        public TextView toCity;
        public TextView fromAirport;
        public TextView toAirport;
        public TextView flightNumber;
        public FlightClickListener listener;

        public FlightViewHolder(View v, FlightClickListener listener) {
            super(v);
            fromCity = v.findViewById(R.id.f_city);
            toCity = v.findViewById(R.id.t_city);
            fromAirport = v.findViewById(R.id.f_airport);
            toAirport = v.findViewById(R.id.t_airport);
            flightNumber = v.findViewById(R.id.flight_num);

            this.listener = listener;
            v.setOnClickListener(this);
        }


        // Opens the map screen for the clicked flight.
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // The listener must be the ByCountryFlightsActivity instance, or this cast throws.
            Activity activity = (ByCountryFlightsActivity) listener;
            // The position indexes the padded list, so the list with its duplicates is shared.
            FlightState.trackedFlights = flights;
            Intent intent = new Intent(activity, FlightsMapsActivity.class);
            intent.putExtra("position", position);
            activity.startActivity(intent);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            final View view = ViewInflater.inflate(parent, R.layout.row_item_flights, parent, false);
            return new FlightViewHolder(view, listener);
        } else {
            final View view = ViewInflater.inflate(parent, R.layout.row_item_native_ad_container, parent, false);
            return new NativeAdViewHolder(view);
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (getItemViewType(position) == 0) {
            final FlightViewHolder flightHolder = (FlightViewHolder) holder;
            final TrackedFlight flight = flights.get(position);
            flightHolder.fromCity.setText(flight.getDeparture().getIataCode());
            flightHolder.fromAirport.setText(flight.getFromAirportName());
            flightHolder.toCity.setText(flight.getArrival().getIataCode());
            flightHolder.toAirport.setText(flight.getToAirportName());
            flightHolder.flightNumber.setText(flight.getFlight().getIataNumber());

        } else {

            try {

                // Positions count, not binds. Scrolling back to an ad row shows the same ad, and ad
                // rows after the fifth are left unfilled.
                adIndex = position / AdManager.nativeAdRefreshCount;
                if (adIndex < 5) {
                    NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                    FrameLayout adContainer = nativeAdViewHolder.adContainer;

                    ViewGroup adFrame = (ViewGroup) nativeAdViewHolder.container;
                    if (adFrame.getChildCount() > 0) {
                        adFrame.removeAllViews();
                    }
                    // A view with a parent cannot be passed to addView, so it is detached first.
                    if (adContainer.getParent() != null) {
                        ((ViewGroup) adContainer.getParent()).removeView(adContainer);
                    }

                    adFrame.addView(adContainer);
                    // With fewer loaded ads than ad rows, the loaded ads are shown in turn.
                    AdManager.renderNativeAd(nativeAdViewHolder.adContainer, AdManager.nativeAdList.get(adIndex % AdManager.nativeAdList.size()));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


    }

    // Inserts a copy after every item whose index is a multiple of the ad interval.
    public void insertAdPlaceholders(int nativeAdRefreshCount) {
        // Keeps the modulo below from dividing by zero.
        // With no native ad held no row becomes an ad, so no copy is made either.
        if (nativeAdRefreshCount == 0 || AdManager.nativeAdList.size() == 0) return;

        // Size is reread each pass, so the loop walks the grown list, stepping over each copy. With
        // interval 2, [A,B,C] becomes [A,A,B,B,C,C]. Positions 0, 2 and 4 become ad rows, and each
        // following copy keeps its flight visible.
        for (int i = 0; i < flights.size(); i++) {
            if (i % nativeAdRefreshCount == 0) {
                flights.add(i + 1, flights.get(i));
                i++;
            }
        }
    }
}
