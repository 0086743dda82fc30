/*
 * Translates layout resource ids into generated binding objects for the data binding runtime. The
 * static block maps each R.layout id to a local index from 1 to 27. getDataBinder looks that index
 * up, checks that the root view's tag is the exact "layout/<name>_0" string for that layout, and
 * constructs the matching binding class. layoutTags holds the same tags in index order, so
 * getLayoutId can run the mapping backwards. Ids not in the table give null, a root with no tag
 * throws RuntimeException, and a mismatched tag throws IllegalArgumentException.
 */
package com.example.flighttracking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.databinding.ActivityFlightListBindingImpl;
import app.databinding.AirlineListBinding;
import app.databinding.AirlineSearchBinding;
import app.databinding.AirlineSearchListBinding;
import app.databinding.CountrySearchBindingImpl;
import app.databinding.DeliveryInfoBinding;
import app.databinding.FlightDetailsBinding;
import app.databinding.FlightDetailsContentBindingImpl;
import app.databinding.FlightDetailsWithTilesBindingImpl;
import app.databinding.FlightListBindingImpl;
import app.databinding.FlightSearchBinding;
import app.databinding.FlightSearchBindingImpl;
import app.databinding.FlightStatusBinding;
import app.databinding.FragmentByRouteBindingImpl;
import app.databinding.FragmentFindHotelsBindingImpl;
import app.databinding.FragmentFlightsSchedulesBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.IntroSliderBinding;
import app.databinding.MainHeaderBindingImpl;
import app.databinding.MainTabsBinding;
import app.databinding.PlaneDetailsBinding;
import app.databinding.PremiumBinding;
import app.databinding.PremiumSecondaryBinding;
import app.databinding.PressureBinding;
import app.databinding.RouteSearchBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.ShareAppBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no instance state; both lookup tables are static and filled once when the class loads, so
 * every instance answers alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity matches the 27 entries below. Adding a layout needs a put here, a matching
     * case in getDataBinder and its tag in layoutTags, and the capacity should grow with them.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(27);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats 0 as a layout this mapper does not handle. For example,
        // layoutIds.get(R.layout.fragment_home) yields 24, which selects case 24, while an id
        // never put here yields 0 and the method returns null. Each value must stay unique,
        // because getLayoutId finds a key by its value.
        layoutIds.put(R.layout.activity_archive, 1);
        layoutIds.put(R.layout.activity_flight_details, 2);
        layoutIds.put(R.layout.activity_flight_details_new, 3);
        layoutIds.put(R.layout.activity_flight_list, 4);
        layoutIds.put(R.layout.activity_how_it_works, 5);
        layoutIds.put(R.layout.activity_premium, 6);
        layoutIds.put(R.layout.activity_premium_inner, 7);
        layoutIds.put(R.layout.activity_share_app, 8);
        layoutIds.put(R.layout.flight_details_aircraft, 9);
        layoutIds.put(R.layout.flight_details_aircraft_history, 10);
        layoutIds.put(R.layout.flight_details_tiles, 11);
        layoutIds.put(R.layout.fragment_air_distance, 12);
        layoutIds.put(R.layout.fragment_altimeter, 13);
        layoutIds.put(R.layout.fragment_altimeter2, 14);
        layoutIds.put(R.layout.fragment_by_airline, 15);
        layoutIds.put(R.layout.fragment_by_country, 16);
        layoutIds.put(R.layout.fragment_by_flight_number, 17);
        layoutIds.put(R.layout.fragment_by_route, 18);
        layoutIds.put(R.layout.fragment_card_design, 19);
        layoutIds.put(R.layout.fragment_famous_airports, 20);
        layoutIds.put(R.layout.fragment_find_hotels, 21);
        layoutIds.put(R.layout.fragment_flights_schedules, 22);
        layoutIds.put(R.layout.fragment_history, 23);
        layoutIds.put(R.layout.fragment_home, 24);
        layoutIds.put(R.layout.fragment_main, 25);
        layoutIds.put(R.layout.fragment_my_flights, 26);
        layoutIds.put(R.layout.fragment_search_flights, 27);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Only one dependency is returned: the base adapters mapper from the data binding library,
        // so the runtime registers it beside this mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Gives 0 for any layout id not put in the static block.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Unknown layouts skip the tag check entirely and fall through to return null, so only
        // roots of layouts listed here must carry a tag.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root inflated through data binding carries its layout tag; a view inflated the
            // plain way has none and stops here with a RuntimeException before any case runs.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact "_0" tag of its own layout, so a root tagged for
            // another layout, or for another variant of the same layout, throws. The binding class
            // does not follow the layout name: activity_archive builds MainTabsBinding and
            // fragment_main builds FlightListBindingImpl.
            switch(localizedLayoutId) {
                case  1: {
                    // Calling equals on the string constant means a tag of any other type simply
                    // fails the comparison and reaches the throw.
                    if ("layout/activity_archive_0".equals(tag)) {
                        return new MainTabsBinding(bindingComponent, view);
                    }
                    // The message includes the tag actually found, which shows which layout the
                    // view was really inflated from.
                    throw new IllegalArgumentException("The tag for activity_archive is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_flight_details_0".equals(tag)) {
                        return new FlightDetailsWithTilesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flight_details is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_flight_details_new_0".equals(tag)) {
                        return new FlightDetailsContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flight_details_new is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_flight_list_0".equals(tag)) {
                        return new ActivityFlightListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flight_list is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_how_it_works_0".equals(tag)) {
                        return new IntroSliderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_how_it_works is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_premium_0".equals(tag)) {
                        return new PremiumBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_premium_inner_0".equals(tag)) {
                        return new PremiumSecondaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium_inner is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_share_app_0".equals(tag)) {
                        return new ShareAppBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/flight_details_aircraft_0".equals(tag)) {
                        return new PlaneDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for flight_details_aircraft is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/flight_details_aircraft_history_0".equals(tag)) {
                        return new DeliveryInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for flight_details_aircraft_history is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/flight_details_tiles_0".equals(tag)) {
                        return new FlightDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for flight_details_tiles is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/fragment_air_distance_0".equals(tag)) {
                        return new RouteSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_air_distance is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/fragment_altimeter_0".equals(tag)) {
                        return new PressureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_altimeter is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/fragment_altimeter2_0".equals(tag)) {
                        // fragment_altimeter2 builds SearchBindingImpl, while fragment_altimeter
                        // in the case above builds PressureBinding; the two altimeter layouts do
                        // not share a binding class.
                        return new SearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_altimeter2 is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/fragment_by_airline_0".equals(tag)) {
                        return new AirlineSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_by_airline is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/fragment_by_country_0".equals(tag)) {
                        return new CountrySearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_by_country is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/fragment_by_flight_number_0".equals(tag)) {
                        // fragment_by_flight_number uses FlightSearchBindingImpl, and
                        // fragment_search_flights in case 27 uses FlightSearchBinding; the
                        // near-identical names belong to different layouts and must not be
                        // swapped.
                        return new FlightSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_by_flight_number is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/fragment_by_route_0".equals(tag)) {
                        return new FragmentByRouteBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_by_route is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/fragment_card_design_0".equals(tag)) {
                        // fragment_card_design builds AirlineListBinding, and
                        // fragment_famous_airports in the next case builds
                        // AirlineSearchListBinding; renaming either class needs only its one case
                        // changed here.
                        return new AirlineListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_design is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/fragment_famous_airports_0".equals(tag)) {
                        return new AirlineSearchListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_famous_airports is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/fragment_find_hotels_0".equals(tag)) {
                        return new FragmentFindHotelsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_find_hotels is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/fragment_flights_schedules_0".equals(tag)) {
                        return new FragmentFlightsSchedulesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_flights_schedules is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/fragment_history_0".equals(tag)) {
                        return new FlightStatusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FlightListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/fragment_my_flights_0".equals(tag)) {
                        // fragment_my_flights builds MainHeaderBindingImpl, another class whose
                        // name differs from its layout's.
                        return new MainHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_flights is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/fragment_search_flights_0".equals(tag)) {
                        return new FlightSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_flights is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds has no entry for the id, since each of the 27 cases either
        // returns a binding or throws; null reports the layout as not handled by this mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so reading views[0] below cannot
        // go out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a listed id only the first view's tag is checked, and a missing tag throws; every
        // path that does not throw ends in null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The root tags of the layouts above, in the order of their indexes in layoutIds (1 to 27).
     */
    private static final List<String> layoutTags = Arrays.asList(
            "layout/activity_archive_0",
            "layout/activity_flight_details_0",
            "layout/activity_flight_details_new_0",
            "layout/activity_flight_list_0",
            "layout/activity_how_it_works_0",
            "layout/activity_premium_0",
            "layout/activity_premium_inner_0",
            "layout/activity_share_app_0",
            "layout/flight_details_aircraft_0",
            "layout/flight_details_aircraft_history_0",
            "layout/flight_details_tiles_0",
            "layout/fragment_air_distance_0",
            "layout/fragment_altimeter_0",
            "layout/fragment_altimeter2_0",
            "layout/fragment_by_airline_0",
            "layout/fragment_by_country_0",
            "layout/fragment_by_flight_number_0",
            "layout/fragment_by_route_0",
            "layout/fragment_card_design_0",
            "layout/fragment_famous_airports_0",
            "layout/fragment_find_hotels_0",
            "layout/fragment_flights_schedules_0",
            "layout/fragment_history_0",
            "layout/fragment_home_0",
            "layout/fragment_main_0",
            "layout/fragment_my_flights_0",
            "layout/fragment_search_flights_0");

    /**
     * Gives the layout id whose root carries the tag "layout/<name>_0", or 0 for any other tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Worked example: "layout/fragment_home_0" sits at list position 23, so index becomes 24.
        // indexOfValue(24) then finds the entry whose value is 24, and keyAt returns its key,
        // R.layout.fragment_home. A tag not in the list, including null, gives indexOf -1, so
        // index is 0 and the method returns 0.
        int index = layoutTags.indexOf(tag) + 1;
        // This holds only while position i of layoutTags describes the layout whose value in
        // layoutIds is i + 1; indexOfValue scans the 27 entries one by one.
        return index > 0 ? layoutIds.keyAt(layoutIds.indexOfValue(index)) : 0;
    }

    /**
     * The layouts declare no variables, so only the id 0 ("_all") has a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
