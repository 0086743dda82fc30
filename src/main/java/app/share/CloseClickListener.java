/*
 * Closes the share screen by finishing its activity when the view is clicked, which removes it
 * from the back stack.
 */
package app.share;

import android.view.View;

import com.example.flighttracking.activities.ShareApp.ShareAppActivity;

public class CloseClickListener implements View.OnClickListener {
    public final ShareAppActivity activity;
    public CloseClickListener(ShareAppActivity shareAppActivity) {
        this.activity = shareAppActivity;

    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
