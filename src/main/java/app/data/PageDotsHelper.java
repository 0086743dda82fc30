/*
 * Snaps a RecyclerView one item at a time and updates introActivity's dotsIndicator image to match
 * the item it settles on. findTargetSnapPosition picks the snap target from the horizontal release
 * velocity and the visible range, then writes the matching drawable.
 */
package app.data;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flighttracking.introActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import androidx.recyclerview.widget.PagerSnapHelper;

public class PageDotsHelper extends PagerSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        // Both casts below assume a LinearLayoutManager. A manager without scroll vectors gets
        // NO_POSITION, and so does a layout with no snap view.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        final View centerView = findSnapView(layoutManager);
        if (centerView == null) {
            return RecyclerView.NO_POSITION;
        }

        final int currentPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        final int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        final int centerPosition = layoutManager.getPosition(centerView);

        final int SWIPE_SPEED_THRESHOLD = 400;

        // Example: first visible 1, last visible 2, centre 2. A velocityX of 600 gives 2, 150 or
        // -150 gives 2, and -600 gives 1. A velocityX of exactly 400 also falls back to
        // currentPosition.
        int targetPosition = currentPosition;
        // A velocityX above 400 targets the last visible item, and a slower release either way
        // targets the centre view. A fast swipe back keeps currentPosition.
        if (velocityX > SWIPE_SPEED_THRESHOLD) {
            targetPosition = lastVisibleItemPosition;
        } else if (Math.abs(velocityX) < SWIPE_SPEED_THRESHOLD) {
            targetPosition = centerPosition;
        }

        if (targetPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        Log.d("setDots",""+targetPosition);

        // Show the page indicator image matching the snapped page
        if(introActivity.dotsIndicator != null){
            // Only positions 0 to 3 change the image; any later position leaves the previous dot
            // shown but is still returned.
            switch (targetPosition){
                case 0:
                    introActivity.dotsIndicator.setImageResource(R.drawable.ic_dot_1);
                    break;
                case 1:
                    introActivity.dotsIndicator.setImageResource(R.drawable.ic_dot_2);
                    break;
                case 2:
                    introActivity.dotsIndicator.setImageResource(R.drawable.ic_dot_3);
                    break;
                case 3:
                    introActivity.dotsIndicator.setImageResource(R.drawable.ic_dot_4);
                    break;
            }
        }

        return targetPosition;
    }
}
