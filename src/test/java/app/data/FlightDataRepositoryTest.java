/*
 * Checks FlightDataRepository's constructor, which loads its JSON assets into static lists, and
 * the static find methods that search them by code. The second test counts getAssets calls to make
 * exactly one asset read fail. It then shows that the other assets still load and only the failed
 * list stays null.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlightDataRepositoryTest {

    @Test
    public void loadsEveryAssetAndFindsEntriesByCode() {
        // The instance is discarded: the constructor's effect lies entirely in the static fields
        // the assertions read.
        new FlightDataRepository(RuntimeEnvironment.getApplication());

        assertFalse(FlightDataRepository.airports.isEmpty());
        assertFalse(FlightDataRepository.cities.isEmpty());
        assertFalse(FlightDataRepository.countries.isEmpty());
        assertNotNull(FlightDataRepository.taxes);
        assertEquals("British Airways", FlightDataRepository.findAirline("BAW").getNameAirline());
        assertEquals("388", FlightDataRepository.findAirplane("A380-841").getCodeIataPlaneShort());
        assertEquals("Airbus A380-800", FlightDataRepository.findAircraftType("388").getNameAircraft());
        // An unknown code returns null rather than throwing.
        assertNull(FlightDataRepository.findAirline("XXX"));
    }

    @Test
    public void anAssetThatFailsLeavesOnlyItsOwnListNull() {
        // Cities.json is the fifth asset read; its read fails, the others load.
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            int reads;

            @Override
            public AssetManager getAssets() {
                // This counting depends on the repository calling getAssets once per asset, in a
                // fixed order. If that order changes, the failure lands on a different list.
                if (++reads == 5) throw new IllegalStateException("unreadable");
                return super.getAssets();
            }
        };
        new FlightDataRepository(context);

        assertNull(FlightDataRepository.cities);
        assertFalse(FlightDataRepository.airports.isEmpty());
        assertFalse(FlightDataRepository.countries.isEmpty());
        assertNotNull(FlightDataRepository.findAirline("BAW"));
    }
}
