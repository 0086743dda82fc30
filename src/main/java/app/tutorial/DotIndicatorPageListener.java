/*
 * Moves the yellow highlight across three page dots on the HowItWorks screen as the pager changes
 * page. It works through the activity's static binding and keeps no reference to the activity its
 * constructor receives. premiumIcon serves as the first dot, dotImageOne as the second and
 * dotImageTwo as the third.
 */
package app.tutorial;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.flighttracking.activities.HowItWorks.HowItWorksActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

public class DotIndicatorPageListener extends ViewPager2.OnPageChangeCallback {

    public DotIndicatorPageListener(HowItWorksActivity activity) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pages 3, 4, 5 map back to 0, 1, 2. A negative position gives a negative remainder and
        // changes nothing. Cases 0 and 1 fall through to clear the third dot. Case 2 returns early
        // and shows startContainer.
        switch (position % 3) {
            case 0:
                HowItWorksActivity.binding.premiumIcon.setImageResource(R.drawable.ic_dot_fill_yellow);
                HowItWorksActivity.binding.dotImageOne.setImageResource(R.drawable.ic_dot_fill_liteblue);
                break;
            case 1:
                HowItWorksActivity.binding.premiumIcon.setImageResource(R.drawable.ic_dot_fill_liteblue);
                HowItWorksActivity.binding.dotImageOne.setImageResource(R.drawable.ic_dot_fill_yellow);
                break;
            case 2:
                HowItWorksActivity.binding.premiumIcon.setImageResource(R.drawable.ic_dot_fill_liteblue);
                HowItWorksActivity.binding.dotImageOne.setImageResource(R.drawable.ic_dot_fill_liteblue);
                HowItWorksActivity.binding.dotImageTwo.setImageResource(R.drawable.ic_dot_fill_yellow);
                // No branch hides startContainer again, so once the third page is reached it stays
                // visible after paging back.
                HowItWorksActivity.binding.startContainer.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
        HowItWorksActivity.binding.dotImageTwo.setImageResource(R.drawable.ic_dot_fill_liteblue);
    }
}
