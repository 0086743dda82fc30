/*
 * Builds the share activity, clicks its icons and reads the results from Robolectric's shadows:
 * started intents, toasts, the clipboard and the finishing flag. The first test checks the generic
 * share, which both copies the store link and wraps a send of it in a chooser. The second checks
 * the per-app icons, whose behaviour turns on whether the package manager can resolve the target
 * app.
 */
package com.example.flighttracking.activities.ShareApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareAppActivityTest {

    @Test
    public void shareIconCopiesTheStoreLinkAndOffersItToAnyApp() {
        ShareAppActivity activity = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        activity.binding.shareIcon.performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // getNextStartedActivity pops the intent from the queue, so each check sees only what the
        // click before it started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send as its EXTRA_INTENT, and that send's text must be the
        // link that was copied.
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void appIconsShareToTheirAppOrSayItIsMissingAndCloseEnds() throws Exception {
        ShareAppActivity activity = Robolectric.buildActivity(ShareAppActivity.class).setup().get();

        activity.binding.whatsappIcon.performClick();
        // whatsappIcon and linkedinIcon start an intent bound to their package even though nothing
        // here resolves it, unlike the two icons below.
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getPackage());
        activity.binding.linkedinIcon.performClick();
        assertEquals("com.linkedin.android", shadowOf(activity).getNextStartedActivity().getPackage());

        // Neither Instagram nor a mail app is installed here.
        activity.binding.instagramIcon.performClick();
        assertEquals("Instagram App is not installed", ShadowToast.getTextOfLatestToast());
        activity.binding.gmailIcon.performClick();
        assertEquals("Gmail App is not installed", ShadowToast.getTextOfLatestToast());
        // Both intents above were already popped, so null proves that the two missing-app clicks
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once Instagram, which takes shared text, is installed, its icon sends it the invitation.
        ComponentName direct = new ComponentName("com.instagram.android", "com.instagram.android.Share");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(direct);
        IntentFilter text = new IntentFilter(Intent.ACTION_SEND);
        text.addCategory(Intent.CATEGORY_DEFAULT);
        text.addDataType("text/plain");
        // An activity that accepts a plain-text send lets the package manager resolve a share to
        // that package, and the click then targets this component directly.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(direct, text);
        activity.binding.instagramIcon.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(direct, share.getComponent());
        assertEquals("Install this great app.", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.binding.closeIcon.performClick();
        assertTrue(activity.isFinishing());
    }
}
