/*
 * Exercises the flight map, the details screen and the archive against a local aviation server
 * that is started once per class. Before each test, the base URL property, the API key and the
 * static ad and archive state are reset, and the flight list is fetched with the app's own
 * Retrofit client so that screens can be compared with the server's answer. Screens get their
 * flights through the static FlightState.trackedFlights plus a "position" extra. The details
 * screen records recent and favourite flights both in ArchiveActivity's static lists and as JSON
 * arrays in the "SharedPrefs" file, which stored reads back.
 */
package com.example.flighttracking.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flighttracking.ApplicationClass;
import com.example.flighttracking.ui.Archive.ArchiveActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.android.gms.maps.model.Marker;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;
import app.archive.ArchiveFragment;
import app.network.ApiClient;
import app.network.AviationApi;
import app.ui.flights.FlightState;
import aviation.stub.AviationServer;
import flight.board.FlightBoardEntry;
import flight.tracking.TrackedFlight;

/** The live map, the details screen, recent and favourite flights, and the archive. */
@RunWith(RobolectricTestRunner.class)
public class MapDetailsArchiveTest {
    /**
     * This key is stored in ApplicationClass.apiKey and also sent with every request the test
     * makes itself.
     */
    private static final String KEY = "test-key";
    /**
     * It is filled once in startServer and shared by every test in the class.
     */
    private static String baseUrl;
    private Application app;
    private AviationApi api;
    private List<TrackedFlight> flights;

    @BeforeClass
    public static void startServer() throws Exception {
        baseUrl = AviationServer.start(0);
    }

    @Before
    public void loadFlights() throws Exception {
        // The property is set before the client below is built, so requests go to the local
        // server.
        System.setProperty("aviation.base.url", baseUrl);
        // The key the start screens read from the remote config.
        ApplicationClass.apiKey = KEY;
        // No ads: an interstitial or native ad loaded by earlier tests would stand before the next screen or take a row.
        AdManager.interstitialIntentAd = null;
        AdManager.nativeAdList.clear();
        // The archive's lists are static and outlive a test.
        ArchiveActivity.recentFlights = new ArrayList<>();
        ArchiveActivity.favouriteFlights = new ArrayList<>();
        app = RuntimeEnvironment.getApplication();
        api = ApiClient.buildRetrofit().create(AviationApi.class);
        // execute runs the request synchronously on the test thread. The list it returns is what
        // every test indexes by position.
        flights = api.getFlights(KEY).execute().body();
    }

