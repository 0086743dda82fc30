/*
 * Fixes the type argument List<TrackedFlight> so Gson can parse such lists.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

import flight.tracking.TrackedFlight;

import java.util.List;

public final class FavouriteFlightListToken extends TypeToken<List<TrackedFlight>> {}
