// Stand-in written for this app: Google Play services location, LocationSettingsResponse: what a
// successful SettingsClient.checkLocationSettings task gives.
package com.google.android.gms.location;

/**
 * Empty here, while the real class returns the location settings states through
 * getLocationSettingsStates.
 */
public class LocationSettingsResponse {
}
