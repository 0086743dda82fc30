/*
 * Loads seven reference lists from bundled JSON assets into static fields and offers linear
 * lookups over three of them. The constructor stores the context first, because readAssetFile
 * opens assets through appContext, then parses each file with Gson into its field. A file that
 * cannot be read or parsed is logged and leaves its field null, and the other files still load.
 * The find methods read the static lists directly, so they need the constructor to have run and
 * the matching list to be non-null.
 */
package app.data;

import android.content.Context;

import app.lookup.model.Aircraft;
import app.lookup.model.Airline;
import app.lookup.model.Airplane;
import app.lookup.model.Airport;
import app.lookup.model.City;
import app.lookup.model.Country;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class FlightDataRepository {

    public static Context appContext;
    public static List<Aircraft> aircraftTypes;
    public static List<Airline> airlines;
    public static List<Airplane> airplanes;
    public static List<Airport> airports;
    public static List<City> cities;
    public static List<Country> countries;
    public static List<Object> taxes;

    public FlightDataRepository(Context context) {
        appContext = context;

        List<Aircraft> aircraftTypeList;
        try {
            Type aircraftType = new AircraftTypeListToken().getType();
            aircraftTypeList = new Gson().fromJson(readAssetFile("AircraftTypes.json"), aircraftType);
        } catch (Exception e) {
            e.printStackTrace();
            aircraftTypeList = null;
        }
        aircraftTypes = aircraftTypeList;

        // Airlines and airports go through the public loaders, which catch their own errors and
        // return null in the same way.
        airlines = loadAirlines();

        List<Airplane> airplaneList;
        try {
            Type airplaneType = new AirplaneListToken().getType();
            airplaneList = new Gson().fromJson(readAssetFile("Airplanes.json"), airplaneType);
        } catch (Exception e) {
            e.printStackTrace();
            airplaneList = null;
        }
        airplanes = airplaneList;

        airports = loadAirports();

        List<City> cityList;
        try {
            Type cityType = new CityListToken().getType();
            cityList = new Gson().fromJson(readAssetFile("Cities.json"), cityType);
        } catch (Exception e) {
            e.printStackTrace();
            cityList = null;
        }
        cities = cityList;

        List<Country> countryList;
        try {
            Type countryType = new CountryListToken().getType();
            countryList = new Gson().fromJson(readAssetFile("Countries.json"), countryType);
        } catch (Exception e) {
            e.printStackTrace();
            countryList = null;
        }
        countries = countryList;

        List<Object> taxList;
        try {
            Type taxType = new TaxListToken().getType();
            taxList = new Gson().fromJson(readAssetFile("Taxes.json"), taxType);
        } catch (Exception e) {
            e.printStackTrace();
            taxList = null;
        }
        taxes = taxList;
    }

    public static List<Airline> loadAirlines() {
        try {
            // An anonymous TypeToken subclass captures List<Airline> just as the named token
            // classes do.
            Type airlineType = new TypeToken<List<Airline>>() {}.getType();
            return new Gson().fromJson(readAssetFile("Airlines.json"), airlineType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<Airport> loadAirports() {
        try {
            Type airportType = new TypeToken<List<Airport>>() {}.getType();
            return new Gson().fromJson(readAssetFile("Airports.json"), airportType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Aircraft findAircraftType(String codeIataAircraft) {
        Aircraft result = null;
        // Scans every entry without breaking, so with duplicate codes the last match wins, and no
        // match returns null. A null codeIataAircraft matches nothing, since equals(null) is
        // false. An entry that throws is logged and skipped.
        for (Aircraft aircraft : aircraftTypes) {
            try {
                if (aircraft.getCodeIataAircraft() != null && aircraft.getCodeIataAircraft().equals(codeIataAircraft)){
                    result = aircraft;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static Airline findAirline(String codeIcaoAirline) {
        Airline result = null;
        // Unlike findAircraftType, an exception from an entry is not caught here; the last entry
        // with an equal ICAO code is returned, or null.
        for (Airline airline : airlines) {
            if (airline.getCodeIcaoAirline() != null && airline.getCodeIcaoAirline().equals(codeIcaoAirline)){
                result = airline;
            }
        }
        return result;
    }

    public static Airplane findAirplane(String codeIataPlaneLong) {
        Airplane result = null;
        // Returns the last entry whose long IATA plane code equals the argument, or null if none
        // does.
        for (Airplane airplane : airplanes) {
            if (airplane.getCodeIataPlaneLong() != null && airplane.getCodeIataPlaneLong().equals(codeIataPlaneLong)){
                result = airplane;
            }
        }
        return result;
    }

    public static String readAssetFile(String filename) {
        try {
            // The bytes are decoded as UTF-8. Any failure is logged and returns null, and Gson's
            // fromJson turns a null string into a null list for the caller.
            InputStream stream = appContext.getAssets().open(filename);
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
