package app.data;

import f.h.e.d0.a;

import flight.tracking.TrackedFlight;

import java.util.List;

/**
 * Fixes the type argument List<TrackedFlight>, named for the recent-flight list.
 */
public final class RecentFlightListToken extends a<List<TrackedFlight>> {}
