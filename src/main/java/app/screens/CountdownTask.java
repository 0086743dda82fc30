package app.screens;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.flighttracking.PremiumActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

/**
 * Countdown step that counts down once per second and, when the countdown ends, unlocks the
 * "Continue" and restore buttons and shows the skip button.
 */
public class CountdownTask implements Runnable {
    public final PremiumActivity activity;

    /**
     * Created again for each countdown step.
     * The countdown state is kept in the fields of the parent activity.
     */
    public CountdownTask(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // itemCount is the remaining count. Starting at 5, the view shows 4, 3, 2, 1, 0, and the
        // sixth run unlocks the buttons five seconds after the first.
        if (activity.itemCount > 0) {
            activity.itemCount--;
            activity.mainHandler.postDelayed(new CountdownTask(activity), 1000);

            // The 600 ms fade fits inside the 1000 ms between ticks.
            YoYo.with(Techniques.FadeOut).duration(600).repeat(0).playOn(PremiumActivity.binding.countdownView);

            PremiumActivity.binding.countdownView.setText("" + activity.itemCount);
        } else {
            // This branch posts nothing, so the countdown stops after it runs.
            PremiumActivity.binding.buyPremiumText.setTextColor(activity.getResources().getColor(R.color.cta_DBlue));
            PremiumActivity.binding.buyPremiumText.setEnabled(true);
            PremiumActivity.binding.titleText.setEnabled(true);
            PremiumActivity.binding.countdownView.setVisibility(View.INVISIBLE);
            PremiumActivity.binding.closeIcon.setVisibility(View.VISIBLE);
        }
    }
}
