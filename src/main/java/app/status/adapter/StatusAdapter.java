/*
 * Shows a list of status items, one row each, with a text, an icon and an optional highlight. The
 * adapter inflates row_item_status rows. Each holder saves the row's original text colors when it
 * is created. On bind, the holder sets the text and icon, then applies either the highlight color
 * or those saved colors. The highlight color comes from the context given to the adapter, so that
 * context must be non-null before any highlighted row is bound.
 */
package app.status.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import java.util.List;

/**
 * RecyclerView adapter for flight status details.
 * Displays status items.
 */
public class StatusAdapter extends RecyclerView.Adapter {
    /**
     * Rows are read from this list by position, and its size is the item count. The list is held
     * as passed in, not copied.
     */
    public List<StatusItem> items;
    public Context context;

    public StatusAdapter(List<StatusItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_status, parent, false);
        return new StatusViewHolder(view);
    }

    /**
     * The cast always holds, because onCreateViewHolder builds only StatusViewHolder rows whatever
     * the view type.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((StatusViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View rowView;
        public final ImageView iconView;
        public final TextView statusText;
        /**
         * The text colors the row was inflated with, put back on a row that is no longer
         * highlighted.
         */
        public final ColorStateList plainTextColors;

        public StatusViewHolder(View view) {
            super(view);
            rowView = view;
            iconView = view.findViewById(R.id.image);
            statusText = view.findViewById(R.id.status);
            // These colors are read before any bind changes them, so they are the colors the
            // layout itself set.
            plainTextColors = statusText.getTextColors();
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // No click handling needed for status items
        }

        @Override
        public String toString() {
            // Appends the row's current text, in quotes, to the holder's default description.
            return super.toString() + " '" + statusText.getText() + "'";
        }

        public void bind(StatusItem item) {
            statusText.setText(item.text);
            iconView.setImageResource(item.imageRes);
            // Highlighted == 1 turns the text yellow; any other item gets the inflated colors back.
            if (item.highlighted == 1) {
                statusText.setTextColor(context.getResources().getColor(R.color.cta_yellow));
            } else {
                statusText.setTextColor(plainTextColors);
            }
        }
    }
}
