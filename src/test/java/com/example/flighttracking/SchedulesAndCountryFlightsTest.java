/*
 * Checks the schedule screens and the by-country screen against the local AviationServer. Each
 * list is compared with the answer the test fetches itself through the same API. Fragments are
 * hosted in a bare FragmentActivity, and list screens are launched with the extras the app passes.
 * The await helper polls the main looper until the loader hides, and rows lays a list out so every
 * row can be read. Native ads are static state in AdManager: setUp clears them, and holdANativeAd
 * loads one for the tests that check ad rows.
 */
package com.example.flighttracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flighttracking.activities.ByCountryFlights.ByCountryFlightsActivity;
import com.example.flighttracking.activities.FlightSchedule.FlightScheduleActivity;
import com.example.flighttracking.activities.FlightsMapsActivity;
import com.example.flighttracking.activities.RouteFlights.FlightListActivity;
import com.example.flighttracking.activities.SheduledFlights.FlightListScheduledActivity;
import com.example.flighttracking.ui.bycountry.ByCountryFragment;
import com.example.flighttracking.ui.flightSchedules.FlightSchedulesFragment;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Response;

import app.ads.AdManager;
import app.data.FlightDataRepository;
import app.databinding.FlightListBinding;
import app.lookup.model.Airport;
import app.network.ApiClient;
import app.network.AviationApi;
import app.schedule.ui.FlightScheduleCallback;
import app.ui.flights.FlightState;
import aviation.stub.AviationServer;
import flight.board.FlightBoardEntry;
import flight.summary.FlightSummary;
import flight.tracking.TrackedFlight;

