/*
 * Debug screen that reads the bundled Cities.json, parses it into a City list with Gson using the
 * type from CityListToken, and logs every city's fields under the tag "Details: ".
 */
package com.example.flighttracking.databases;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.lookup.CityListToken;
import app.lookup.model.City;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.List;

public class DataTestActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_test);


        try {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new CityListToken(this).getType();
            java.util.List<City> cities;
            Gson parser = new Gson();
            String json = null;
            // A read failure only prints the error and leaves json null, so fromJson yields null
            // and the size call throws into the outer catch, logging nothing.
            try {
                InputStream is = getAssets().open("Cities.json");
                int size = is.available();
                byte[] buffer = new byte[size];

                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            cities = parser.fromJson(json, type);
            // One log line per city, with nine fields separated by six spaces each.
            for (int i = 0; i < cities.size(); i++) {
                Log.d("Details: ", cities.get(i).getCityId() + "      " + cities.get(i).getNameCity() + "      " + cities.get(i).getTimezone() + "      " + cities.get(i).getLatitudeCity() + "      " + cities.get(i).getLongitudeCity() +
                        "      " + cities.get(i).getGeonameId() + "      " + cities.get(i).getCodeIataCity()
                        + "      " + cities.get(i).getCodeIso2Country() + "      " + cities.get(i).getGMT());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
