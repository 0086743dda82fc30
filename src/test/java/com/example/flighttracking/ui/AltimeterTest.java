/*
 * Puts Altimeter2Fragment in a plain host through CityScreensTest.show and feeds it in two ways: a
 * single GPS fix pushed through the shadow LocationManager, and a city picked through its search
 * input. The config uses a plain Application, and it replaces Geocoder with CoordinatesGeocoder,
 * which turns coordinates into an address line. Each test can therefore read, from the shown
 * address, which coordinates the fragment geocoded.
 */
package com.example.flighttracking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.example.flighttracking.ui.Altimeter.Altimeter2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The altimeter screen in a plain activity, fed through its location provider and city picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = AltimeterTest.CoordinatesGeocoder.class)
public class AltimeterTest {

    /** Geocoder that names a place by its coordinates, so a shown address shows which place it is. */
    @Implements(Geocoder.class)
    public static class CoordinatesGeocoder {
        /**
         * The coordinates are used as the address text, and maxResults is ignored: exactly one
         * address always comes back.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            // Traced: 39.7392 and -104.9903 give "39.7392, -104.9903" through double-to-string
            // concatenation.
            address.setAddressLine(0, latitude + ", " + longitude);
            return Collections.singletonList(address);
        }
    }

    @Test
    public void altimeterShowsTheAltitudeAndAddressOfOneFix() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted and GPS enabled before the fragment is shown, so both are
        // already in place when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Altimeter2Fragment fragment = CityScreensTest.show(new Altimeter2Fragment());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.7392);
        fix.setLongitude(-104.9903);
        fix.setAltitude(1609);
        // The fix goes to the listeners the fragment registered, and idling runs the work it posts
        // to the main looper.
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        // An altitude of 1609.0 is shown as a whole number of metres.
        assertEquals("1609 m", fragment.binding.altitude.getText().toString());
        assertEquals("39.7392, -104.9903", fragment.binding.address.getText().toString());
        assertTrue(fragment.binding.altitude.isShown());
        // One fix only: the screen stops listening after it.
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void altimeterShowsAPickedCitysNameAndAddress() throws Exception {
        // No permission or provider is set up here, so the address can come only from the picked
        // city.
        Altimeter2Fragment fragment = CityScreensTest.show(new Altimeter2Fragment());
        CityScreensTest.pick(fragment.binding.edtCitySearch, "Dubai");
        assertEquals("Dubai", fragment.binding.edtCitySearch.getText().toString());
        // Dubai's coordinates, geocoded through CoordinatesGeocoder, show up as the address.
        assertEquals("25.2048, 55.2708", fragment.binding.address.getText().toString());
    }
}
