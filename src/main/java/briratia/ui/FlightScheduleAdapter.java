/*
 * Shows airports in a RecyclerView with native ad rows mixed in. The constructor runs insertAds on
 * the list it is given, so the caller's list is changed in place: each item at a position that is
 * a multiple of AdManager.maxAdRetries gets a copy placed right after it. getItemViewType turns
 * those multiples into ad rows, onCreateViewHolder and onBindViewHolder build and fill the
 * matching holder, and a tap on an airport row reaches the fragment through the listener. The ad
 * count and the ad list come from AdManager's static state rather than from fields of the adapter.
 */
package briratia.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.ads.AdManager;
import app.lookup.model.Airport;

import java.util.List;

public class FlightScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed to the constructor is the one held here, so insertAds grows the caller's
     * list too.
     */
    public List<Airport> items;
    /**
     * Written on every ad bind, so it holds the slot of the last ad row bound, not a value per
     * row.
     */
    public int adIndex = 0;

    public OnScheduleClickListener listener;

    public FlightScheduleAdapter(List<Airport> data, OnScheduleClickListener listener) {
        this.items = data;
        // Runs only once, with the retry count as read at construction time.
        insertAds(AdManager.maxAdRetries);
        this.listener = listener;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A list of a single row is never an ad row, even though 0 is a multiple of any count.
        if(position==0 && items.size() == 1){
            return 0;
        }

        // The zero check keeps the modulo from dividing by zero, and an ad row also needs at least
        // one native ad held.
        if(AdManager.maxAdRetries!=0 && (position)% AdManager.maxAdRetries==0  && AdManager.nativeAdList.size()>0){
            return 1;
        }

        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the ad container layout.
        if(viewType ==0){
            View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_by_byairline, parent, false);
            return new ScheduleViewHolder(cell, listener);
        } else {
            View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_native_ad_container, parent, false);
            return new NativeAdViewHolder(cell);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, so it must agree with the type the
        // holder was created for, or the cast below fails.
        if(getItemViewType(position) == 0){
            ScheduleViewHolder scheduleHolder = (ScheduleViewHolder) holder;
            scheduleHolder.titleText.setText(items.get(position).getNameAirport());
        } else {
            try {
                // At most five ad rows render an ad, the n-th ad row taking entry n of
                // nativeAdList (in turn when fewer are held), so a row bound again shows the
                // same ad.
                adIndex = position / AdManager.maxAdRetries;
                if (adIndex < 5) {
                    NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
                    FrameLayout adContainer = adHolder.adContainer;
                    ViewGroup adFrame = (ViewGroup) adHolder.rootView;
                    // The root is emptied and the ad container put back into it, detached first
                    // from any parent, because addView throws on a view that already has one.
                    if (adFrame.getChildCount() > 0) {
                        adFrame.removeAllViews();
                    }
                    if (adContainer.getParent() != null) {
                        ((ViewGroup) adContainer.getParent()).removeView(adContainer);
                    }
                    adFrame.addView(adContainer);
                    AdManager.renderNativeAd(adHolder.adContainer, AdManager.nativeAdList.get(adIndex % AdManager.nativeAdList.size()));
                }
            } catch (Exception e){
                // A failure while placing or rendering the ad is printed and swallowed, so the row
                // simply shows no new ad.
                e.printStackTrace();
            }
        }
    }

    public void insertAds(int afterCount){
        // With no native ad held no row becomes an ad, so no copy is made either.
        if(afterCount==0 || AdManager.nativeAdList.size()==0){
            return;
        }
        // Example with maxAdRetries 3 and ads held: [A,B,C,D,E] becomes [A,A,B,C,C,D,E,E], so
        // positions 0, 3 and 6 turn into ads while A, C and E still show at 1, 4 and 7.
        for (int i = 0; i < items.size(); i++) {

            // Later copies always go after i, so i is already the row's final position, and the
            // multiples tested here are exactly the ones getItemViewType makes ads.
            if(i%afterCount == 0){
                items.add(i+1, items.get(i));
                // The copy is stepped over, so an afterCount of 1 does not copy it again.
                i++;
            }
        }
    }

    /**
     * Declares no method; ScheduleViewHolder casts the listener to FlightScheduleClickListener to
     * reach the fragment.
     */
    public interface OnScheduleClickListener {}

    public class ScheduleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View rootView;
        public final TextView titleText;
        public OnScheduleClickListener listener;

        public ScheduleViewHolder(View view, OnScheduleClickListener listener) {
            super(view);
            this.rootView = view;
            titleText = view.findViewById(R.id.name);
            this.listener = listener;
            // Only airport rows get a click handler; ad holders set none.
            rootView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            // The position indexes items directly, so a tap on a copy row reports the copy's
            // position along with the airport's IATA code.
            int position = getAdapterPosition();
            String code = items.get(getAdapterPosition()).getCodeIataAirport();
            // the listener is always the fragment's click listener
            ((FlightScheduleClickListener) listener).fragment.onItemClick(position, code);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + titleText.getText() + "'";
        }
    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final CardView adContainer;

        public NativeAdViewHolder(View view) {
            super(view);
            this.rootView = view;
            // The inflated layout must contain a CardView with this id; each ad bind moves it back
            // into rootView.
            adContainer = view.findViewById(R.id.native_ad_container);
        }
    }

}
