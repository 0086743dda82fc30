/*
 * Opens an email composer with a fixed invite text when clicked, or shows a toast when no app can
 * take it.
 */
package app.share;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.example.flighttracking.activities.ShareApp.ShareAppActivity;

public class GmailShareListener implements View.OnClickListener {
    public final ShareAppActivity activity;
    public GmailShareListener(ShareAppActivity shareAppActivity) {
        this.activity = shareAppActivity;
    }

    @Override
    public void onClick(View v) {
        // SENDTO with a bare mailto: URI matches only apps that handle email addresses.
        Intent share = new Intent(Intent.ACTION_SENDTO);
        share.setData(Uri.parse("mailto:"));
        share.putExtra(Intent.EXTRA_TEXT, "Install this great app.");
        // A null result means nothing matches, which avoids the ActivityNotFoundException that
        // startActivity would throw.
        if (share.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(share);
        } else {
            Toast.makeText(activity, "Gmail App is not installed", Toast.LENGTH_LONG).show();
        }
    }
}
