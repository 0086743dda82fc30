/*
 * Keeps four indicator dots on PremiumActivity's shared static binding in step with the selected
 * ViewPager2 page. It also reschedules the auto-scroll task on activity.looperHandler, so paging
 * by hand and auto-scrolling share one timer. The activity must have set looperHandler and
 * autoScrollTask before any page is selected.
 */
package app.screens;

import androidx.viewpager2.widget.ViewPager2;

import com.example.flighttracking.PremiumActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

public class PageIndicatorCallback extends ViewPager2.OnPageChangeCallback {

    public final PremiumActivity activity;

    public PageIndicatorCallback(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Restarts the auto-scroll timer and marks the dot of the current page as empty.
        activity.looperHandler.removeCallbacks(activity.autoScrollTask);
        // Removing the task before posting it keeps a single pending auto-scroll, restarted two
        // seconds after each selection.
        activity.looperHandler.postDelayed(activity.autoScrollTask, 2000);

        // Pages wrap in groups of four. Page 5 gives 5 % 4 = 1, so only dot2 is drawn empty.
        switch (position % 4) {
            case 0:
                PremiumActivity.binding.dot1.setImageResource(R.drawable.ic_dot_empty);
                PremiumActivity.binding.dot2.setImageResource(R.drawable.ic_dot_fill);
                PremiumActivity.binding.dot3.setImageResource(R.drawable.ic_dot_fill);
                break;
            case 1:
                PremiumActivity.binding.dot1.setImageResource(R.drawable.ic_dot_fill);
                PremiumActivity.binding.dot2.setImageResource(R.drawable.ic_dot_empty);
                PremiumActivity.binding.dot3.setImageResource(R.drawable.ic_dot_fill);
                break;
            case 2:
                PremiumActivity.binding.dot1.setImageResource(R.drawable.ic_dot_fill);
                PremiumActivity.binding.dot2.setImageResource(R.drawable.ic_dot_fill);
                PremiumActivity.binding.dot3.setImageResource(R.drawable.ic_dot_empty);
                break;
            case 3:
                PremiumActivity.binding.dot1.setImageResource(R.drawable.ic_dot_fill);
                PremiumActivity.binding.dot2.setImageResource(R.drawable.ic_dot_fill);
                PremiumActivity.binding.dot3.setImageResource(R.drawable.ic_dot_fill);
                PremiumActivity.binding.dot4.setImageResource(R.drawable.ic_dot_empty);
                // Returns early because dot4 was just set empty. Cases 0 to 2 break instead and
                // reach the line below, which fills dot4.
                return;
            default:
                return;
        }

        PremiumActivity.binding.dot4.setImageResource(R.drawable.ic_dot_fill);
    }

}
