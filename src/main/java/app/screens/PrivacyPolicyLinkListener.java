/*
 * Each tap builds an ACTION_VIEW intent on a fixed web address and starts it from the intro
 * activity, leaving the system to choose which installed app opens the page.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.flighttracking.introActivity;

/**
 * Click listener on the intro screen's privacy text: opens the privacy policy page.
 */
public class PrivacyPolicyLinkListener implements View.OnClickListener {
    public final introActivity activity;

    public PrivacyPolicyLinkListener(introActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://app-policy.example/home"));
        activity.startActivity(intent);
    }
}
