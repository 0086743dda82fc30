/*
 * Reacts to a city picked from the search suggestions. It stores the City on the fragment and
 * writes its name into the search box. It then brings the coordinates into range, reverse-geocodes
 * them into the address text view and hides the soft keyboard.
 */
package app.altimeter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.flighttracking.ui.Altimeter.Altimeter2Fragment;

import app.lookup.model.City;

import java.util.List;
import java.util.Locale;

public class AltimeterItemClickListener implements AdapterView.OnItemClickListener {
    public final Altimeter2Fragment altimeterFragment;

    public AltimeterItemClickListener(Altimeter2Fragment altimeterFragment) {
        this.altimeterFragment = altimeterFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> av, View view, int pos, long id) {
        // The adapter's items must be City objects for this cast to succeed.
        altimeterFragment.city = (City) av.getItemAtPosition(pos);
        altimeterFragment.binding.edtCitySearch.setText(altimeterFragment.city.getNameCity());
        if (altimeterFragment.city != null) {
            double lat = altimeterFragment.city.getLatitudeCity();
            double lon = altimeterFragment.city.getLongitudeCity();
            // Wraps the longitude into [-180, 180). For example, 190 gives ((370 % 360) + 360) %
            // 360 - 180 = 10 - 180 = -170, and exactly 180 becomes -180.
            if (lon < -180.0 || !(lon < 180.0))
                lon = ((lon + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
            // Latitude is clamped, not wrapped, so 95 becomes 90 and -100 becomes -90.
            lat = Math.max(-90.0, Math.min(90.0, lat));

            String address = "";
            TextView addressText = altimeterFragment.binding.address;
            try {
                Geocoder geocoder = new Geocoder(altimeterFragment.getContext(), Locale.getDefault());
                // Asks for at most one result. An empty list makes get(0) throw, and the catch
                // below then leaves address as the empty string.
                List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
                address = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName();
            } catch (Exception ignored) {
            }
            // Runs even when geocoding failed, so a stale address from an earlier pick is replaced
            // rather than kept.
            addressText.setText(address);

        }
        // The keyboard is closed through the focused view's window token, so nothing is done when
        // no view has focus.
        View currentFocus = altimeterFragment.getActivity().getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) altimeterFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

    }
}
