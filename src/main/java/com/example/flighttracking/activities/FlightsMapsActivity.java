package com.example.flighttracking.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.ads.FinishOnCloseCallback;
import app.ads.InterstitialLoadCallback;
import flight.board.FlightBoardEntry;
import flight.tracking.TrackedFlight;
import app.ui.clicks.MapInfoWindowAdapter;
import app.lookup.model.Airport;
import app.lookup.model.City;
import app.ui.flights.BackClickListener;
import app.ui.flights.FlightState;
import app.ui.flights.MapsAirportListToken;
import app.ui.flights.MapsCityListToken;
import app.ui.flights.OpenFlightDetailsListener;
import app.ui.flights.PremiumClickListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class implements the map activity
 */
public class FlightsMapsActivity extends FragmentActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnPolylineClickListener
{
    public GoogleMap map;

    public Marker departureMarker, arrivalMarker;
    public Polyline routePolyline;
    public List<City> cities = null;
    public List<Airport> airports = null;
    public TextView fromCity, fromAirport, toCity, toAirport, flightNumber, details;
    public ImageView backButton;
    public static List<FlightBoardEntry> flights = null;
    public FlightBoardEntry scheduledFlight = null;

    public boolean routeDrawn = false;
    public int position = 0;
    public View mapView = null;



    @Override
    public void onMapReady(final GoogleMap googleMap)
    {
        map = googleMap;

        // Apply the map style from the raw resources
        MapStyleOptions style = MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle);
        map.setMapStyle(style);

        MapInfoWindowAdapter infoWindowAdapter = new MapInfoWindowAdapter(this);
        map.setInfoWindowAdapter(infoWindowAdapter);

        View mapToolbar = mapView.findViewWithTag("GoogleMapToolbar");
        if(mapToolbar != null)
        {
            // All sides are -1, so no edge rule is added. centerVertical=true adds CENTER_VERTICAL,
            // so the toolbar is centred vertically.
            applyToolbarLayout(mapToolbar, -1, -1, -1, -1, false, true);
        }

        View zoomInTagged = mapView.findViewWithTag("GoogleMapZoomInButton");
        View zoomInBtn = zoomInTagged != null ? (View) zoomInTagged.getParent() : null;
        // top=3 and right=3 align the control to the parent's top and end. The margins become (-1,
        // 3, 3, -1) px.
        if(zoomInBtn != null)
            applyToolbarLayout(zoomInBtn, -1, 3,3,-1, false, false);

