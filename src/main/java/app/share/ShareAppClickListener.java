/*
 * Builds a Play Store link from the app's own package name, copies it to the clipboard and opens a
 * system chooser to share it as plain text.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.flighttracking.activities.ShareApp.ShareAppActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

public class ShareAppClickListener implements View.OnClickListener {
    public final ShareAppActivity activity;
    public ShareAppClickListener(ShareAppActivity shareAppActivity) {
        this.activity = shareAppActivity;
    }
    @Override
    public void onClick(View view) {
        String storeLink="https://play.google.com/store/apps/details?id="+ activity.getPackageName();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The app name is the clip's label; the link stays on the clipboard whether or not a share
        // target is picked.
        ClipData clipShare = ClipData.newPlainText(activity.getResources().getString(R.string.app_name),storeLink );
        clipboard.setPrimaryClip(clipShare);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT,storeLink);
        // createChooser shows the target list on every click, even when the user has a default app
        // for text shares.
        Intent shareIntent = Intent.createChooser(sendIntent, "Share with");
        activity.startActivity(shareIntent);
    }
}
