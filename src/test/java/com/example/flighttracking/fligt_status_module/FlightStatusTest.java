/*
 * Drives FlightStatusActivity's route, airline and flight-number tabs end to end against the local
 * aviation server, which is started once for the class. An unpaid search always opens
 * PremiumInnerActivity first. buyOnUnlockScreen pops that intent, reports a purchase and returns
 * the next started intent, which the test builds into the result screen and polls with waitFor
 * until its adapter appears. Static state is shared across tests: FlightState and the key are
 * reset before each test, but AdManager's fields are not, so every test that counts rows clears or
 * restores them itself.
 */
package com.example.flighttracking.fligt_status_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flighttracking.ApplicationClass;
import com.example.flighttracking.PremiumInnerActivity;
import com.example.flighttracking.activities.ByAirlineFlights.ByAirlineFlightsActivity;
import com.example.flighttracking.activities.FlightsMapsActivity;
import com.example.flighttracking.activities.TrackerFlights.FlightTrackerListActivity;
import com.example.flighttracking.fligt_status_module.ui.airline.ByAirlineFragment;
import com.example.flighttracking.fligt_status_module.ui.fligtnumber.ByFlightNumberFragment;
import com.example.flighttracking.fligt_status_module.ui.route.ByRouteFragment;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdManager;
import app.lookup.model.City;
import app.tracker.FlightTrackerListCallback;
import app.ui.flights.FlightState;
import aviation.stub.AviationServer;
import flight.tracking.TrackedFlight;
import retrofit2.Response;

