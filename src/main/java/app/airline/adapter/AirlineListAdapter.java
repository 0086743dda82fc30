/*
 * Feeds a RecyclerView with airline names and reserves slots for native ads from
 * AdManager.nativeAdList. The constructor pads items with a copy after each position that is a
 * multiple of AdManager.maxAdRetries, and getItemViewType marks those same positions as ad rows.
 * onCreateViewHolder inflates the matching holder for each type, and onBindViewHolder either
 * writes the airline name or reattaches the ad container and renders an ad into it. Clicks on
 * airline rows report the position and IATA code to OnItemClickListener. Padding and the type test
 * both read AdManager's static state, so they agree only while maxAdRetries and nativeAdList stay
 * as they were at construction.
 */
package app.airline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdManager;
import app.lookup.model.Airline;

import java.util.List;

/**
 * Shows airline rows with native ad rows mixed in. The items list is changed in place, so the
 * caller's list grows too.
 */
public class AirlineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds one airline row, and registers itself as the click listener for the whole row view.
     */
    public class AirlineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View rowView;
        public final TextView nameText;
        public OnItemClickListener listener;

        public AirlineViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            rowView = itemView;
            nameText = itemView.findViewById(R.id.name);

            this.listener = listener;

            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + nameText.getText() + "'";
        }

        /**
         * Passes the same index to the listener and to items, along with that row's airline IATA
         * code.
         */
        @Override
        public void onClick(View view) {
            listener.onItemClick(getAdapterPosition(), items.get(getAdapterPosition()).getCodeIataAirline());
        }
    }

    /**
     * Holds one ad row. adContainer is the CardView found in the inflated ad layout, and
     * onBindViewHolder moves it back under rowView before rendering.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public final View rowView;
        public final CardView adContainer;

        public NativeAdViewHolder(View itemView) {
            super(itemView);
            rowView = itemView;
            adContainer = itemView.findViewById(R.id.native_ad_container);
        }
    }

    /**
     * Receives the adapter position together with the airline's IATA code. In a padded list, the
     * position counts the copies too.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String code);
    }

    /**
     * Indexes into this list are adapter positions, copies included.
     */
    public List<Airline> items;
    /**
     * Handed to each AirlineViewHolder when it is created, so a holder keeps the listener it was
     * given.
     */
    public OnItemClickListener listener;

    public AirlineListAdapter(List<Airline> items, OnItemClickListener listener) {
        this.items = items;
        // Must follow the items assignment, because insertNativeAds reads this.items.
        this.insertNativeAds(AdManager.maxAdRetries);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts the padded list, so each ad row takes the slot of one entry.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A one-item list never shows an ad. Otherwise every position that is a multiple of
        // maxAdRetries, starting at 0, is an ad row, but only while nativeAdList holds an ad.
        if (position == 0 && items.size() == 1) {
            return 0;
        } else if (AdManager.maxAdRetries != 0 && position % AdManager.maxAdRetries == 0
                && AdManager.nativeAdList.size() > 0) {
            // With maxAdRetries 3 and an ad held, positions 0, 3 and 6 return 1.
            return 1;
        } else {
            return 0;
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Re-tests the type instead of checking the holder's class, so the casts below rely on
        // getItemViewType answering as it did when the holder was created.
        if (getItemViewType(position) == 0) {
            AirlineViewHolder airlineHolder = (AirlineViewHolder) holder;
            // Airline rows show the name of the entry at the same position.
            airlineHolder.nameText.setText(items.get(position).getNameAirline());
        } else {
            try {
                // At most five ads are rendered per adapter. adIndex comes from the position, so a
                // row bound again shows the same ad, and ad rows after the fifth keep the bare
                // container. With fewer ads held, they are shown in turn.
                adIndex = position / AdManager.maxAdRetries;
                if (adIndex < 5) {
                    NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;

                    FrameLayout adContainer = adHolder.adContainer;

                    ViewGroup parent = (ViewGroup) adHolder.rowView;
                    // Emptying rowView also detaches adContainer when it sits directly inside it,
                    // so the container ends up as the row's only child.
                    if (parent.getChildCount() > 0) {
                        parent.removeAllViews();
                    }

                    // A view can have only one parent, and adding it while it is still attached
                    // throws IllegalStateException.
                    if (adContainer.getParent() != null) {
                        ((ViewGroup) adContainer.getParent()).removeView(adContainer);
                    }

                    parent.addView(adContainer);

                    // For example, maxAdRetries 3 and position 6 give adIndex 2, and with two ads
                    // held, 2 % 2 picks the first ad again.
                    AdManager.renderNativeAd(adHolder.adContainer, AdManager.nativeAdList.get(adIndex % AdManager.nativeAdList.size()));
                }

            } catch (Exception e) {
                // Any exception while rendering is printed, and the row stays as inflated.
                e.printStackTrace();
            }
        }

    }

    /**
     * Written on every ad bind, so it holds the index of the last ad row bound, not a value for
     * each row.
     */
    public int adIndex = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View adapterLayout;
        // Type 0 is an airline row. Any other type gets the ad container layout.
        if (viewType == 0) {
            adapterLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_by_byairline, parent, false);
            // Airline holders take the listener that is current at creation time.
            return new AirlineViewHolder(adapterLayout, listener);
        } else {
            adapterLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_native_ad_container, parent, false);
            return new AirlineListAdapter.NativeAdViewHolder(adapterLayout);
        }
    }

    // Duplicates an entry after every period-th item to reserve slots for native ads
    public void insertNativeAds(int period) {

        // With a period of 0, i % period would throw ArithmeticException, so the list is left
        // unchanged.
        // With no native ad held no row becomes an ad, so no copy is made either.
        if (period == 0 || AdManager.nativeAdList.size() == 0) {
            return;
        }
        
        // The size is re-read on each pass as the list grows, and each copy is stepped over. With
        // period 3, [A,B,C,D] becomes [A,A,B,C,C,D], with copies placed after indices 0 and 3.
        for (int i = 0; i < this.items.size(); i++) {
            // The copy goes after i and nothing before it moves, so each such i is also a final
            // position that getItemViewType marks as an ad row. The entry hidden there still
            // appears once, through its copy.
            if (i % period == 0) {
                this.items.add(i + 1, items.get(i));
                i++;
            }
        }
    }

    // Pads a list set by the name filter for ad rows, as the constructor does.
    public void padForAds(NativeAd nativeAd) {
        // Pads the current items with the same period the constructor uses. Running it twice on
        // one list inserts copies twice.
        insertNativeAds(AdManager.maxAdRetries);
    }
}