/**
 * Schedules (airport list, board, scheduled flights, routes) and flights by country, each checked
 * against what the aviation stand-in server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulesAndCountryFlightsTest {
    /**
     * The app uses this key once setUp sets it, and the test's own requests use it too.
     */
    private static final String KEY = "test-key";

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 picks a free port, and the app's ApiClient builds against this URL.
        System.setProperty("aviation.base.url", AviationServer.start(0));
    }

    @Before
    public void setKey() {
        // The key is reset before each test because one test sets it to null.
        ApplicationClass.apiKey = KEY;
        // Native ads loaded by earlier tests would take the lists' ad slots.
        AdManager.nativeAdList.clear();
    }

    @Test
    public void schedulesFilterAirportsAndAPickShowsItsDepartures() throws Exception {
        FlightSchedulesFragment fragment = show(new FlightSchedulesFragment(), null);
        fragment.binding.searchInput.setText("heathrow");
        // Typing heathrow in lower case finds London Heathrow, so the filter ignores case. rows
        // also lays out the filtered list, which lets the click below reach its first row.
        assertEquals(Arrays.asList("London Heathrow"), rows(fragment.binding.airportList, R.id.name));

        fragment.binding.airportList.getChildAt(0).performClick();
        Intent board = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(FlightScheduleActivity.class.getName(), board.getComponent().getClassName());
        FlightScheduleActivity activity = Robolectric.buildActivity(FlightScheduleActivity.class, board).setup().get();
        // The board loads over the network, and await returns once the answer has been shown.
        await(activity.binding);

        Set<String> expected = new HashSet<>();
        for (FlightBoardEntry flight : api().getDepartures(KEY, "LHR", "departure").execute().body()) {
            expected.add(flight.getFlight().getIataNumber());
        }
        assertFalse(expected.isEmpty());
        // The lists are compared as sets because row order is not checked here.
        assertEquals(expected, new HashSet<>(rows(activity.binding.flightList, R.id.flight_num)));
        assertEquals(new HashSet<>(Arrays.asList("LHR")), new HashSet<>(rows(activity.binding.flightList, R.id.f_city)));
        // BA15 leaves at 21:05 and lands at 17:15 the next day.
        List<String> numbers = rows(activity.binding.flightList, R.id.flight_num);
        // From 21:05 to 17:15 the next day is 2h 55m plus 17h 15m, which gives 20h 10m.
        assertEquals("20h 10m", rows(activity.binding.flightList, R.id.total_time).get(numbers.indexOf("BA15")));
    }

    @Test
    public void aBoardEntryThatCannotBeReadDropsOnlyItself() throws Exception {
        FlightScheduleActivity board = board();
        // The first entry has a flight number but no departure or arrival; the second entry is
        // complete.
        List<FlightBoardEntry> answer = new Gson().fromJson("[{\"flight\": {\"iataNumber\": \"XX1\"}},"
                + " {\"departure\": {\"iataCode\": \"LHR\"}, \"arrival\": {\"iataCode\": \"JFK\"},"
                + " \"flight\": {\"iataNumber\": \"BA117\"}}]", new TypeToken<List<FlightBoardEntry>>() {}.getType());
        // The callback is fed directly on the main thread with no call object, and the list is
        // replaced by whatever the callback keeps.
        new FlightScheduleCallback(board).onResponse(null, Response.success(answer));
        // Only the readable entry is shown. The unreadable one is dropped without losing the rest.
        assertEquals(Arrays.asList("BA117"), rows(board.binding.flightList, R.id.flight_num));
    }

    @Test
    public void anAdIntervalOfZeroOrOneStillShowsTheBoard() throws Exception {
        // The interval is static, so it is saved here and put back in finally even when an
        // assertion fails.
        int interval = AdManager.adDisplayIntervalSeconds;
        holdANativeAd();
        try {
            AdManager.adDisplayIntervalSeconds = 0;
            FlightScheduleActivity board = board();
            assertEquals(4, rows(board.binding.flightList, R.id.flight_num).size());
            // At an interval of 0, no ad row appears among the four flights.
            assertEquals(0, rows(board.binding.flightList, R.id.native_ad_container).size());
            // Each flight gets its ad slot.
            AdManager.adDisplayIntervalSeconds = 1;
            // At an interval of 1, the adapter counts four flights and four ad slots, so 4 + 4 =
            // 8.
            assertEquals(8, board().adapter.getItemCount());
        } finally {
            AdManager.adDisplayIntervalSeconds = interval;
        }
    }

    @Test
    public void aCityArgumentKeepsOnlyThatCitysAirports() {
        Bundle args = new Bundle();
        args.putString("city", "karachi");
        FlightSchedulesFragment fragment = show(new FlightSchedulesFragment(), args);
        // The city is matched ignoring case, and only Karachi's airport remains.
        assertEquals(Arrays.asList("Jinnah International"), rows(fragment.binding.airportList, R.id.name));
    }

    @Test
    public void scheduledFlightsListTheServersDeparturesToTheArrivalAirport() throws Exception {
        List<FlightBoardEntry> board = api().getArrivals(KEY, "LHR", "departure").execute().body();
        // The first board entry fixes the arrival airport. The expected list keeps the server's
        // order for that airport.
        String arrIata = board.get(0).getArrival().getIataCode();
        List<String> expected = new ArrayList<>();
        for (FlightBoardEntry flight : board) {
            if (arrIata.equals(flight.getArrival().getIataCode())) {
                expected.add(flight.getFlight().getIataNumber());
            }
        }
        // The screen gets its route through the depIata and arrIata extras.
        FlightListScheduledActivity activity = launch(FlightListScheduledActivity.class, "LHR", arrIata);
        await(activity.binding);
        assertEquals(expected, rows(activity.binding.flightList, R.id.flight_num));

        // A tap opens the map on that flight, whatever an earlier screen left for the map.
        FlightState.trackedFlights = api().getFlights(KEY).execute().body();
        // The shared list is reversed, so a map that picked its flight by the tapped row's
        // position in this list would show a different flight.
        Collections.reverse(FlightState.trackedFlights);
        activity.binding.flightList.getChildAt(0).performClick();
        FlightsMapsActivity map = Robolectric.buildActivity(FlightsMapsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("LHR " + arrIata + " " + expected.get(0), ((TextView) map.findViewById(R.id.f_city)).getText()
                + " " + ((TextView) map.findViewById(R.id.t_city)).getText() + " " + ((TextView) map.findViewById(R.id.flight_num)).getText());
        // The map's details panel starts hidden.
        assertEquals(View.GONE, map.findViewById(R.id.details).getVisibility());
    }

    @Test
    public void routesListTheServersRoutesToTheArrivalAirport() throws Exception {
        List<FlightSummary> routes = api().getRoutes(KEY, "LHR").execute().body();
        String arrIata = routes.get(0).getArrivalIata();
        List<String> expected = new ArrayList<>();
        for (FlightSummary route : routes) {
            if (arrIata.equals(route.getArrivalIata())) {
                // A route's row shows its airline's ICAO code followed by the flight number.
                expected.add(route.getAirlineIcao() + route.getFlightNumber());
            }
        }
        FlightListActivity activity = launch(FlightListActivity.class, "LHR", arrIata);
        await(activity.binding);
        assertEquals(expected, rows(activity.binding.flightList, R.id.flight_num));
    }

    @Test
    public void aRefusedRequestShowsTheEmptyView() throws Exception {
        // With no key the server refuses the call. The screen must still hide the loader and show
        // its empty view.
        ApplicationClass.apiKey = null;
        FlightListActivity activity = launch(FlightListActivity.class, "LHR", "JFK");
        await(activity.binding);
        assertEquals(View.VISIBLE, activity.binding.noRecordFoundContainer.getVisibility());
        assertEquals(0, rows(activity.binding.flightList, R.id.flight_num).size());
    }

    @Test
    public void aCountryPickListsItsDepartures() throws Exception {
        ByCountryFragment fragment = show(new ByCountryFragment(), null);
        List<String> countries = rows(fragment.binding.countryList, R.id.name);
        // Each country is listed only once.
        assertEquals(new HashSet<>(countries).size(), countries.size());
        fragment.binding.searchInput.setText("united kingdom");
        // Lays out the filtered list, so its first child is the single match before the tap.
        rows(fragment.binding.countryList, R.id.name);
        fragment.binding.countryList.getChildAt(0).performClick();
        Intent pick = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        // The pick passes the country's two-letter code on to the next screen.
        assertEquals("GB", pick.getStringExtra("code_iso2_country"));
        ByCountryFlightsActivity activity = Robolectric.buildActivity(ByCountryFlightsActivity.class, pick).setup().get();
        await(activity.binding);

        Set<String> airports = new HashSet<>();
        // The expected flights are those leaving any airport that the repository places in that
        // country.
        for (Airport airport : FlightDataRepository.airports) {
            if ("GB".equals(airport.getCodeIso2Country())) airports.add(airport.getCodeIataAirport());
        }
        Set<String> expected = new HashSet<>();
        for (TrackedFlight flight : api().getFlights(KEY).execute().body()) {
            if (airports.contains(flight.getDeparture().getIataCode())) expected.add(flight.getFlight().getIataNumber());
        }
        assertFalse(expected.isEmpty());
        List<String> shown = rows(activity.binding.flightList, R.id.flight_num);
        assertEquals(expected, new HashSet<>(shown));
        // Sizes are compared as well, because a set would hide a flight listed twice.
        assertEquals(expected.size(), shown.size());
    }

    @Test
    public void aFilteredListShowsEachFlightOnceBesideItsAdRow() throws Exception {
        holdANativeAd();
        FlightScheduleActivity board = board();

        board.binding.searchInput.setText("british");
        // Filtering by airline name keeps three flights, with one ad row beside them.
        assertEquals(Arrays.asList("BA117", "BA15", "BA283"), rows(board.binding.flightList, R.id.flight_num));
        assertEquals(1, rows(board.binding.flightList, R.id.native_ad_container).size());
        board.binding.searchInput.setText("");
        // Clearing the filter brings back all four flights in the server's order.
        assertEquals(Arrays.asList("BA117", "AA6135", "BA15", "BA283"), rows(board.binding.flightList, R.id.flight_num));
    }

    @Test
    public void withNoAdHeldEachAirportAndFlightShowsOnce() throws Exception {
        FlightSchedulesFragment fragment = show(new FlightSchedulesFragment(), null);
        List<String> airports = rows(fragment.binding.airportList, R.id.name);
        // Every airport in the repository is shown, and each appears once.
        assertEquals(FlightDataRepository.airports.size(), new HashSet<>(airports).size());
        assertEquals(FlightDataRepository.airports.size(), airports.size());

        FlightScheduleActivity board = board();
        List<String> flights = rows(board.binding.flightList, R.id.flight_num);
        assertEquals(4, flights.size());
        assertEquals(4, new HashSet<>(flights).size());
    }

    private static void holdANativeAd() {
        // The unit id is saved so it can be restored after the load.
        String unitId = AdManager.recyclerNativeAdUnitId;
        // The ad load needs a context to work with.
        AdManager.appContext = RuntimeEnvironment.getApplication();
        AdManager.recyclerNativeAdUnitId = "stand-in-recycler-native-ad";
        AdManager.loadRecyclerNativeAds();
        // Runs the load callbacks posted to the main looper, so the ad is held before any list is
        // built.
        shadowOf(Looper.getMainLooper()).idle();
        // Restores the id, so later loads use the usual unit.
        AdManager.recyclerNativeAdUnitId = unitId;
    }

    /** The LHR departures board, once the server's answer is shown. */
    private static FlightScheduleActivity board() throws InterruptedException {
        // The extras name the airport and the board type that the screen reads.
        FlightScheduleActivity board = Robolectric.buildActivity(FlightScheduleActivity.class,
                new Intent().putExtra("code_iata_airport", "LHR").putExtra("type", "departure")).setup().get();
        await(board.binding);
        return board;
    }

    private static AviationApi api() {
        // Builds a new Retrofit on each call, using the current value of aviation.base.url.
        return ApiClient.buildRetrofit().create(AviationApi.class);
    }

    private static <F extends Fragment> F show(F fragment, Bundle args) {
        // Arguments must be set before the fragment is added. Passing null leaves it with none.
        fragment.setArguments(args);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup, so views inflate with the app's theme.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity host = controller.setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static <A extends FragmentActivity> A launch(Class<A> screen, String depIata, String arrIata) {
        Intent intent = new Intent().putExtra("depIata", depIata).putExtra("arrIata", arrIata);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the server's answer has been handled (every answer hides the loader). */
    private static void await(FlightListBinding binding) throws InterruptedException {
        // Runs at most 500 rounds of 20 ms, about ten seconds. If the loader is still showing
        // after that, the method returns anyway and the assertions that follow fail.
        for (int i = 0; i < 500 && binding.loadingContainer.getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lays the list out in a tall window and returns the text of the given view in every row that has it. */
    private static List<String> rows(RecyclerView list, int id) {
        // The width is exactly 1080 and the height is capped at 100000, so every item is laid out
        // and getChildAt reaches all rows.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(100000, MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Ad rows lack the id and are skipped. A view that is not a TextView is counted as an
            // empty string, which is how ad containers are counted.
            View view = list.getChildAt(i).findViewById(id);
            // Rows of another kind (ad rows among flights) lack the view.
            if (view != null) texts.add(view instanceof TextView ? ((TextView) view).getText().toString() : "");
        }
        return texts;
    }
}