    @Test
    public void aFlightOpenedFromAListShowsOnTheMapAndItsDetails() throws Exception {
        // The flight to follow: one in the air whose departure board lists it with a gate.
        int shown = -1;
        FlightBoardEntry entry = null;
        // The outer loop stops once an airborne flight has a matching board entry with a gate. If
        // there is none, shown stays -1 and entry stays null, and the test fails further on.
        for (int i = 0; i < flights.size() && entry == null; i++) {
            if (!inTheAir(flights.get(i))) continue;
            // The board is fetched for the flight's departure airport with type "departure", and
            // entries are matched by IATA flight number.
            for (FlightBoardEntry e : api.getDepartures(KEY, flights.get(i).getDeparture().getIataCode(), "departure").execute().body()) {
                if (flights.get(i).getFlight().getIataNumber().equals(e.getFlight().getIataNumber()) && e.getDeparture().getGate() != null) {
                    shown = i;
                    entry = e;
                }
            }
        }
        // opened is the first airborne flight that is not shown, so the map opens on one plane and
        // the tap moves it to another. This needs at least two airborne flights.
        int opened = 0;
        while (!inTheAir(flights.get(opened)) || opened == shown) opened++;
        int planes = 0;
        // Only flights that inTheAir accepts are counted, since those are the ones expected as
        // plane markers.
        for (TrackedFlight f : flights) if (inTheAir(f)) planes++;

        // A result list hands its flights on and opens the map at the row's position.
        FlightState.trackedFlights = flights;
        FlightsMapsActivity map = Robolectric.buildActivity(FlightsMapsActivity.class,
                new Intent(app, FlightsMapsActivity.class).putExtra("position", opened)).setup().get();
        // Idling runs the map set-up that the activity posted to the looper.
        idle();

        // There is one marker per airborne flight plus two more. For example, five planes give
        // seven markers, and the tap below must keep that count.
        assertEquals(planes + 2, map.map.markers.size());
        // There is a single polyline, and the tap must replace it rather than add a second one.
        assertEquals(1, map.map.polylines.size());
        assertEquals(flights.get(opened).getFlight().getIataNumber(), text(map, R.id.flight_num));

        // A tap on another plane moves the route to it and fills the strip with it.
        map.map.click(planeMarker(map, shown));
        assertEquals(planes + 2, map.map.markers.size());
        assertEquals(1, map.map.polylines.size());
        assertEquals(flights.get(shown).getDeparture().getIataCode(), text(map, R.id.f_city));
        assertEquals(flights.get(shown).getFlight().getIataNumber(), text(map, R.id.flight_num));

        map.findViewById(R.id.details).performClick();
        // The intent is taken from the application's queue and built into a real activity, so the
        // details screen gets the map's extras.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FlightDetailsActivity.class.getName(), next.getComponent().getClassName());
        FlightDetailsActivity details = Robolectric.buildActivity(FlightDetailsActivity.class, next).setup().get();
        // The departure board's answer arrives through the main looper.
        for (int i = 0; i < 200 && details.shareText.length() == 0; i++) {
            // This runs at most 200 rounds of 20 ms, about four seconds. The loop ends once
            // shareText has content, which the test takes as the sign that the answer has been
            // shown.
            Thread.sleep(20);
            idle();
        }

        // The gate shown must be the one from the board entry picked above.
        assertEquals(entry.getDeparture().getGate(), details.binding.tiles.departureGateText.getText().toString());

        // BA15 leaves London (GMT) at 21:05 and lands in Singapore (GMT+8) at 17:15 the next day.
        int ba15 = 0;
        while (!"BA15".equals(flights.get(ba15).getFlight().getIataNumber())) ba15++;
        // In one time zone, 21:05 GMT is 05:05 the next day at GMT+8, and 05:05 to 17:15 is 12h
        // 10m. Subtracting the two clock times alone would give 20h 10m, so the duration has to
        // allow for the zone difference.
        FlightDetailsActivity overnight = openDetails(ba15);
        for (int i = 0; i < 200 && overnight.shareText.length() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("12h 10m", overnight.binding.tiles.durationText.getText().toString());
    }

    @Test
    public void theDetailsScreenRecordsTheFlightInRecentOnce() throws Exception {
        // The details screen looks up its flight by position in this list, so each test sets it
        // before opening one.
        FlightState.trackedFlights = flights;
        openDetails(1);
        // Opening the same flight twice must record it once, both in memory and in the stored
        // array.
        openDetails(1);

        assertEquals(1, ArchiveActivity.recentFlights.size());
        JSONArray stored = stored("RecentFlights");
        assertEquals(1, stored.length());
        // Each stored entry nests the IATA number under "flight", matching the JSON form of
        // TrackedFlight.
        assertEquals(flights.get(1).getFlight().getIataNumber(),
                stored.getJSONObject(0).getJSONObject("flight").getString("iataNumber"));
    }

    @Test
    public void theFavouriteToggleStoresThenRemovesTheFlight() throws Exception {
        FlightState.trackedFlights = flights;
        FlightDetailsActivity details = openDetails(2);

        // The first click marks the flight as a favourite: the icon changes, one entry is stored,
        // and a fresh details screen reports isFavourite.
        details.binding.favouriteButton.performClick();
        assertEquals(R.drawable.ic_favorite, shadowOf(details.binding.favouriteButton.getDrawable()).getCreatedFromResId());
        assertEquals(1, stored("FavouriteFlights").length());
        assertTrue(openDetails(2).isFavourite);

        // Opened again from another list, which holds a copy of the flight.
        FlightState.trackedFlights = api.getFlights(KEY).execute().body();
        // A second fetch gives new objects with the same data. Removing the favourite through them
        // shows that the match goes by content and not by reference.
        details = openDetails(2);
        details.binding.favouriteButton.performClick();
        assertEquals(R.drawable.ic_favourite_not, shadowOf(details.binding.favouriteButton.getDrawable()).getCreatedFromResId());
        assertEquals(0, stored("FavouriteFlights").length());
        assertFalse(openDetails(2).isFavourite);
    }

    @Test
    public void theArchiveListsRecentAndFavouriteFlightsAndDeletesOne() throws Exception {
        FlightState.trackedFlights = flights;
        openDetails(0);
        // Flight 0 goes into recent only, and flight 1 into both recent and favourites, which
        // gives the counts of two and one below.
        openDetails(1).binding.favouriteButton.performClick();

        ArchiveActivity archive = Robolectric.buildActivity(ArchiveActivity.class).setup().get();
        // The 100 ms lets the archive's pages attach and fill their lists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Section 1 holds recent flights and section 2 favourites, matched by page on
        // sectionNumber.
        ArchiveFragment recent = page(archive, 1);
        ArchiveFragment favourites = page(archive, 2);
        assertEquals(2, recent.recentAdapter.getItemCount());
        assertEquals(1, favourites.archiveAdapter.getItemCount());
        assertEquals(flights.get(1).getFlight().getIataNumber(),
                ((TextView) row(favourites, 0).findViewById(R.id.flight_num)).getText().toString());

        // A row opens the map on the archive's own list.
        row(recent, 1).performClick();
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals(FlightsMapsActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(1, map.getIntExtra("position", -1));
        // The archive hands over its own recent list, the same object, so the map's position 1
        // indexes that list.
        assertSame(ArchiveActivity.recentFlights, FlightState.trackedFlights);

        // Delete asks first, then removes the flight from the list and from the stored ones.
        row(recent, 0).findViewById(R.id.delete).performClick();
        // The row's delete opens a confirmation dialog, and nothing is removed until its yes
        // button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals("DELETED", ShadowToast.getTextOfLatestToast());
        // After row 0 is deleted, only flight 1 remains, both in the adapter and in the stored
        // array.
        assertEquals(1, recent.recentAdapter.getItemCount());
        assertEquals(flights.get(1).getFlight().getIataNumber(),
                stored("RecentFlights").getJSONObject(0).getJSONObject("flight").getString("iataNumber"));

        row(favourites, 0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(0, favourites.archiveAdapter.getItemCount());
        // Deleting the last favourite leaves the stored array empty, not missing, and either case
        // reads as length 0.
        assertEquals(0, stored("FavouriteFlights").length());
    }

    /**
     * The tests treat a flight as airborne only when it has both a geography and a speed.
     */
    private static boolean inTheAir(TrackedFlight flight) {
        return flight.getGeography() != null && flight.getSpeed() != null;
    }

    private static void idle() {
        // idle runs every task that is due on the paused main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Plane markers carry the tag "flight" and a snippet ending in a comma and the list position.
     * For example, position 3 matches ",3" but not ",13". If no marker matches, the test fails and
     * names the position.
     */
    private static Marker planeMarker(FlightsMapsActivity map, int position) {
        for (Marker marker : map.map.markers) {
            if ("flight".equals(marker.getTag()) && marker.getSnippet().endsWith("," + position)) return marker;
        }
        throw new AssertionError("no marker for flight " + position);
    }

    /**
     * Each call builds and sets up a new activity, so its onCreate runs again. This is how the
     * tests see what a fresh screen reads from stored state.
     */
    private FlightDetailsActivity openDetails(int position) {
        return Robolectric.buildActivity(FlightDetailsActivity.class,
                new Intent(app, FlightDetailsActivity.class).putExtra("position", position)).setup().get();
    }

    private JSONArray stored(String key) throws Exception {
        // With "[]" as the fallback, a key that was never written reads as an empty array.
        return new JSONArray(app.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getString(key, "[]"));
    }

    private static ArchiveFragment page(ArchiveActivity archive, int section) {
        for (androidx.fragment.app.Fragment f : archive.getSupportFragmentManager().getFragments()) {
            // The page is looked up among the attached fragments by section number, and the test
            // fails if that page is not attached.
            if (f instanceof ArchiveFragment && ((ArchiveFragment) f).sectionNumber == section) return (ArchiveFragment) f;
        }
        throw new AssertionError("no page " + section);
    }

    private static View row(ArchiveFragment page, int position) {
        RecyclerView list = page.binding.listView;
        // A RecyclerView binds no rows until it is measured and laid out. Forcing a 1000 by 2000
        // pixel layout binds the positions used here; without it, findViewHolderForAdapterPosition
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
