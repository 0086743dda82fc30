/*
 * A tap builds a plain-text send intent with a fixed message, aims it at one package and starts it
 * from the share activity. The whole build-and-start sits in one try, so any failure ends in the
 * same toast.
 */
package app.share;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.flighttracking.activities.ShareApp.ShareAppActivity;

/**
 * Sends a text share to LinkedIn, and shows a toast when LinkedIn is not installed.
 */
public class LinkedInShareListener implements View.OnClickListener {

    public final ShareAppActivity activity;
    public LinkedInShareListener(ShareAppActivity shareAppActivity) {
        this.activity = shareAppActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "Install this great app.");
            // Pinning the package skips the chooser, so only that app can take the share.
            share.setPackage("com.linkedin.android");
            // Throws ActivityNotFoundException when the package is absent; the toast reports it.
            activity.startActivity(share);
        } catch (Exception e) {
            Toast.makeText(activity, "LinkedIn App is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
