/*
 * Shares a fixed invite text directly with the Instagram app when clicked, or shows a toast when
 * no Instagram activity can take it.
 */
package app.share;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Toast;

import com.example.flighttracking.activities.ShareApp.ShareAppActivity;

import java.util.List;

public class InstagramShareListener implements View.OnClickListener {
    public final ShareAppActivity activity;
    public InstagramShareListener(ShareAppActivity shareAppActivity) {
        this.activity = shareAppActivity;
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

        // Add data to the intent, the receiving app will decide what to do with it.
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.putExtra(Intent.EXTRA_TEXT, "Install this great app.");
        // setPackage limits the query below to activities of that package.
        share.setPackage("com.instagram.android");

        PackageManager pm = activity.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities in the default category, which are the ones
        // startActivity can launch from an implicit intent.
        List<ResolveInfo> activityList = pm.queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
        boolean found = false;
        for (ResolveInfo app : activityList) {
            // The first match wins; setting its class name makes the intent explicit, so no
            // chooser appears.
            if (app.activityInfo.packageName.startsWith("com.instagram.android")) {
                ActivityInfo activityInfo = app.activityInfo;
                share.setClassName(activityInfo.packageName, activityInfo.name);
                found = true;
                break;
            }
        }

        // An empty result leaves found false, so the toast shows instead of a launch that would
        // throw.
        if (found == true) {
            activity.startActivity(share);
        } else {
            Toast.makeText(activity, "Instagram App is not installed", Toast.LENGTH_LONG).show();

        }
    }
}
