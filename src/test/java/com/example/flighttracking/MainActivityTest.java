/*
 * Opens MainActivity with location already granted, then checks the drawer entries, the disclaimer
 * dialog, the home screen's navigation and the back button. The click helper taps a view, idles
 * the main looper and returns the next started intent, or null if none was started. The navigation
 * tests read the current destination of the nav_host_fragment controller.
 * AdManager.flightHistoryKey is static and one test changes it, so it is put back after every
 * test.
 */
package com.example.flighttracking;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.navigation.Navigation;

import com.example.flighttracking.activities.Exit.ExitActivity;
import com.example.flighttracking.activities.HowItWorks.HowItWorksActivity;
import com.example.flighttracking.activities.RateUs.RateUsActivity;
import com.example.flighttracking.activities.ShareApp.ShareAppActivity;
import com.example.flighttracking.ui.home.HomeFragment;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The second half of the two-second test replaces this with a fresh activity.
     */
    MainActivity activity;
    ActivityController<MainActivity> controller;

    @Before
    public void openMainScreen() {
        // Location granted, so the main screen does not open the permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // setup runs create, start and resume, so the drawer and the home fragment exist
        // afterwards.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs the work that start-up posted, such as the first navigation.
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void restoreRemoteConfigKey() {
        // Without this reset, the changed value would carry into the next test in the same
        // process.
        AdManager.flightHistoryKey = "FLIGHT_HISTORY_STATUS";
    }

    Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    int currentDestination() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /**
     * The fragment shown by the nav host is the primary navigation fragment of its child fragment
     * manager.
     */
    HomeFragment home() {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        // The two arrays pair up by index. how_it_works and how_to_use open the same screen.
        int[] entries = {R.id.how_it_works, R.id.how_to_use, R.id.premium, R.id.rate_us, R.id.share_app, R.id.log_out};
        Class<?>[] screens = {HowItWorksActivity.class, HowItWorksActivity.class, PremiumActivity.class,
                RateUsActivity.class, ShareAppActivity.class, ExitActivity.class};
        Intent[] opened = new Intent[entries.length];
        for (int i = 0; i < entries.length; i++) {
            opened[i] = click(entries[i]);
            assertEquals(screens[i].getName(), opened[i].getComponent().getClassName());
        }
        assertTrue(opened[1].getBooleanExtra("main", false));
        assertTrue(opened[2].getBooleanExtra("cancel", false));
    }

    @Test
    public void drawerLinksOpenStorePolicyAndMail() {
        assertEquals(Uri.parse("market://search?q=pub:Example+Publisher"), click(R.id.more_apps).getData());
        assertEquals(Uri.parse("https://sites.google.com/view/example-app/home"), click(R.id.privacy_policy).getData());

        ResolveInfo mailApp = new ResolveInfo();
        // A mail app is registered for ACTION_SENDTO with a mailto: URI, so the package manager
        // resolves the contact intent to an activity.
        mailApp.activityInfo = shadowOf(activity.getPackageManager())
                .addActivityIfNotPresent(new ComponentName("mail.example", "mail.example.Compose"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        Intent mail = click(R.id.contact_us);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The support address goes into EXTRA_EMAIL as a one-element array.
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void disclaimerShowsADialogThatOkCloses() {
        click(R.id.disclaimer);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's own OK button dismisses it.
        dialog.findViewById(R.id.buttonOk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeButtonOpensItsDestination() {
        // Home is the graph's start destination.
        assertEquals(R.id.nav_home, currentDestination());
        // With the default key value, the button navigates at once.
        home().binding.flightHistoryButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(R.id.nav_flight_history, currentDestination());
    }

    @Test
    public void featureSwitchedOnWaitsTwoSecondsBeforeOpening() {
        // This value sends the button down the delayed path: the loader shows and navigation
        // waits.
        AdManager.flightHistoryKey = "on";
        HomeFragment home = home();
        home.binding.flightHistoryButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.binding.loadingView.getVisibility());
        assertEquals(R.id.nav_home, currentDestination());

        // idleFor moves the looper clock on two seconds, so the delayed navigation runs and hides
        // the loader.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, home.binding.loadingView.getVisibility());
        assertEquals(R.id.nav_flight_history, currentDestination());

        // A feature tapped just before the main screen closes is not opened after it.
        AdManager.flightHistoryKey = "on";
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
        home().binding.flightHistoryButton.performClick();
        // The activity is destroyed while the delayed work is still queued. The test passes only
        // if running that work afterwards throws nothing.
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void backOnHomeOpensTheExitScreen() {
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back on the home screen starts the exit screen instead of finishing the activity.
        assertFalse(activity.isFinishing());
    }
}
