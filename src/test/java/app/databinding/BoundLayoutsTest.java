/*
 * Checks every bound layout in LAYOUTS. Each is inflated under the app theme, and data binding
 * must map it to the expected generated class. Every public view field and included binding must
 * be filled, and executePendingBindings must leave nothing pending. Each layout is then inflated
 * without binding and bound afterwards, which must give the same class. assertViewsSet walks the
 * class hierarchy up to ViewDataBinding and recurses into included bindings.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {

    /**
     * Each row pairs a layout resource with its expected binding class; the test casts them back
     * to int and Class. A newly bound layout is covered only once a row is added here.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_archive, MainTabsBinding.class},
        {R.layout.activity_flight_details, FlightDetailsWithTilesBindingImpl.class},
        {R.layout.activity_flight_details_new, FlightDetailsContentBindingImpl.class},
        {R.layout.activity_flight_list, ActivityFlightListBindingImpl.class},
        {R.layout.activity_how_it_works, IntroSliderBinding.class},
        {R.layout.activity_premium, PremiumBinding.class},
        {R.layout.activity_premium_inner, PremiumSecondaryBinding.class},
        {R.layout.activity_share_app, ShareAppBinding.class},
        {R.layout.flight_details_aircraft, PlaneDetailsBinding.class},
        {R.layout.flight_details_aircraft_history, DeliveryInfoBinding.class},
        {R.layout.flight_details_tiles, FlightDetailsBinding.class},
        {R.layout.fragment_air_distance, RouteSearchBinding.class},
        {R.layout.fragment_altimeter, PressureBinding.class},
        {R.layout.fragment_altimeter2, SearchBindingImpl.class},
        {R.layout.fragment_by_airline, AirlineSearchBinding.class},
        {R.layout.fragment_by_country, CountrySearchBindingImpl.class},
        {R.layout.fragment_by_flight_number, FlightSearchBindingImpl.class},
        {R.layout.fragment_by_route, FragmentByRouteBindingImpl.class},
        {R.layout.fragment_card_design, AirlineListBinding.class},
        {R.layout.fragment_famous_airports, AirlineSearchListBinding.class},
        {R.layout.fragment_find_hotels, FragmentFindHotelsBindingImpl.class},
        {R.layout.fragment_flights_schedules, FragmentFlightsSchedulesBindingImpl.class},
        {R.layout.fragment_history, FlightStatusBinding.class},
        {R.layout.fragment_home, HomeBinding.class},
        {R.layout.fragment_main, FlightListBindingImpl.class},
        {R.layout.fragment_my_flights, MainHeaderBindingImpl.class},
        {R.layout.fragment_search_flights, FlightSearchBinding.class},
    };

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryViewSet() throws Exception {
        // The themed context lets the layouts resolve theme attribute references against AppTheme
        // during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] row : LAYOUTS) {
            // Null parent and false attach inflate each layout on its own, with no container.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) row[0], null, false);
            // Exact class equality, so a subclass or a different generated Impl class fails the
            // check.
            assertEquals(row[1], binding.getClass());
            assertViewsSet(binding);
            binding.executePendingBindings();
            assertFalse(row[1] + " pending", binding.hasPendingBindings());
            // A view inflated without the binding is bound later from its root tag alone.
            assertEquals(row[1], DataBindingUtil.bind(inflater.inflate((int) row[0], null, false)).getClass());
        }
    }

    /** Every public view field, and those of included bindings, holds a view. */
    private static void assertViewsSet(ViewDataBinding binding) throws IllegalAccessException {
        // The loop stops at ViewDataBinding, so its own internal fields are not checked; generated
        // subclasses and their parent binding classes are.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                boolean included = ViewDataBinding.class.isAssignableFrom(field.getType());
                // Only public instance fields typed as a View or as a binding are checked; static
                // fields and other types are skipped.
                if (Modifier.isStatic(field.getModifiers()) || !Modifier.isPublic(field.getModifiers())
                        || !(included || View.class.isAssignableFrom(field.getType()))) {
                    continue;
                }
                Object value = field.get(binding);
                assertNotNull(c.getSimpleName() + "." + field.getName(), value);
                if (included) {
                    // An include with its own includes recurses again, so views at every nesting
                    // depth must be set.
                    assertViewsSet((ViewDataBinding) value);
                }
            }
        }
    }
}
