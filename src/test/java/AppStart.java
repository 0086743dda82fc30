/*
 * Runs the real launch sequence end to end under Robolectric, screen by screen. Each screen is the
 * intent the previous one started; show builds that activity and drains the main looper. The test
 * then advances the looper by the time the screen waits, taps the control that leads on, and
 * prints every visible text. The screens are the intro, splash, offer, tutorial and main screens.
 * The Firebase provider and the aviation.base.url property are set before the first activity,
 * which is found through the package manager's launcher query.
 */
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import aviation.stub.AviationServer;

/**
 * Starts the app as Android would, with Robolectric as the host: the aviation
 * stand-in server, the launcher activity from the manifest, the main looper through the splash
 * delays. Plays the user's taps (consent, Continue, skip, get started) up to the main screen, and prints each screen that
 * comes to the front with the texts on it. Asserts nothing. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // AviationServer.start(0) returns the base URL put into aviation.base.url; it is set
        // before any activity is built.
        System.setProperty("aviation.base.url", AviationServer.start(0));
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Android starts the manifest's content providers (Firebase's init provider) with the app.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, pkg + ".firebaseinitprovider");

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        // get(0) takes the first activity answering the launcher intent. If none is declared, it
        // throws IndexOutOfBoundsException.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Activity intro = show(launcher.setClassName(pkg, name));
        // The remote config fetch ends on a Firebase thread; then the start button shows.
        for (int i = 0; i < 500 && intro.findViewById(R.id.start).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        print(intro);
        intro.findViewById(R.id.checkbox).performClick();
        intro.findViewById(R.id.start).performClick();

        Activity splash = show(next());
        // idleFor moves the paused looper's clock on by 9 seconds and runs every message posted
        // with a delay inside that window, without real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(9));
        print(splash);
        splash.findViewById(R.id._continue).performClick();
        shadowOf(getMainLooper()).idle();

        Activity offer = show(next());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        print(offer);
        offer.findViewById(R.id.close).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        Activity tutorial = show(next());
        print(tutorial);
        ((ViewPager2) tutorial.findViewById(R.id.viewPagerImageSlider)).setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        tutorial.findViewById(R.id.start).performClick();

        Activity main = show(next());
        print(main);
        // Without the location permission the main screen opens the permission screen.
        Intent permissions = next();
        if (permissions != null) print(show(permissions));
    }

    /**
     * getNextStartedActivity pops the oldest intent recorded by startActivity and returns null
     * when none is left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The class named by the intent's component is loaded by reflection. setup then takes it
        // through create, start, resume and visible, as a system launch would.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not visible is skipped together with its whole subtree, so only texts a
        // user could see are printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
