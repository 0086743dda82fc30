/*
 * Drives the flight-history search and My Flights screens as a user would, and checks them against
 * the local AviationServer. The show helper hosts fragments in a bare FragmentActivity and keeps
 * its controller, so a test can pause and resume the host. showMyFlights puts My Flights at the
 * start of the main navigation graph. Network results arrive on the main looper, so tests sleep
 * and idle it until a list fills. Helpers act out taps on drop-downs and date pickers, and lay
 * lists out so every row can be read.
 */
package com.example.flighttracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flighttracking.activities.FlightHistory.FlightHistoryActivity;
import com.example.flighttracking.ui.History.HistoryFragment;
import com.example.flighttracking.ui.MyFlights.BarCodeActivity;
import com.example.flighttracking.ui.MyFlights.MyFlightsFragment;
import com.example.flighttracking.ui.flightSchedules.FlightSchedulesFragment;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

import app.data.FlightDataRepository;
import app.lookup.model.Airline;
import app.lookup.model.Airport;
import app.network.ApiClient;
import app.network.AviationApi;
import app.ui.flights.FlightState;
import aviation.stub.AviationServer;
import flight.schedule.FlightStatus;

/**
 * Flight history (search form and results) and My Flights (near me, boarding-pass scan), through
 * the screens as the app joins them: the aviation stand-in server answers, a location is fed to
 * Robolectric's LocationManager and the scanner's answer is handed back as ZXing's would be.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HistoryAndMyFlightsTest.KarachiGeocoder.class)
public class HistoryAndMyFlightsTest {
    /**
     * Every request carries this key. setUp hands it to the app so that the app's calls and the
     * test's own calls match on the server.
     */
    private static final String KEY = "test-key";

    /** The geocoder answers every location with a Karachi address. */
    @Implements(Geocoder.class)
    public static class KarachiGeocoder {
        /**
         * The coordinates are ignored, so any fed location resolves to the locality Karachi, which
         * near-me then passes on as the schedules' city.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // An Address needs a locale, so the default one is used.
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Shahrah-e-Faisal, Karachi");
            address.setLocality("Karachi");
            return Collections.singletonList(address);
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // This is set once for the class, and the app's ApiClient builds against this URL.
        System.setProperty("aviation.base.url", AviationServer.start(0));
    }

    @Before
    public void setUp() {
        // The field is static, so it is written again before each test.
        ApplicationClass.apiKey = KEY;
        // Paid, so the screens open without the unlock screen and show no ads.
        FlightState.flightsLoaded = true;
        // The instance is dropped at once; only what its constructor sets up for the screens is
        // wanted.
        new FlightDataRepository(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aHistorySearchListsTheFlightsTheServerAnswers() throws Exception {
        HistoryFragment form = show(new HistoryFragment());
        choose(form.binding.airportEdit, item -> "LHR".equals(((Airport) item).getCodeIataAirport()));
        choose(form.binding.airlineEdit, item -> "BA".equals(((Airline) item).getCodeIataAirline()));
        pickDate(form.binding.dateFromText, 2026, 12, 14);
        pickDate(form.binding.dateToText, 2026, 12, 17);
        // The click only starts FlightHistoryActivity. The intent it sends carries the search, so
        // the results screen is built from that same intent.
        form.binding.searchText.performClick();

        Intent search = shadowOf(form.requireActivity()).getNextStartedActivity();
        assertEquals(FlightHistoryActivity.class.getName(), search.getComponent().getClassName());
        FlightHistoryActivity results = Robolectric.buildActivity(FlightHistoryActivity.class, search).setup().get();
        // Polls up to 500 times at 20 ms each, about ten seconds, until the adapter is set. The
        // sleep gives the request's background thread time to work, and idle runs the answer it
        // posts to the main looper.
        for (int i = 0; i < 500 && results.binding.flightList.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Set<String> expected = new HashSet<>();
        AviationApi api = ApiClient.buildRetrofit().create(AviationApi.class);
        // The same query sent straight to the server gives the flight numbers the list must show.
        // They are kept as a set because row order is not checked.
        for (FlightStatus flight : api.getFlightsHistory(KEY, "LHR", "departure", "2026-12-14", "2026-12-17", "BA", "", "").execute().body()) {
            expected.add(flight.getFlight().getIataNumber());
        }
        assertFalse(expected.isEmpty());
        assertEquals(expected, new HashSet<>(rows(results.binding.flightList, R.id.flight_num)));
        // Every row shows LHR as its origin, the airport chosen in the form.
        assertEquals(Collections.singleton("LHR"), new HashSet<>(rows(results.binding.flightList, R.id.f_city)));
        // BA15 leaves at 21:05 and lands at 17:15 the next day.
        int ba15 = rows(results.binding.flightList, R.id.flight_num).indexOf("BA15");
        // From 21:05 to midnight is 2h 55m, and on to 17:15 adds 17h 15m, giving 20h 10m. The
        // arrival is shown in 12-hour form.
        assertEquals("05:15 PM", rows(results.binding.flightList, R.id.arrival_time).get(ba15));
        assertEquals("20h 10m", rows(results.binding.flightList, R.id.total_time).get(ba15));

        // Opened without a search, the screen shows its search form.
        FlightHistoryActivity bare = Robolectric.buildActivity(FlightHistoryActivity.class).setup().get();
        // The activity is built with no intent extras, so there is no search to run.
        assertEquals(View.VISIBLE, bare.binding.noRecordFoundContainer.getVisibility());
    }

    @Test
    public void datesOutsideTheAllowedRangeAreRefused() {
        HistoryFragment form = show(new HistoryFragment());
        pickDate(form.binding.dateToText, 2026, 12, 17);
        // A to-date picked before any from-date is refused with a toast.
        assertEquals("Please first select the Start Date.", ShadowToast.getTextOfLatestToast());

        pickDate(form.binding.dateFromText, 2020, 1, 10);
        assertEquals("Please select the Date From 14-MAY-2020", ShadowToast.getTextOfLatestToast());
        // A from-date earlier than the first allowed one leaves both the stored value and the
        // label text empty.
        assertEquals("", form.dateFrom);
        assertEquals("", form.binding.dateFromText.getText().toString());
        pickDate(form.binding.dateFromText, 2020, 5, 14);
        // pickDate passes month 5 to the picker as 4, because the picker counts months from 0. The
        // form stores the date as zero-padded year-month-day.
        assertEquals("2020-05-14", form.dateFrom);

        pickDate(form.binding.dateFromText, 2026, 12, 15);
        pickDate(form.binding.dateToText, 2026, 12, 14);
        // A to-date earlier than the from-date is refused. The from-date keeps its value and
        // dateTo stays empty.
        assertEquals("To date must greater then from date.", ShadowToast.getTextOfLatestToast());
        assertEquals("2026-12-15", form.dateFrom);
        assertEquals("", form.dateTo);
    }

    @Test
    public void addShowsTheMyFlightsMenu() {
        MyFlightsFragment myFlights = showMyFlights();
        assertFalse(myFlights.binding.menuContainer.isShown());
        myFlights.binding.add.performClick();
        // Advancing the looper clock 400 ms lets any work the click posted with a delay run before
        // the menu is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(myFlights.binding.menuContainer.isShown() && myFlights.binding.add.isShown());
    }

    @Test
    public void nearMeOpensTheSchedulesOfTheCityAtTheFedLocation() {
        MyFlightsFragment myFlights = showMyFlights();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(24.9);
        location.setLongitude(67.16);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        // The first fix goes to the listener that My Flights registered when it started.
        shadowOf(Looper.getMainLooper()).idle();
        // After a pause, as when the location-settings dialog shows, the updates come back.
        hostController.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The second fix has a new latitude, so the assertion can tell it was received after the
        // resume.
        location.setLatitude(24.95);
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
        // lastLocation holds the newest fix. An exact match is asked for because the value is
        // stored, not computed.
        assertEquals(24.95, myFlights.lastLocation.getLatitude(), 0);

        myFlights.binding.nearMe.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Navigation replaced My Flights inside the same NavHostFragment, so its parent is the
        // host to ask.
        NavHostFragment host = (NavHostFragment) myFlights.getParentFragment();
        assertEquals(R.id.nav_flight_schedules, host.getNavController().getCurrentDestination().getId());
        FlightSchedulesFragment schedules = (FlightSchedulesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The city comes from the geocoder shadow, and the schedules list keeps only that city's
        // airports.
        assertEquals("Karachi", schedules.getArguments().getString("city"));
        assertEquals(Arrays.asList("Jinnah International"), rows(schedules.binding.airportList, R.id.name));
    }

    @Test
    public void aScannedBoardingPassReachesMyFlights() {
        // Camera permission is granted first, so the barcode button goes straight to the scan
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MyFlightsFragment myFlights = showMyFlights();
        myFlights.binding.barcode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity host = shadowOf(myFlights.requireActivity());
        ShadowActivity.IntentForResult scan = host.getNextStartedActivityForResult();
        // The scan screen is started for a result, so its answer comes back to the activity
        // hosting My Flights.
        assertEquals(BarCodeActivity.class.getName(), scan.intent.getComponent().getClassName());

        Activity barCode = Robolectric.buildActivity(BarCodeActivity.class, scan.intent).setup().get();
        ShadowActivity.IntentForResult scanner = shadowOf(barCode).getNextStartedActivityForResult();
        // BarCodeActivity in turn starts the ZXing scan intent and asks for the listed barcode
        // formats.
        assertEquals("com.google.zxing.client.android.SCAN", scanner.intent.getAction());
        assertEquals("CODABAR,CODE_39,CODE_93,CODE_128,EAN_8,EAN_13,ITF,UPC_A,UPC_E", scanner.intent.getStringExtra("SCAN_FORMATS"));
        // The result is handed back the way the scanner would send it: the text under SCAN_RESULT
        // and the format under SCAN_RESULT_FORMAT.
        shadowOf(barCode).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent()
                .putExtra("SCAN_RESULT", "M1DOE/JOHN EABC123 LHRJFKBA 0117").putExtra("SCAN_RESULT_FORMAT", "CODE_128"));
        assertTrue(barCode.isFinishing());

        // Robolectric does not pass one built activity's result to another, so the result code and
        // data are handed to the host here.
        host.receiveResult(scan.intent, shadowOf(barCode).getResultCode(), shadowOf(barCode).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // My Flights shows the scanned text and the format as two toasts.
        assertTrue(ShadowToast.showedToast("ID : M1DOE/JOHN EABC123 LHRJFKBA 0117"));
        assertTrue(ShadowToast.showedToast("FORMAT : CODE_128"));

        // A scan given up reaches My Flights as nothing found.
        myFlights.binding.barcode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        scan = host.getNextStartedActivityForResult();
        barCode = Robolectric.buildActivity(BarCodeActivity.class, scan.intent).setup().get();
        // The scan is cancelled with no data intent.
        shadowOf(barCode).receiveResult(shadowOf(barCode).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(barCode).getResultCode());
        host.receiveResult(scan.intent, shadowOf(barCode).getResultCode(), shadowOf(barCode).getResultIntent());
        // With no data, the ID is reported as not found.
        assertEquals("ID : Not Found", ShadowToast.getTextOfLatestToast());
    }

    /** The activity the last shown fragment stands in. */
    private static ActivityController<FragmentActivity> hostController;

    private static <F extends Fragment> F show(F fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The controller is kept so the near-me test can pause and resume the activity hosting My
        // Flights.
        hostController = controller;
        // The theme is set on the activity before it is started, so views inflate with the app's
        // theme attributes during setup.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity host = controller.setup().get();
        // commitNow adds the fragment at once, so its views and binding exist when show returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * My Flights as the main graph's start, with the location permission granted (Dexter answers
     * at once) and a GPS provider on.
     */
    private static MyFlightsFragment showMyFlights() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and an enabled GPS provider let My Flights start location updates without
        // a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        NavHostFragment host = show(new NavHostFragment());
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.mobile_navigation);
        // The graph's own start destination is replaced so that My Flights opens first.
        graph.setStartDestination(R.id.nav_my_flights);
        navController.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
        // The second idle runs work posted while the first idle was handled, such as the start
        // fragment's own setup.
        shadowOf(Looper.getMainLooper()).idle();
        // The start destination's fragment is the host's primary navigation fragment.
        return (MyFlightsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks the first suggestion that matches, as a tap on it in the drop-down would. */
    private static void choose(AutoCompleteTextView field, Predicate<Object> wanted) {
        // The ListView serves only as the AdapterView handed to the listener. Because it holds the
        // field's adapter, its getItemAtPosition returns the same items the listener reads.
        ListView dropDown = new ListView(field.getContext());
        dropDown.setAdapter(field.getAdapter());
        for (int i = 0; i < dropDown.getCount(); i++) {
            if (wanted.test(dropDown.getItemAtPosition(i))) {
                // Position and id are both i. The view is null because no row was laid out.
                field.getOnItemClickListener().onItemClick(dropDown, null, i, i);
                return;
            }
        }
        // This is reached only when no suggestion matches, including when the adapter is empty.
        fail("no such suggestion");
    }

    /** Opens the label's date picker and sets the date (month 1-12). */
    private static void pickDate(TextView label, int year, int month, int day) {
        label.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0.
        dialog.updateDate(year, month - 1, day);
        // The positive button sends the chosen date to the form's listener, and idle then runs
        // whatever that listener posts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out in a tall window and returns the text of the given view in every row. */
    private static List<String> rows(RecyclerView list, int id) {
        // The width is exactly 1080 and the height is capped at 100000, so the RecyclerView lays
        // out every item rather than one screen's worth. That way getChildAt reaches all rows.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(100000, MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must contain a TextView with the given id.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
