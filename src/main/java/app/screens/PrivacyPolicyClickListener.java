/*
 * Handles the privacy-policy continue tap on the first intro screen. It does nothing unless
 * activity.active is true. With the checkbox ticked, it records acceptance and opens
 * intro2Activity. Without it, it shows a toast and stays on the screen.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.flighttracking.intro2Activity;
import com.example.flighttracking.introActivity;

/**
 * Click listener which switches preferences of privacy policy to accepted and opens the second
 * intro screen. Should check for check box of privacy policy.
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final introActivity activity;

    public PrivacyPolicyClickListener(introActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.active) {
            if (activity.checkBox.isChecked()) {
                // The file name is the package name plus "_preferences", the name Android uses for
                // default shared preferences. apply() saves the flag in the background.
                activity.getSharedPreferences(activity.getPackageName() + "_preferences",
                        Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("PRIVACY_POLICY", true)
                        .apply();
                Intent mainIntent = new Intent(activity, intro2Activity.class);
                activity.startActivity(mainIntent);
            } else {
                Toast.makeText(activity, "In order to continue you should have to accept Privacy Policy!",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
