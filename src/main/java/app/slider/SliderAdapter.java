/*
 * Feeds SliderItem pages to a ViewPager2, binding each page's image, title and description from
 * row_item_slider. Binding the second-to-last page posts a runnable to the pager that doubles the
 * list by appending it to itself. The pages therefore appear to repeat without end.
 */
package app.slider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import util.ViewInflater;

import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter {
    public List<SliderItem> items;
    public ViewPager2 pager;

    public SliderAdapter(List<SliderItem> items, ViewPager2 pager) {
        this.items = items;
        this.pager = pager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return new SliderViewHolder(
                ViewInflater.inflate(viewGroup, R.layout.row_item_slider, viewGroup, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SliderItem item = items.get(position);
        ((SliderViewHolder) holder).setData(item);

        // Grow the list again shortly before its end so the pager keeps scrolling
        if (position == items.size() - 2) {
            // Posted rather than run here, so the list changes only after the current bind
            // finishes. E.g. with 3 items, binding position 1 doubles them to 6, then binding
            // position 4 doubles them to 12. A one-item list never grows, since size - 2 is -1.
            pager.post(appendRunnable);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class SliderViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;
        public TextView description;

        public SliderViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.label);
            description = itemView.findViewById(R.id.text);
        }

        void setData(SliderItem item) {
            image.setImageResource(item.image);
            title.setText(item.title);
            description.setText(item.description);

        }
    }

    public Runnable appendRunnable = new Runnable() {
        @Override
        public void run() {
            {
                // Appends the current entries again, so both halves refer to the same SliderItem
                // objects.
                items.addAll(items);
                notifyDataSetChanged();
            }
        }
    };
}
