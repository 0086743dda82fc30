/*
 * Shows countries with a round flag image on each row and native ad rows mixed in. The
 * constructor's insertAds call changes the caller's list in place, putting a copy after each item
 * whose position is a multiple of AdManager.maxAdRetries, and getItemViewType turns those
 * positions into ad rows. Country rows load their flag with Glide from a URL built from the ISO2
 * code. A tap passes the adapter position and that code to OnCountryClickListener.
 */
package bycountry.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.ads.AdManager;
import app.lookup.model.Country;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;
import java.util.Locale;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Passed to Glide.with for every flag load.
     */
    public Context context;
    public List<Country> items;
    public int adIndex = 0;

    public OnCountryClickListener listener;

    public CountryAdapter(List<Country> data, OnCountryClickListener listener, Context context) {
        this.items = data;
        // Example with maxAdRetries 2 and ads held: [X,Y,Z] becomes [X,X,Y,Y,Z,Z], so positions 0,
        // 2 and 4 are ads while 1, 3 and 5 show X, Y and Z.
        insertAds(AdManager.maxAdRetries);
        this.listener = listener;
        this.context = context;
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
            return new CountryViewHolder(cell, listener);
        } else {
            View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_native_ad_container, parent, false);
            return new NativeAdViewHolder(cell);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, so it must agree with the holder's type,
        // or the cast below throws.
        if(getItemViewType(position) == 0){
            CountryViewHolder countryHolder = (CountryViewHolder) holder;
            countryHolder.nameText.setText(items.get(position).getNameCountry());
            // The ISO2 code is lower-cased for the flag path, so "DE" gives "de" in every locale.
            String code = items.get(position).getCodeIso2Country().toLowerCase(Locale.ROOT);
            String url = "https://www.countryflags.io/" + code + "/flat/64.png";
            // CircleCrop crops the loaded flag to a circle before Glide sets it into flagImage.
            Glide.with(context).load(url).transform(new CircleCrop()).into(countryHolder.flagImage);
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
                    // The ad container is put back into an emptied root, detached first from any
                    // parent, because addView throws on a view that already has one.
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
                // A failure while placing or rendering the ad is printed and swallowed, leaving
                // the row without a new ad.
                e.printStackTrace();
            }
        }
    }

    public void insertAds(int afterCount){
        // With no native ad held no row becomes an ad, so no copy is made either.
        if(afterCount==0 || AdManager.nativeAdList.size()==0){
            return;
        }
        for (int i = 0; i < items.size(); i++) {

            // Later copies always go after i, so i is already the row's final position, and the
            // multiples tested here match the ad positions in getItemViewType.
            if(i%afterCount == 0){
                items.add(i+1, items.get(i));
                // The copy is stepped over, so an afterCount of 1 does not copy it again.
                i++;
            }
        }
    }

    public interface OnCountryClickListener {
        /**
         * Receives the ISO2 code as stored in Country, not the lower-cased form used for the flag
         * URL.
         */
        public void onCountryClicked(int position, String code);
    }


    public class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View rootView;

        public final TextView nameText;
        public final ImageView flagImage;

        public CountryAdapter.OnCountryClickListener listener;

        public CountryViewHolder(View view, CountryAdapter.OnCountryClickListener listener) {
            super(view);
            this.rootView = view;
            flagImage = view.findViewById(R.id.image);
            nameText = view.findViewById(R.id.name);
            this.listener = listener;
            // Only country rows get a click handler; ad holders set none.
            rootView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            // The adapter position is used both as the reported position and as the index into items.
            listener.onCountryClicked(getAdapterPosition(), items.get(getAdapterPosition()).getCodeIso2Country());
        }

        @Override
        public String toString() {
            return super.toString() + " '" + nameText.getText() + "'";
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
