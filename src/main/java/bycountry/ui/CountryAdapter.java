package bycountry.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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

import f.d.a.h_2;
import f.d.a.h_2$a;
import f.d.a.i_2;
import f.d.a.m.w.c.k_2;
import f.d.a.m.w.c.m_2;
import f.d.a.m.w.c.r;
import f.d.a.q.j.e_2;
import f.d.a.s.j_2;

import java.util.List;

public class CountryAdapter extends RecyclerView.d_2<RecyclerView.a0> {


    public Context context;
    public List<Country> items;
    public int nativeAdCount = 0;

    public OnCountryClickListener listener;

    /**
     * insertAds changes the passed list in place, so it must support add, and callers see the
     * extra entries.
     */
    public CountryAdapter(List<Country> data, OnCountryClickListener listener, Context context) {
        this.items = data;
        insertAds(AdManager.maxAdRetries);
        this.listener = listener;
        this.context = context;
    }

    @Override public int a() {
        return items.size();
    }

    @Override
    public int c(int position) {

        // A one-item list never gets an ad row, even at position 0.
        if(position==0 && items.size() == 1){
            return 0;
        }

        // Ad rows are positions divisible by maxAdRetries, and only while nativeAdList holds at
        // least one ad. Otherwise every row binds as a country.
        if((position)% AdManager.maxAdRetries==0  && AdManager.nativeAdList.size()>0){
            return 1;
        }

        return 0;
    }

    @Override
    public RecyclerView.a0 e(ViewGroup parent, int viewType) {
        if(viewType ==0){
            View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_by_byairline, parent, false);
            return new CountryViewHolder(cell, listener);
        } else {
            View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_native_ad_container, parent, false);
            return new NativeAdViewHolder(cell);
        }
    }

    @Override
    public void d(RecyclerView.a0 holder, int position) {
        if(c(position) == 0){
            CountryViewHolder countryHolder = (CountryViewHolder) holder;
            countryHolder.nameText.setText(items.get(position).getNameCountry());
            // The ISO2 code is lower-cased for the flag path, so "DE" gives "de".
            String code = items.get(position).getCodeIso2Country().toLowerCase();
            i_2 requestManager = f.d.a.b.d(context);
            String url = "https://www.countryflags.io/" + code + "/flat/64.png";
            h_2 request = (h_2) new h_2(requestManager.m, requestManager, Drawable.class, requestManager.n).w(url).n(new k_2(), true);
            ImageView flagImage = countryHolder.flagImage;
            j_2.a();
            // A missing image view fails here, before any options are picked.
            if (flagImage == null) {
                throw new NullPointerException("Argument must not be null");
            }
            // pick request options matching the image view's scale type
            f.d.a.q.a options = request;
            // Options follow the view's scale type. Scale types that are not listed keep the
            // request's own options.
            if (!f.d.a.q.a.f(request.m, 2048) && request.z && flagImage.getScaleType() != null) {
                switch (h_2$a.$SwitchMap$android$widget$ImageView$ScaleType[flagImage.getScaleType().ordinal()]) {
                    case 1:
                        options = request.clone().g(m_2.c, new f.d.a.m.w.c.i_2());
                        break;
                    case 2:
                    case 6:
                        options = request.clone().g(m_2.b, new f.d.a.m.w.c.j_2());
                        options.K = true;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        options = request.clone().g(m_2.a, new r());
                        options.K = true;
                        break;
                    default:
                        break;
                }
            }
            Class<?> transcodeClass = request.O;
            e_2 target;
            // Bitmap and Drawable subtypes each get their own target. Any other class throws
            // IllegalArgumentException.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new f.d.a.q.j.b(flagImage);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new f.d.a.q.j.d_2(flagImage);
            }
            request.v(target, null, options, f.d.a.s.e_2.a);
        } else {
            try {
                // At most five binds render an ad. Each render takes the next entry in
                // nativeAdList.
                if (nativeAdCount < 5) {
                    NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
                    FrameLayout adContainer = adHolder.adContainer;
                    ViewGroup adFrame = (ViewGroup) adHolder.rootView;
                    if (adFrame.getChildCount() > 0) {
                        adFrame.removeAllViews();
                    }
                    // A view can have only one parent, so addView throws IllegalStateException
                    // unless the container is detached first.
                    if (adContainer.getParent() != null) {
                        ((ViewGroup) adContainer.getParent()).removeView(adContainer);
                    }
                    adFrame.addView(adContainer);
                    AdManager.renderNativeAd(adHolder.adContainer, AdManager.nativeAdList.get(nativeAdCount));
                    nativeAdCount++;
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies each item at an index divisible by afterCount into the next slot. That copy shows the
     * item while the original's position becomes the ad row. With afterCount 3, [A,B,C,D] becomes
     * [A,A,B,C,C,D], and positions 0 and 3 are ads. Zero returns early to avoid division by zero.
     */
    public void insertAds(int afterCount){
        if(afterCount==0){
            return;
        }
        // The size is read on every pass, so inserted copies are counted in later indices.
        for (int i = 0; i < items.size(); i++) {

            if(i%afterCount == 0){
                items.add(i+1, items.get(i));
            }
        }
    }

    public interface OnCountryClickListener {
        public void onCountryClicked(int position, String code);
    }


    public class CountryViewHolder extends RecyclerView.a0 implements View.OnClickListener {
        public final View rootView;

        public final TextView nameText;
        public final ImageView flagImage;

        public CountryAdapter.OnCountryClickListener listener;

        public CountryViewHolder(View view, CountryAdapter.OnCountryClickListener listener) {
            super(view);
            this.rootView = view;
            flagImage = (ImageView) view.findViewById(com.karumi.dexter.R.id.image);
            nameText = (TextView) view.findViewById(R.id.name);
            this.listener = listener;
            rootView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            // The value of e() is used both as the reported position and as the index into items.
            listener.onCountryClicked(e(), items.get(e()).getCodeIso2Country());
        }

        @Override
        public String toString() {
            return super.toString() + " '" + nameText.getText() + "'";
        }
    }

    public class NativeAdViewHolder extends RecyclerView.a0 {
        public final View rootView;
        public final CardView adContainer;

        public NativeAdViewHolder(View view) {
            super(view);
            this.rootView = view;
            adContainer = (CardView) view.findViewById(R.id.native_ad_container);
        }
    }

}
