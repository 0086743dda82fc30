package com.example.flighttracking.activities.ShareApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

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
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void appIconsShareToTheirAppOrSayItIsMissingAndCloseEnds() {
        ShareAppActivity activity = Robolectric.buildActivity(ShareAppActivity.class).setup().get();

        activity.binding.whatsappIcon.performClick();
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getPackage());
        activity.binding.linkedinIcon.performClick();
        assertEquals("com.linkedin.android", shadowOf(activity).getNextStartedActivity().getPackage());

        // Neither Instagram nor a mail app is installed here.
        activity.binding.instagramIcon.performClick();
        assertEquals("Instagram App is not installed", ShadowToast.getTextOfLatestToast());
        activity.binding.gmailIcon.performClick();
        assertEquals("Gmail App is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.binding.bottomIcon.performClick();
        assertTrue(activity.isFinishing());
    }
}