        try
        {
            // A failure while adding markers must not stop the map setup above from taking effect.
            if (scheduledFlight != null)
                drawScheduledRoute(scheduledFlight);
            else
                addFlightMarkers();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Draws the route of the selected flight with its departure and arrival markers
     **/
    public void drawRoute(City from, City to, LatLng dep, LatLng pos, LatLng arr)
    {
        // Enable the map toolbar
        UiSettings uiSettings;
        uiSettings = map.getUiSettings();
        uiSettings.setMapToolbarEnabled(true);

        BitmapDescriptor icon =
                BitmapDescriptorFactory.fromBitmap(getBitmapFromDrawable(R.drawable.circle_yellow));

        MarkerOptions departureOptions = new MarkerOptions();
        departureOptions.position(dep);
        departureOptions.snippet(from.getNameCity());
        departureOptions.title("Departure City");
        departureOptions.icon(icon);
        departureMarker = map.addMarker(departureOptions);
        departureMarker.setTag("departure");

        MarkerOptions arrivalOptions = new MarkerOptions();
        arrivalOptions.position(arr);
        arrivalOptions.snippet(to.getNameCity());
        arrivalOptions.title("Arrival City");
        arrivalMarker = map.addMarker(arrivalOptions);
        arrivalMarker.setTag("arrival");

        List<PatternItem> PATTERN_DOTTED = Arrays.asList(new Dash(10), new Gap(0));
        PolylineOptions src_dst = new PolylineOptions();
        src_dst.add(dep);
        src_dst.add(pos);
        src_dst.add(arr);
        src_dst.width(15);
        src_dst.color(Color.YELLOW);
        src_dst.pattern(PATTERN_DOTTED);
        src_dst.clickable(true);

        routePolyline = map.addPolyline(src_dst);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(departureMarker.getPosition());
        builder.include(arrivalMarker.getPosition());
        LatLngBounds bounds = builder.build();

        map.setOnPolylineClickListener(new GoogleMap.OnPolylineClickListener()
        {
            @Override
            public void onPolylineClick(Polyline polyline)
            {
            }
        });

        // Set only after both markers and the polyline exist, so the next click can remove all
        // three.
        routeDrawn = true;
    }

    /**
     * Shows an interstitial ad before leaving unless the ads are disabled
     */
    @Override
    public void onBackPressed()
    {
        // flightsLoaded also hides the premium button and skips all ads in onCreate.
        // super.onBackPressed is only reached when it is set.
        if (!FlightState.flightsLoaded)
        {
            // Set before use so the finish() call below acts on this activity.
            AdManager.currentActivity = this;
            if (AdManager.pendingInterstitialAd != null)
            {
                AdManager.pendingInterstitialAd.show(this);
                AdManager.pendingInterstitialAd.setFullScreenContentCallback(new FinishOnCloseCallback());
            } else
            {
                Log.d("am_log", "The interstitial ad wasn't ready yet.");
                AdManager.currentActivity.finish();
            }
        } else
        {
            super.onBackPressed();
        }
    }

    /**
     * Sets up the views, the ads, the lookup data and the map.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        // Load content view
        super.onCreate(bundle);
        setContentView(R.layout.activity_flights_maps);

        // Get flight details the views
        fromCity = findViewById(R.id.f_city);
        toCity = findViewById(R.id.t_city);
        fromAirport = findViewById(R.id.f_airport);
        toAirport = findViewById(R.id.t_airport);
        flightNumber = findViewById(R.id.flight_num);
        details = findViewById(R.id.details);
        backButton = findViewById(R.id.back);

        // Without the extra, the first tracked flight is shown.
        position = getIntent().getIntExtra("position", 0);
        // Board entries handed over by the scheduled flights list are read once, so a later
        // opening from another list does not find them. The details screen reads tracked flights
        // only, so a board entry offers no Details.
        if (flights != null)
        {
            scheduledFlight = flights.get(position);
            flights = null;
            details.setVisibility(View.GONE);
        }

        // Listeners for activity controls
        details.setOnClickListener(new OpenFlightDetailsListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        findViewById(R.id.premium).setOnClickListener(new PremiumClickListener(this));

        // Load ads or hide ad views
        if (FlightState.flightsLoaded)
        {
            // INVISIBLE keeps the button's layout space, so the surrounding views do not shift.
            findViewById(R.id.premium).setVisibility(View.INVISIBLE);
        } else
        {
            // Load an interstitial ad to show later
            if (!AdManager.settingsAdUnitId.isEmpty())
            {
                com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
                com.google.android.gms.ads.AdRequest adRequest = builder.build();
                com.google.android.gms.ads.interstitial.InterstitialAd.load(AdManager.appContext, AdManager.settingsAdUnitId, adRequest,
                        new InterstitialLoadCallback());
            }

            LinearLayout container = findViewById(R.id.banner_container);
            AdManager.attachBannerAd(container);

            // Animation for premium upgrade prompt
            YoYo.with(Techniques.Tada)
                    .duration(2000)
                    .repeat(Animation.INFINITE)
                    .playOn(findViewById(R.id.premium));
        }

        try
        {
            // If the asset cannot be read or parsed, airports stays null. Every later findAirport
            // call then throws inside onMarkerClick's catch, so clicks draw no route.
            airports = new Gson().fromJson(readAsset("Airports.json"),
                    new MapsAirportListToken(this).getType());
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            cities = new Gson().fromJson(readAsset("Cities.json"),
                    new MapsCityListToken(this).getType());
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // Initialize map
        SupportMapFragment mapFragment = (SupportMapFragment)getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // onMapReady reads mapView, so this must be set before onMapReady runs.
        mapView = mapFragment.getView();

        try
        {
            // A position outside trackedFlights throws here and is caught, leaving the labels as
            // laid out.
            if (scheduledFlight != null)
                showFlightInfo(scheduledFlight);
            else
                showFlightInfo(FlightState.trackedFlights.get(position));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * What happens when a flight marker is clicked (marker click callback of the map)
     */
    public boolean onMarkerClick(Marker marker)
    {
        try
        {
            Object tag;
            tag = marker.getTag();
            // Only markers whose tag equals the string "flight" are handled. Any other marker
            // falls through and returns false.
            boolean isFlight = (tag != null);
            isFlight = tag.equals("flight") & isFlight;
            if (isFlight)
            {
                // Process flight metadata
                String flightData = marker.getSnippet();

                // Process position number
                String[] metaData = flightData.split(",");
                // For "JFK-LHR,3", metaData is ["JFK-LHR","3"] and airportData is ["JFK","LHR"].
                String[] airportData = metaData[0].split("-");

                // An unknown code makes findAirport return null, so the next call throws. The
                // outer catch then drops the click.
                Airport from = findAirport(airportData[0]);
                City fromCity = findCity(from.getCodeIataCity());
                LatLng dep = new LatLng(from.getLatitudeAirport(),
                        from.getLongitudeAirport());

                Airport to = findAirport(airportData[1]);
                City toCity = findCity(to.getCodeIataCity());
                LatLng arr = new LatLng(to.getLatitudeAirport(),
                        to.getLongitudeAirport());

                LatLng pos = marker.getPosition();

                // Remove the previously drawn route
                if(routeDrawn)
                {
                    routePolyline.remove();
                    departureMarker.remove();
                    arrivalMarker.remove();
                }

                drawRoute(fromCity, toCity, dep, pos, arr);

                // Fit the route into view
                zoomToBounds(dep, arr);

                // Display new flight details
                position = Integer.parseInt(metaData[1]);
                try
                {
                    showFlightInfo(FlightState.trackedFlights.get(position));
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        } catch (Exception e)
        {

        }
        // Always returns false, including for non-flight markers and when any step above throws.
        return false;
    }

    /**
     * Adds flight markers from all available flights
     **/
    public void addFlightMarkers()
    {
        // Markers of all flights
        ArrayList<Marker> markers = new ArrayList<Marker>();

        // List all available flights
        for (int i = 0; i < FlightState.trackedFlights.size(); i++)
        {
            // A missing or unparsable value for one flight, such as "null" reaching parseDouble,
            // skips only that flight. The loop continues with the rest.
            try
            {
                String snippet = FlightState.trackedFlights.get(i).getSpeed().getHorizontal() + "\n" +
                        FlightState.trackedFlights.get(i).getAirline().getIataCode();

                // Concatenating with "" turns the value into text whatever its type, so a null
                // value becomes "null" and fails to parse.
                double latData = Double.parseDouble("" + FlightState.trackedFlights.get(i).getGeography().getLatitude());
                double lngData = Double.parseDouble("" + FlightState.trackedFlights.get(i).getGeography().getLongitude());
                LatLng pos = new LatLng(latData, lngData);

                // Draw the flight marker
                BitmapDescriptor icon =
                        BitmapDescriptorFactory.fromBitmap(getBitmapFromDrawable(R.drawable.ic_plane));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(pos);
                markerOptions.anchor(0.5f, 0.5f);
                // The text has the form "<dep>-<arr>,<index>", for example "JFK-LHR,3". onMarkerClick splits
                // it on ',' and then on '-', so IATA codes must not contain either character. The
                // index must stay the flight's position in FlightState.trackedFlights.
                markerOptions.snippet(FlightState.trackedFlights.get(i).getDeparture().getIataCode() + "-" +
                        FlightState.trackedFlights.get(i).getArrival().getIataCode() + "," + i);
                markerOptions.title(FlightState.trackedFlights.get(i).getStatus());
                markerOptions.rotation(Float.parseFloat("" + FlightState.trackedFlights.get(i).getGeography().getDirection()));
                markerOptions.icon(icon);
                Marker marker = map.addMarker(markerOptions);
                marker.setTag("flight");
                markers.add(marker);

                // Move the camera to the flight
                CameraUpdate cameraUpdate;
                cameraUpdate = CameraUpdateFactory.newLatLng(pos);
                map.moveCamera(cameraUpdate);

                // Register this activity for marker and polyline clicks
                map.setOnMarkerClickListener(this);
                map.setOnPolylineClickListener(this);

                // Set as active flight route
                if (position == i)
                {
                    onMarkerClick(marker);
                }
            } catch (Exception e)
            {
            }
        }
    }

    /**
     * Draws the route of a board entry between its airports. A board entry has no live position,
     * so no flight marker is added and the line runs from one airport to the other.
     **/
    public void drawScheduledRoute(FlightBoardEntry flight)
    {
        Airport from = findAirport(flight.getDeparture().getIataCode());
        Airport to = findAirport(flight.getArrival().getIataCode());
        LatLng dep = new LatLng(from.getLatitudeAirport(), from.getLongitudeAirport());
        LatLng arr = new LatLng(to.getLatitudeAirport(), to.getLongitudeAirport());
        drawRoute(findCity(from.getCodeIataCity()), findCity(to.getCodeIataCity()), dep, dep, arr);
        zoomToBounds(dep, arr);
    }

    /**
     * Zooms the route into view
     */
    public void zoomToBounds(LatLng dep, LatLng arr)
    {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(dep);
        builder.include(arr);

        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(builder.build(), 3);
        map.animateCamera(update);
    }

    /**
     * Polyline clicks are ignored
     **/
    @Override
    public void onPolylineClick(Polyline polyline)
    {

    }

    /**
     * Searches an airport in the database (Airports.json)
     **/
    public Airport findAirport(String iata)
    {
        Airport found = null;
        // With duplicate codes the last match wins. Returns null when nothing matches, and entries
        // without a code are skipped.
        for (Airport ap : airports)
        {
            if (ap.getCodeIataAirport() != null &&
                    ap.getCodeIataAirport().equals(iata))
            {
                found = ap;
            }
        }
        return found;
    }

    /**
     * Searches a city in the database (Cities.json)
     **/
    public City findCity(String iata)
    {
        City found = null;
        // With duplicate codes the last match wins. Returns null when nothing matches or when iata
        // is null.
        for (City ct : cities)
        {
            if (ct.getCodeIataCity() != null &&
                    ct.getCodeIataCity().equals(iata))
            {
                found = ct;
            }
        }
        return found;
    }

    /**
     * Converts a graphical resource to bitmap
     **/
    public final Bitmap getBitmapFromDrawable(int id)
    {
        Drawable drawable = getResources().getDrawable(id);
        Canvas canvas = new Canvas();
        // ARGB_8888 keeps the drawable's transparency. A drawable without an intrinsic size
        // reports -1, and createBitmap then throws.
        Bitmap mutableBitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        canvas.setBitmap(mutableBitmap);
        // The bounds must match the bitmap size, or the drawable draws at its default bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return mutableBitmap;
    }

    /**
     * Shows the details of the given flight
     **/
    public void showFlightInfo(TrackedFlight flight)
    {
        // The "city" labels receive the departure and arrival IATA codes, not city names.
        fromCity.setText(flight.getDeparture().getIataCode());
        fromAirport.setText(flight.getFromAirportName());
        toCity.setText(flight.getArrival().getIataCode());
        toAirport.setText(flight.getToAirportName());
        flightNumber.setText(flight.getFlight().getIataNumber());
    }

    /**
     * Shows the details of the given board entry
     **/
    public void showFlightInfo(FlightBoardEntry flight)
    {
        fromCity.setText(flight.getDeparture().getIataCode());
        fromAirport.setText(flight.getFromAirportName());
        toCity.setText(flight.getArrival().getIataCode());
        toAirport.setText(flight.getToAirportName());
        flightNumber.setText(flight.getFlight().getIataNumber());
    }

    /**
     * Reads an asset JSON file
     **/
    public String readAsset(String assetName)
    {
        String json = null;
        try
        {
            InputStream is = this.getAssets().open(assetName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The asset bytes are decoded as UTF-8.
            json = new String(buffer, "UTF-8");
        } catch (Exception ex)
        {
            ex.printStackTrace();
            // Callers receive null when the asset is missing or unreadable.
            return null;
        }
        return json;
    }

    // Positions a map control inside its RelativeLayout parent
    public final void applyToolbarLayout(View control, int left, int top, int right, int bottom, boolean centerHorizontal, boolean centerVertical)
    {
        try
        {
            // Setup layout for the control
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            // A negative value means no alignment rule for that side, but it is still passed to
            // setMargins as a pixel margin.
            if(left >=0 )
            {
                // START covers right-to-left layouts, and LEFT covers platforms without relative
                // alignment.
                lp.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            }
            if(top >=0)
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            if(right >=0)
            {
                lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            }
            if(bottom >=0)
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

            // centerHorizontal adds CENTER_HORIZONTAL and centerVertical adds CENTER_VERTICAL.
            if(centerHorizontal)
            {
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            }

            if(centerVertical)
            {
                lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            }

            lp.setMargins(left, top, right, bottom);
            control.setLayoutParams(lp);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
