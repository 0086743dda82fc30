/*
 * Feeds HowItWorksItem pages to a ViewPager2 from row_item_how_it_works. Each bind sets the image,
 * title and description and a row of three dots in which the item's dotType picks the yellow one.
 * As in the slider adapter, binding the second-to-last page posts a runnable that appends the list
 * to itself. The pages therefore keep repeating as the user swipes.
 */
package app.tutorial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import util.ViewInflater;

import java.util.List;

public class HowItWorksAdapter extends RecyclerView.Adapter {
    public List<HowItWorksItem> items;
    public ViewPager2 pager;

    public HowItWorksAdapter(List<HowItWorksItem> items, ViewPager2 pager) {
        this.items = items;
        this.pager = pager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new HowItWorksViewHolder(
                ViewInflater.inflate(parent, R.layout.row_item_how_it_works, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HowItWorksItem item = items.get(position);
        ((HowItWorksViewHolder) holder).setData(item);

        // Grow the list again shortly before its end so the pager keeps scrolling
        if (position == items.size() - 2) {
            // Posting delays the growth until after this bind. E.g. with 4 items, binding position
            // 2 makes 8, then binding position 6 makes 16. With a single item, size - 2 is -1 and
            // the list never grows.
            pager.post(appendRunnable);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class HowItWorksViewHolder extends RecyclerView.ViewHolder {

        public ImageView dotImage1, dotImage2,dotImage3;
        public ImageView image;
        public TextView title;
        public TextView description;

        public HowItWorksViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            dotImage1 = itemView.findViewById(R.id.dots_image1);
            dotImage2 = itemView.findViewById(R.id.dots_image2);
            dotImage3 = itemView.findViewById(R.id.dots_image3);
            title = itemView.findViewById(R.id.label);
            description = itemView.findViewById(R.id.text);
        }

        void setData(HowItWorksItem item) {
            image.setImageResource(item.image);
            title.setText(item.title);
            description.setText(item.description);
            int dotType = item.dotType;
            // dotType 1, 2 or 3 makes dot one, two or three yellow and the rest light blue. Any
            // other value sets no dot, so a recycled holder keeps the dot colours of the page it
            // showed before.
            switch (dotType) {
                case 1:
                    dotImage1.setImageResource(R.drawable.ic_dot_fill_yellow);
                    dotImage2.setImageResource(R.drawable.ic_dot_fill_liteblue);
                    dotImage3.setImageResource(R.drawable.ic_dot_fill_liteblue);
                    break;
                case 2:
                    dotImage1.setImageResource(R.drawable.ic_dot_fill_liteblue);
                    dotImage2.setImageResource(R.drawable.ic_dot_fill_yellow);
                    dotImage3.setImageResource(R.drawable.ic_dot_fill_liteblue);
                    break;
                case 3:
                    dotImage1.setImageResource(R.drawable.ic_dot_fill_liteblue);
                    dotImage2.setImageResource(R.drawable.ic_dot_fill_liteblue);
                    dotImage3.setImageResource(R.drawable.ic_dot_fill_yellow);
                    break;
            }
        }
    }

    public Runnable appendRunnable = new Runnable() {
        @Override
        public void run() {
            {
                // The appended entries are the same HowItWorksItem objects, so the dotType
                // sequence repeats in the same order.
                items.addAll(items);
                notifyDataSetChanged();
            }
        }
    };
}
