/*
 * Tests the air-distance, famous-airport and city-pair hotel screens, each hosted in a plain
 * FragmentActivity. The package-private helpers show and pick are also used by AltimeterTest. show
 * hosts a fragment, pick drives an AutoCompleteTextView the way a user would, and rows lays out a
 * RecyclerView and returns the name shown in each row.
 */
package com.example.flighttracking.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View.MeasureSpec;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flighttracking.activities.TrackerFlights.FlightTrackerListActivity;
import com.example.flighttracking.ui.AirDistance.AirDistanceFragment;
import com.example.flighttracking.ui.FindHotels.FindHotelsFragment;
import com.example.flighttracking.ui.ObveVio.FamousAirportFragment;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.ads.AdManager;
import app.lookup.model.City;

/**
 * The air distance, famous airports and city-pair search screens, each in a plain activity, fed
 * through their own city pickers and lists.
 */
@RunWith(RobolectricTestRunner.class)
public class CityScreensTest {

    @Test
    public void airDistanceShowsTheDistanceOnceBothCitiesArePicked() throws Exception {
        AirDistanceFragment fragment = show(new AirDistanceFragment());
        pick(fragment.binding.edtFrom, "London");
        // The distance stays empty while only one city is picked.
        assertEquals("", fragment.binding.distance.getText().toString());
        pick(fragment.binding.edtTo, "New York");
        // The distance appears only after both cities are picked, in whole kilometres.
        assertEquals("5585 km", fragment.binding.distance.getText().toString());
    }

    @Test
    public void famousAirportsFilterByNameOverTheAirportsAsRead() {
        // Cleared because rows reads a name view from every row, so only airport rows may be
        // present.
        AdManager.nativeAdList.clear();
        FamousAirportFragment fragment = show(new FamousAirportFragment());
        // With no ad held, each airport shows once.
        List<String> airports = rows(fragment.binding.airlineList);
        // The set drops repeats, so equal sizes mean no airport row appears twice.
        assertEquals(new HashSet<>(airports).size(), airports.size());
        // The first airport is also the first to get an ad slot.
        fragment.binding.airlineSearchInput.setText("kennedy");
        // Lower-case "kennedy" and, below, upper-case "HEATHROW" each leave exactly one row, so
        // the filter ignores case.
        assertEquals(Collections.singletonList("John F. Kennedy International"), rows(fragment.binding.airlineList));
        fragment.binding.airlineSearchInput.setText("HEATHROW");
        assertEquals(Collections.singletonList("London Heathrow"), rows(fragment.binding.airlineList));
    }

    @Test
    public void findHotelsOpensTheRouteListOfThePickedCities() throws Exception {
        FindHotelsFragment fragment = show(new FindHotelsFragment());
        pick(fragment.binding.fromInput, "London");
        pick(fragment.binding.toInput, "Dubai");
        fragment.binding.searchButton.performClick();

        // The fragment starts the list through its host activity, so the host's shadow holds the
        // intent.
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(FlightTrackerListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("LON", intent.getStringExtra("depIata"));
        // The intent carries the picked cities' codes as depIata and arrIata.
        assertEquals("DXB", intent.getStringExtra("arrIata"));
    }

    static <F extends Fragment> F show(F fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup runs onCreate, so the fragment's views inflate with the
        // app theme.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity host = controller.setup().get();
        // commitNow adds the fragment synchronously, so its view and binding exist when show
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Types the city's name, then picks the first suggestion, as a user does. */
    static void pick(AutoCompleteTextView input, String name) throws InterruptedException {
        input.setText(name);
        // The suggestions are filtered on a background thread and handed back to the main looper.
        for (int i = 0; i < 200 && !name.equals(((City) input.getAdapter().getItem(0)).getNameCity()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The dropdown must be showing, because onCommitCompletion picks an item only from a
        // showing popup.
        input.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 commits the first suggestion through the widget's own completion path, which
        // fires its item click listener.
        input.onCommitCompletion(new CompletionInfo(0, 0, null));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out in a tall window and returns the name shown in every row. */
    private static List<String> rows(RecyclerView list) {
        // AT_MOST with a large height lets the list grow to its content, so every row is laid out
        // and not just the first screenful.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(100000, MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }
}
