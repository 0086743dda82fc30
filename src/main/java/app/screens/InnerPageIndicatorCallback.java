/*
 * Keeps four indicator dots on the shared static binding of PremiumInnerActivity in step with the
 * selected ViewPager2 page. It also reschedules the activity's auto-scroll task on
 * activity.handler on every page change. The activity must have set both handler and
 * autoScrollTask before pages change.
 */
package app.screens;

import androidx.viewpager2.widget.ViewPager2;

import com.example.flighttracking.PremiumInnerActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

public class InnerPageIndicatorCallback extends ViewPager2.OnPageChangeCallback {

    public final PremiumInnerActivity activity;

    public InnerPageIndicatorCallback(PremiumInnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Restarts the auto-scroll timer and marks the dot of the current page as empty.
        activity.handler.removeCallbacks(activity.autoScrollTask);
        // Removing the pending task first leaves at most one auto-scroll post queued, so the
        // two-second wait always counts from the latest page selection.
        activity.handler.postDelayed(activity.autoScrollTask, 2000);

        // The page index wraps every four pages, so page 6 gives 6 % 4 = 2, and dot3 is drawn
        // empty while the others are filled.
        switch (position % 4) {
            case 0:
                PremiumInnerActivity.binding.dot1.setImageResource(R.drawable.ic_dot_empty);
                PremiumInnerActivity.binding.dot2.setImageResource(R.drawable.ic_dot_fill);
                PremiumInnerActivity.binding.dot3.setImageResource(R.drawable.ic_dot_fill);
                break;
            case 1:
                PremiumInnerActivity.binding.dot1.setImageResource(R.drawable.ic_dot_fill);
                PremiumInnerActivity.binding.dot2.setImageResource(R.drawable.ic_dot_empty);
                PremiumInnerActivity.binding.dot3.setImageResource(R.drawable.ic_dot_fill);
                break;
            case 2:
                PremiumInnerActivity.binding.dot1.setImageResource(R.drawable.ic_dot_fill);
                PremiumInnerActivity.binding.dot2.setImageResource(R.drawable.ic_dot_fill);
                PremiumInnerActivity.binding.dot3.setImageResource(R.drawable.ic_dot_empty);
                break;
            case 3:
                PremiumInnerActivity.binding.dot1.setImageResource(R.drawable.ic_dot_fill);
                PremiumInnerActivity.binding.dot2.setImageResource(R.drawable.ic_dot_fill);
                PremiumInnerActivity.binding.dot3.setImageResource(R.drawable.ic_dot_fill);
                PremiumInnerActivity.binding.dot4.setImageResource(R.drawable.ic_dot_empty);
                // Returns because dot4 is already set empty here. Cases 0 to 2 break and fall
                // through to reset dot4 as filled below.
                return;
            default:
                return;
        }

        PremiumInnerActivity.binding.dot4.setImageResource(R.drawable.ic_dot_fill);
    }

}
