/*
 * Keeps the recent and favourite flight lists held in ArchiveActivity in step with their JSON
 * copies in the "SharedPrefs" preferences. Flights are matched by their IATA flight number.
 * addRecentFlight appends a flight under "RecentFlights" unless one with the same number is
 * already listed, isFavouriteFlight checks the favourites list, and removeFavouriteFlight drops a
 * match and rewrites "FavouriteFlights". addRecentFlight and removeFavouriteFlight read
 * appContext, which the constructor sets, so an instance must exist before they are called.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.flighttracking.ui.Archive.ArchiveActivity;

import com.google.gson.Gson;

import flight.tracking.TrackedFlight;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FlightArchive {

    public static Context appContext;
    public FlightArchive(Context context) {
        appContext = context;
    }

    public static void addRecentFlight(TrackedFlight flight) {
        boolean isDuplicate = false;
        try {
            // A flight whose getFlight() or number lookup throws is logged and treated as no
            // match; the first equal number stops the scan.
            for (TrackedFlight recent : ArchiveActivity.recentFlights) {
                try {
                    if(recent.getFlight().getIataNumber().equals(flight.getFlight().getIataNumber())){
                        isDuplicate = true;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(!isDuplicate){

            Gson parser = new Gson();

            SharedPreferences preferences = appContext.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);

            String flightsJsonString = preferences.getString("RecentFlights", "");

            String flightJsonString = parser.toJson(flight);

            JSONArray flightsArray = new JSONArray();

            try {
                // The stored value is JSON array text; an empty string, the default when the key
                // is absent, starts a new array instead.
                if (flightsJsonString.length() != 0) flightsArray = new JSONArray(flightsJsonString);
                // Gson serialises the flight, and the text is parsed again as a JSONObject so it
                // nests in the array as an object rather than as a quoted string.
                flightsArray.put((new JSONObject(flightJsonString)));
            }
            catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("RecentFlights", flightsArray.toString());
            // commit() writes synchronously, before the in-memory list is updated below.
            editor.commit();

            ArchiveActivity.recentFlights.add(flight);

        }

    }

    /**
     * Returns 1 or 0 rather than a boolean. It matches by identifier, as removeFavouriteFlight
     * does.
     */
    public static int isFavouriteFlight(TrackedFlight flight) {
        // A null or empty favourites list yields 0, and entries whose lookup throws are skipped.
        if(ArchiveActivity.favouriteFlights != null && ArchiveActivity.favouriteFlights.size() > 0){
            for (TrackedFlight favourite : ArchiveActivity.favouriteFlights) {
                try {
                    if(favourite.getFlight().getIataNumber().equals(flight.getFlight().getIataNumber())){
                        return 1;
                    }
                } catch (Exception ignore) {}
            }
        }
        return 0;
    }

    /**
     * Removes the first entry with the flight's identifier and rewrites the whole favourites
     * list. It returns immediately, so the loop never continues over the changed list. If
     * serialising fails, an empty string is stored.
     */
    public static boolean removeFavouriteFlight(TrackedFlight flight) {
        for (TrackedFlight favourite : ArchiveActivity.favouriteFlights) {
            if (favourite.getFlight().getIataNumber().equals(flight.getFlight().getIataNumber())) {

                ArchiveActivity.favouriteFlights.remove(favourite);

                SharedPreferences preferences = appContext.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);

                String flightsJsonString = "";

                try {
                    Gson parser = new Gson();
                    // Gson writes the remaining list as one JSON array, which replaces the stored
                    // "FavouriteFlights" value whole.
                    flightsJsonString = parser.toJson(ArchiveActivity.favouriteFlights);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("FavouriteFlights", flightsJsonString);
                editor.commit();

                return true;
            }
        }
        return false;
    }

}
