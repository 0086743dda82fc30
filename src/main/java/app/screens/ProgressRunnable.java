package app.screens;

import android.view.View;

import com.example.flighttracking.intro2Activity;

/**
 * Advances the intro progress bar by one step. After 100 steps the progress bar is hidden
 * and the continue button is shown.
 */
public class ProgressRunnable implements Runnable {
    public final intro2Activity activity;

    /**
     * Created again for each step. The progress is kept in {@link intro2Activity#counter} and
     * the next step is posted on {@link intro2Activity#handler}.
     * @param activity the intro screen whose progress is advanced.
     */
    public ProgressRunnable(intro2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The counter grows before the check. Starting from 0, the bar shows 1 to 100, and the
        // 101st run swaps in the continue button.
        activity.counter++;
        if (activity.counter <= 100) {
            activity.progressBar.setProgress(activity.counter);
            // Each step is a new instance. The progress lives in the activity, so all steps share
            // one counter.
            activity.handler.postDelayed(new ProgressRunnable(activity), intro2Activity.splashDelay);
        } else {
            activity.continueButton.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
