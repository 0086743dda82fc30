/*
 * Sends a fixed invite text straight to WhatsApp when clicked, and shows a toast with the error
 * when that fails.
 */
package app.share;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.flighttracking.activities.ShareApp.ShareAppActivity;

public class WhatsAppShareListener implements View.OnClickListener {

    public final ShareAppActivity activity;
    public WhatsAppShareListener(ShareAppActivity shareAppActivity) {
        this.activity = shareAppActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The setAction call below replaces ACTION_MAIN, so the intent that is sent is
            // ACTION_SEND.
            Intent share = new Intent(Intent.ACTION_MAIN);
            share.setAction(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "Install this great app.");
            share.setPackage("com.whatsapp");
            // With the package set and WhatsApp not installed, this throws
            // ActivityNotFoundException, which the catch turns into the toast.
            activity.startActivity(share);
        } catch (Exception e) {
            Toast.makeText(activity, "Error\n" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