/** The flight-status tabs: each search from its tab to the result the user sees. */
@RunWith(RobolectricTestRunner.class)
public class FlightStatusTest {
    /**
     * Product id handed to onProductPurchased in buyOnUnlockScreen.
     */
    private static final String PRODUCT = "com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours";
    /**
     * Set once in startServer, so all tests share one server.
     */
    private static String baseUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 takes a free port; the returned URL ends in "/v2/public/".
        baseUrl = AviationServer.start(0);
    }

    @Before
    public void unpaidWithAKey() {
        // Set before any screen is built, so anything reading aviation.base.url during a search
        // sees the local server.
        System.setProperty("aviation.base.url", baseUrl);
        // The key the app reads from its remote config; the hand-off statics start empty and unpaid.
        ApplicationClass.apiKey = "test-key";
        FlightState.flightsLoaded = false;
        // flightNumberFindsItsFlightAndAnUnknownOneIsNotFound waits for this to become non-null,
        // so a list left over from an earlier test would end that wait at once.
        FlightState.trackedFlights = null;
        FlightState.pendingIntent = null;
    }

    @Test
    public void routeSearchListsTheFlightsBetweenTheTwoCities() throws Exception {
        // openTab's argument picks the tab: 1 route, 2 airline, 3 flight number, as the casts in
        // these tests show.
        ByRouteFragment route = (ByRouteFragment) openTab(1);
        pickCity(route.binding.fromInput, "London");
        pickCity(route.binding.toInput, "New York");
        route.binding.searchButton.performClick();

        // The intent returned by buyOnUnlockScreen is the result screen's own intent, so the route
        // the search chose reaches the list through its extras.
        FlightTrackerListActivity list = Robolectric.buildActivity(FlightTrackerListActivity.class, buyOnUnlockScreen()).setup().get();
        // The adapter appears only once the network answer has come back, hence the polling.
        waitFor(() -> list.adapter != null);

        // Of the live flights only BA117 flies London (LHR) to New York (JFK).
        assertEquals(new TreeSet<>(Arrays.asList("BA117")), shownFlightNumbers(list.binding.flightList));

        // A flight with no departure code, after one from London, is not taken to be from London.
        AdManager.nativeAdList.clear();
        // A hand-built answer whose second flight has an empty departure object, and so no
        // departure code.
        List<TrackedFlight> answer = new Gson().fromJson("[{\"departure\": {\"iataCode\": \"LHR\"}, \"arrival\":"
                + " {\"iataCode\": \"JFK\"}, \"flight\": {\"iataNumber\": \"BA117\"}}, {\"departure\": {}, \"arrival\":"
                + " {\"iataCode\": \"JFK\"}, \"flight\": {\"iataNumber\": \"XX1\"}}]", new TypeToken<List<TrackedFlight>>() {}.getType());
        // Calling the callback directly with a null call shows it filters: XX1 is dropped, and
        // BA117 is not duplicated, because shownFlightNumbers fails on a repeated number.
        new FlightTrackerListCallback(list).onResponse(null, Response.success(answer));
        assertEquals(new TreeSet<>(Arrays.asList("BA117")), shownFlightNumbers(list.binding.flightList));

        // With an ad held and an ad interval of one, the flight gets its ad slot.
        int interval = AdManager.nativeAdRefreshCount;
        AdManager.appContext = RuntimeEnvironment.getApplication();
        AdManager.recyclerNativeAdUnitId = "stand-in-recycler-native-ad";
        AdManager.loadRecyclerNativeAds();
        // Idling lets the ad load finish on the main looper before the list is rebuilt.
        shadowOf(Looper.getMainLooper()).idle();
        AdManager.nativeAdRefreshCount = 1;
        try {
            new FlightTrackerListCallback(list).onResponse(null, Response.success(answer));
            // Traced: the answer keeps only BA117, and with an interval of one it gets one ad
            // slot, giving 1 flight + 1 ad = 2 items.
            assertEquals(2, list.adapter.getItemCount());
        } finally {
            AdManager.nativeAdRefreshCount = interval;
            AdManager.nativeAdList.clear();
        }
    }

    @Test
    public void airlinePickListsThatAirlinesFlights() throws Exception {
        // Cleared so that every row is an airline, which the distinct-name check below relies on.
        AdManager.nativeAdList.clear();
        ByAirlineFragment airline = (ByAirlineFragment) openTab(2);
        RecyclerView airlines = airline.binding.resultList;
        // A RecyclerView creates its child rows only on layout, so this must run before the rows
        // are read.
        layOut(airlines);
        // With no ad held, each airline shows once.
        Set<String> names = new TreeSet<>();
        for (int i = 0; i < airlines.getChildCount(); i++) {
            names.add(((TextView) airlines.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        // The set drops repeats, so equal sizes mean no airline row appears twice.
        assertEquals(airlines.getChildCount(), names.size());
        airline.binding.airlineSearchEdit.setText("British");
        // The filter changes the adapter, so the list is laid out again before the rows are
        // searched.
        layOut(airlines);
        for (int i = 0; i < airlines.getChildCount(); i++) {
            TextView name = airlines.getChildAt(i).findViewById(R.id.name);
            // The null check skips rows without a name view.
            if (name != null && name.getText().toString().equals("British Airways")) {
                airlines.getChildAt(i).performClick();
                break;
            }
        }

        ByAirlineFlightsActivity list = Robolectric.buildActivity(ByAirlineFlightsActivity.class, buyOnUnlockScreen()).setup().get();
        waitFor(() -> list.adapter != null);

        // Only the two flights of the picked airline are expected, compared as sorted sets.
        assertEquals(new TreeSet<>(Arrays.asList("BA117", "BA15")), shownFlightNumbers(list.binding.flightList));
    }

    @Test
    public void flightNumberFindsItsFlightAndAnUnknownOneIsNotFound() throws Exception {
        ByFlightNumberFragment number = (ByFlightNumberFragment) openTab(3);
        // An unknown, lower-case number; the test waits until the loading text shows the not-found
        // string.
        number.binding.edtFrom.setText("zz999");
        number.binding.searchButton.performClick();
        String notFound = number.getString(R.string.flight_not_founds);
        waitFor(() -> notFound.equals(number.binding.loadingText.getText().toString()));

        // Lower-case input still finds BA117.
        number.binding.edtFrom.setText("ba117");
        number.binding.searchButton.performClick();
        waitFor(() -> FlightState.trackedFlights != null);

        // The match is handed to the map through FlightState; unpaid, the unlock screen comes first.
        assertEquals("BA117", FlightState.trackedFlights.get(0).getFlight().getIataNumber());
        assertEquals(1, FlightState.trackedFlights.size());
        // The map screen is held in FlightState.pendingIntent while the unlock screen opens first.
        assertEquals(FlightsMapsActivity.class.getName(), FlightState.pendingIntent.getComponent().getClassName());
        assertEquals(PremiumInnerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void unpaidSearchShowsTheUnlockScreenWhoseNextButtonLeadsOnToTheResult() throws Exception {
        ByRouteFragment route = (ByRouteFragment) openTab(1);
        pickCity(route.binding.fromInput, "London");
        pickCity(route.binding.toInput, "New York");
        route.binding.searchButton.performClick();

        Intent unlock = nextStarted();
        assertEquals(PremiumInnerActivity.class.getName(), unlock.getComponent().getClassName());
        Robolectric.buildActivity(PremiumInnerActivity.class, unlock).setup();
        // The binding is static on PremiumInnerActivity, so the screen's views are reached without
        // keeping the built activity.
        PremiumInnerActivity.binding.buyPremiumText.performClick();
        // The result follows after the screen's one-second wait and the interstitial.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent result = nextStarted();
        assertEquals(FlightTrackerListActivity.class.getName(), result.getComponent().getClassName());
        // These are the picked cities' codes, not their airports' (the flight data uses LHR and
        // JFK).
        assertEquals("LON", result.getStringExtra("depIata"));
        assertEquals("NYC", result.getStringExtra("arrIata"));
    }

    private static Fragment openTab(int searchType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlightStatusActivity.class).putExtra("search_type", searchType);
        FlightStatusActivity activity = Robolectric.buildActivity(FlightStatusActivity.class, intent).setup().get();
        // Idling lets the navigation host attach the tab's fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The tab on show is the primary navigation fragment of the nav host's child manager;
        // callers cast it to the tab they asked for.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_flght_status_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Types the city's name and picks the first suggestion, as the user does. */
    private static void pickCity(AutoCompleteTextView input, String name) throws Exception {
        input.setText(name);
        // Suggestions are filtered asynchronously, and earlier results may list other cities, so
        // the wait lasts until the first one is exactly this city.
        waitFor(() -> input.getAdapter().getCount() > 0 && ((City) input.getAdapter().getItem(0)).getNameCity().equals(name));
        ListView suggestions = new ListView(input.getContext());
        // A throwaway ListView acts as the dropdown parent and carries the input's adapter, and
        // position 0 is the first suggestion.
        suggestions.setAdapter(input.getAdapter());
        input.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
    }

    /** On the unlock screen the search opened, the user buys; the billing library then reports the purchase. */
    private static Intent buyOnUnlockScreen() {
        Intent unlock = nextStarted();
        assertEquals(PremiumInnerActivity.class.getName(), unlock.getComponent().getClassName());
        PremiumInnerActivity inner = Robolectric.buildActivity(PremiumInnerActivity.class, unlock).setup().get();
        // titleText is clicked first, then the purchase is reported directly with the product id
        // and null details.
        PremiumInnerActivity.binding.titleText.performClick();
        inner.onProductPurchased(PRODUCT, null);
        // The screen the unlock screen starts after the purchase is the search result.
        return nextStarted();
    }

    private static Intent nextStarted() {
        // Read from the application's shadow, so an intent started by any activity or fragment is
        // seen; reading it pops the intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return intent;
    }

    private static Set<String> shownFlightNumbers(RecyclerView list) {
        layOut(list);
        Set<String> numbers = new TreeSet<>();
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView number = list.getChildAt(i).findViewById(R.id.flight_num);
            // Rows without a flight_num view, such as ad rows, are not counted.
            if (number != null) {
                numbers.add(number.getText().toString());
                rows++;
            }
        }
        assertTrue("no rows shown", list.getChildCount() > 0);
        // Traced: BA117 shown twice gives a set of 1 but rows = 2, which fails.
        assertEquals("a flight is shown twice", numbers.size(), rows);
        return numbers;
    }

    private static void layOut(RecyclerView list) {
        // Idling first applies adapter updates already posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 1080 × 4000 size lays out enough rows to hold every flight, since only laid-out
        // rows exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** Lets the network threads and the main looper run until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the 10 s limit. Sleeping lets the network threads run, and
        // idling delivers what they posted to the main looper.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The last check turns a timeout into a test failure rather than a silent pass.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
