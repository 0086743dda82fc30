/*
 * Runs AviationApi calls built by ApiClient against the local AviationServer. It checks the
 * request details, the parsing into the flight models, the refusal of a keyless call and the
 * refusal of a base URL without a trailing slash. The server starts once for the class on a free
 * port. Each test first writes the server's URL into the aviation.base.url system property, which
 * buildRetrofit reads when it builds.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;


import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import aviation.stub.AviationServer;
import flight.board.FlightBoardEntry;
import flight.tracking.TrackedFlight;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private static String baseUrl;
    private static final String KEY = "test-key";

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port. The returned URL ends in a slash, which the
        // last test relies on when it trims the final character.
        baseUrl = AviationServer.start(0);
    }

    /**
     * This runs before every test, so the trimmed URL that one test writes never carries into the
     * next.
     */
    @Before
    public void pointClientAtServer() {
        System.setProperty("aviation.base.url", baseUrl);
    }

    @Test
    public void requestsCarryTheKeyAndAcceptHeaderAndParseIntoTheModels() throws Exception {
        AviationApi api = ApiClient.buildRetrofit().create(AviationApi.class);

        Response<List<TrackedFlight>> flights = api.getAirlineFlights(KEY, "BA").execute();
        // The Accept header is read from the network-level request, so a header added while the
        // call is sent is seen as well.
        assertEquals("application/json", flights.raw().networkResponse().request().header("Accept"));
        assertEquals(KEY, flights.raw().request().url().queryParameter("key"));
        assertEquals(2, flights.body().size());
        TrackedFlight flight = flights.body().get(0);
        assertEquals("BA", flight.getAirline().getIataCode());
        assertEquals("BA117", flight.getFlight().getIataNumber());
        assertEquals("B777-336ER", flight.getAircraft().getIataCode());
        assertEquals(53.12, flight.getGeography().getLatitude(), 0.001);

        List<FlightBoardEntry> board = api.getDepartures(KEY, "LHR", "departure").execute().body();
        assertEquals(4, board.size());
        for (FlightBoardEntry entry : board) assertEquals("LHR", entry.getDeparture().getIataCode());
        // The board keeps the server's order, so the first entry is always the same one.
        assertEquals("2026-12-15T08:25:00.000", board.get(0).getDeparture().getScheduledTime());
    }

    @Test
    public void aRequestWithoutKeyGetsNoData() throws Exception {
        // An empty key is sent and the server answers 401. Retrofit leaves the body null for an
        // unsuccessful response.
        Response<List<TrackedFlight>> response = ApiClient.buildRetrofit().create(AviationApi.class).getFlights("").execute();

        assertFalse(response.isSuccessful());
        assertEquals(401, response.code());
        assertNull(response.body());
    }

    @Test
    public void aBaseUrlWithoutTrailingSlashIsRefused() {
        System.setProperty("aviation.base.url", baseUrl.substring(0, baseUrl.length() - 1));

        // The URL is refused while buildRetrofit runs, before any request is made, so the method
        // reference on its own throws.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, ApiClient::buildRetrofit);
        assertEquals("baseUrl must end in /: " + baseUrl.substring(0, baseUrl.length() - 1), e.getMessage());
    }
}
