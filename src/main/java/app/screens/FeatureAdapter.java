package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import java.util.List;

/**
 * Custom views for the features on the app intro screen.
 * They consist of the drawable icon, title and description.
 */
public class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder> {

    /**
     * This list must hold one entry per row. getItemCount reads its size, so a null list throws.
     */
    public List<FeatureItem> items;
    public OnItemClickListener listener;

    /**
     * Just basic constructor to get reference of parent screen data and listener.
     */
    public FeatureAdapter(List<FeatureItem> listItems, OnItemClickListener listener, Context context) {
        // The list is stored as given, not copied, so later changes by the caller show up here.
        this.items = listItems;
        this.listener = listener;
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // RecyclerView attaches the row itself, so it must not be attached to the parent here.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_intro, viewGroup, false);

        // Each holder keeps the listener it was created with. Replacing the adapter's listener
        // later does not reach holders that already exist.
        return new FeatureViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int position) {
        FeatureItem item = items.get(position);
        holder.titleView.setText(items.get(position).title);
        holder.descriptionView.setText(items.get(position).description);
        holder.imageView.setImageResource(items.get(position).imageRes);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This class initializes the custom holder view. Handles onClick events for the features.
     */
    public class FeatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View view;
        public final TextView titleView;
        public final TextView descriptionView;
        public final ImageView imageView;
        public OnItemClickListener listener;

        public FeatureViewHolder(View view, OnItemClickListener listener) {
            super(view);

            this.view = view;
            this.imageView = view.findViewById(R.id.image);
            this.titleView = view.findViewById(R.id.title);
            this.descriptionView = view.findViewById(R.id.description);
            this.listener = listener;

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The value of getAdapterPosition() is used as the index into items, so it must be within 0 to
            // items.size() - 1 or get throws.
            listener.onItemClick(getAdapterPosition(), items.get(getAdapterPosition()).title);
        }

        @Override
        public String toString() {
            // Appends the current title text, so log output shows which row this holder displays.
            return super.toString() + " '" + titleView.getText() + "'";
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String title);
    }
}
