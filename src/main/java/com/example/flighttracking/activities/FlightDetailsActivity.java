/*
 * Shows the details of one tracked flight taken from the shared FlightState.trackedFlights list.
 * onCreate loads airport data from an asset, highlights the flight's status in a horizontal list,
 * records the flight as recent, fills the airline and aircraft fields, and starts an asynchronous
 * departures request whose callback is given this activity. Static state in FlightState,
 * AdManager, FlightArchive and ArchiveActivity decides whether an ad is shown, whether the flight
 * counts as a favourite, and what goes into the stored favourites. The helper methods turn
 * "dateTtime" strings into 12-hour clock text and into durations shifted by the departureOffset
 * and arrivalOffset fields.
 */
package com.example.flighttracking.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.flighttracking.ApplicationClass;
import com.example.flighttracking.PremiumActivity;
import com.example.flighttracking.ui.Archive.ArchiveActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.ads.AdManager;
import app.data.FlightArchive;
import app.data.FlightDataRepository;
import app.databinding.FlightListBaseBinding;
import app.ui.flights.FlightDetailsAirportListToken;
import app.ui.flights.FlightState;
import app.ui.flights.FlightStatusCallback;
import app.status.adapter.StatusAdapter;
import app.status.adapter.StatusItem;
import app.lookup.model.Aircraft;
import app.lookup.model.Airline;
import app.lookup.model.Airplane;
import app.lookup.model.Airport;
import app.network.ApiClient;
import app.network.AviationApi;
import flight.board.FlightBoardEntry;
import flight.tracking.TrackedFlight;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Shows one tracked flight, chosen by the "position" extra, from FlightState.trackedFlights. It records
 * the flight as recent, toggles and stores it as a favourite, shares text and highlights its
 * status. Any exception thrown while setting up shows a toast and closes the screen.
 */
public class FlightDetailsActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate before anything else runs, and populateDetails and every listener reach
     * their views only through it.
     */
    public FlightListBaseBinding binding;
    public TrackedFlight flight;
    /**
     * An index into FlightState.trackedFlights. An out-of-range value makes get throw, and the
     * outer handler in onCreate then shows the toast and finishes.
     */
    public int position = 0;
    /**
     * Set from FlightArchive when the screen opens and flipped by each favourite-button click, so
     * it decides whether the next click removes or adds the flight.
     */
    public boolean isFavourite = false;
    /**
     * If nothing else appends to it first, the first share click builds the message and later
     * clicks reuse the same text.
     */
    public StringBuilder shareText = new StringBuilder();
    /**
     * Pads to at least two digits, so 7 becomes "07" and 12 stays "12". formatTime and
     * calculateDuration both use it.
     */
    public DecimalFormat mFormat = new DecimalFormat("00");

    public StatusAdapter mAdapter;
    public RecyclerView mRecyclerView;
    public List<StatusItem> mList;
    /**
     * Offsets in hours. calculateDuration moves each time by offset × 60 minutes, and the default
     * of 0 leaves both times as given.
     */
    public int departureOffset = 0;
    public int arrivalOffset = 0;

    /**
     * The departures request for the flight's departure airport, enqueued once in onCreate.
     */
    public Call<List<FlightBoardEntry>> flightStatusCall = null;
    public AviationApi aviationService;
    /**
     * Parsed from the Airports.json asset. It stays null when reading or parsing fails, and
     * getAirportGmtOffset then throws.
     */
    public List<Airport> allAirports;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_flight_details, null, false);
        setContentView(binding.getRoot());

        try {
            List<Airport> airports;
            try {
                // The type comes from the token, so Gson builds the list for the List<Airport>
                // variable from the asset text.
                Type airportListType = new FlightDetailsAirportListToken(this).getType();
                airports = new Gson().fromJson(FlightDataRepository.readAssetFile("Airports.json"), airportListType);
            } catch (Exception e) {
                // A failed read or parse does not stop setup; only later airport lookups depend on
                // this list.
                airports = null;
                e.printStackTrace();
            }
            allAirports = airports;
            // Defaults to the first entry of FlightState.trackedFlights when no position extra is given.
            position = getIntent().getIntExtra("position", 0);
            // A null entry skips the two blocks below, but the departure lookup further down then
            // throws and the outer handler closes the screen.
            flight = FlightState.trackedFlights.get(position);
            if (flight != null) {
                // Lowercased because setupStatusList matches the status against its lowercase
                // labels with equals.
                setupStatusList(flight.getStatus().toLowerCase());
            }
            if (flight != null) {
                new FlightArchive(this);
                FlightArchive.addRecentFlight(flight);
                try {
                    // Any lookup here that returns null throws NullPointerException, which the
                    // catch below absorbs. For example, an unknown airline code leaves the airline
                    // text, the aircraft details and the route text unset.
                    Airline airline = FlightDataRepository.findAirline(flight.getAirline().getIcaoCode());
                    binding.airlineText.setText(airline.getNameAirline());
                    // Airplane by the flight's aircraft IATA code, then its short code to the
                    // aircraft type. If findAirplane returns null here, the chained call throws
                    // before populateDetails is reached.
                    Aircraft aircraftType = FlightDataRepository.findAircraftType(FlightDataRepository.findAirplane(flight.getAircraft().getIataCode()).getCodeIataPlaneShort());
                    // A null airplane here hides the aircraft and aircraft-history containers.
                    populateDetails(FlightDataRepository.findAirplane(flight.getAircraft().getIataCode()));
                    // The route text shows the aircraft type's name.
                    binding.tiles.routeText.setText(aircraftType.getNameAircraft());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            // Both back controls go through onBackPressed, so they behave like the system back
            // action.
            binding.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FlightDetailsActivity.this.onBackPressed();
                }
            });
            binding.goBackText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FlightDetailsActivity.this.onBackPressed();
                }
            });
            binding.premiumButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(FlightDetailsActivity.this, PremiumActivity.class);
                    intent.putExtra("cancel", true);
                    FlightDetailsActivity.this.startActivity(intent);
                }
            });
            // Throws when flight is null, which ends setup in the outer catch.
            String departureCode = flight.getDeparture().getIataCode();
            // A new service is built each time the screen is created.
            aviationService = ApiClient.buildRetrofit().create(AviationApi.class);
            // If getDepartures throws, flightStatusCall stays null. The call on the next line then
            // throws, and the outer handler shows the toast and finishes.
            try {
                flightStatusCall = aviationService.getDepartures(ApplicationClass.apiKey, departureCode, "departure");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // enqueue runs the request in the background and hands the result to
            // FlightStatusCallback after onCreate has returned.
            flightStatusCall.enqueue(new FlightStatusCallback(this));
            // The ad and the animated premium button appear only when flights are not yet loaded
            // and an ad unit id is set. Otherwise the premium button is made INVISIBLE, which
            // keeps its layout space, unlike GONE.
            if (!FlightState.flightsLoaded && !AdManager.topNativeAdUnitId.isEmpty()) {
                // An ad that is already loaded is shown at once and its shimmer placeholder
                // removed. Otherwise loadTopNativeAd is given the container and the shimmer to
                // manage.
                if (AdManager.topNativeAd != null) {
                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.setVisibility(View.GONE);
                    try {
                        AdManager.renderNativeAd(binding.adContainer, AdManager.topNativeAd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AdManager.loadTopNativeAd(this, binding.adContainer, binding.shimmerLayout);
                }
                // A repeat count of YoYo.INFINITE keeps the animation running with no end.
                YoYo.with(Techniques.Tada).duration(2000).repeat(YoYo.INFINITE).playOn(binding.premiumButton);
            } else {
                binding.noRecordFoundContainer.setVisibility(View.GONE);
                binding.premiumButton.setVisibility(View.INVISIBLE);
            }
            // isFavouriteFlight returns an int. Only 1 marks the flight as a favourite here, and
            // any other value leaves the empty icon.
            if (FlightArchive.isFavouriteFlight(flight) == 1) {
                isFavourite = true;
                binding.favouriteButton.setImageResource(R.drawable.ic_favorite);
            }
            binding.favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing switches the icon, drops the flight from storage through
                    // FlightArchive, then clears the flag.
                    if (isFavourite) {
                        binding.favouriteButton.setImageResource(R.drawable.ic_favourite_not);
                        FlightArchive.removeFavouriteFlight(flight);
                        isFavourite = false;
                    } else {
                        binding.favouriteButton.setImageResource(R.drawable.ic_favorite);
                        TrackedFlight favouriteFlight = flight;
                        // Checked again so that a flight already stored is not appended twice.
                        // isFavourite still becomes true in that case.
                        if (FlightArchive.isFavouriteFlight(favouriteFlight) == 0) {
                            // Append the flight as JSON to the stored favourites list
                            Gson gson = new Gson();
                            SharedPreferences sharedPreferences = FlightArchive.appContext.getSharedPreferences("SharedPrefs", MODE_PRIVATE);
                            // Favourites are stored as one JSON array string. When the stored text
                            // is empty, a fresh array is used; otherwise it is parsed and the
                            // flight appended.
                            String savedFlights = sharedPreferences.getString("FavouriteFlights", "");
                            String flightJson = gson.toJson(favouriteFlight);
                            JSONArray array = new JSONArray();
                            try {
                                if (savedFlights.length() != 0) {
                                    array = new JSONArray(savedFlights);
                                }
                                array.put(new JSONObject(flightJson));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("FavouriteFlights", array.toString());
                            // commit writes synchronously before the in-memory list is updated.
                            editor.commit();
                            // Keeps the static favourites list in ArchiveActivity in step with
                            // what was just stored.
                            ArchiveActivity.favouriteFlights.add(favouriteFlight);
                        }
                        isFavourite = true;
                    }
                }
            });
            binding.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String textBody = shareText.toString();
                    Intent shareIntent;
                    // Only an empty builder is filled, so the install message is added once per
                    // activity instance.
                    if (textBody.isEmpty()) {
                        shareText.append("Install this app to view your Flight Details:\n");
                        StringBuilder link = new StringBuilder("https://play.google.com/store/apps/details?id=");
                        link.append(getPackageName());
                        shareText.append(link.toString());
                        textBody = shareText.toString();
                    }
                    // ACTION_SEND with type text/plain is started directly, and the system offers
                    // the apps that accept plain text.
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, textBody);
                    shareIntent.setType("text/plain");
                    startActivity(shareIntent);
                }
            });
        } catch (Exception e) {
            // Every exception not caught inside setup ends here: a toast, then the screen closes.
            Toast.makeText(this, "Please try again!", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Returns the parsed GMT offset of the last airport whose code matches, because the loop never
     * breaks. Returns 0 when nothing matches. Throws if allAirports is null or the offset text is
     * not an integer.
     */
    public int getAirportGmtOffset(String iataCode) {
        Airport airport = null;
        for (Airport next : this.allAirports) {
            if (next.getCodeIataAirport() != null && next.getCodeIataAirport().equals(iataCode)) {
                airport = next;
            }
        }
        if (airport != null) {
            // Text such as "-5" parses to -5, while text such as "5.5" makes parseInt throw
            // NumberFormatException.
            return Integer.parseInt(airport.getGMT());
        }
        return 0;
    }

    /**
     * Builds nine distinct labels, each with the blue image, then marks the one equal to status
     * with the yellow image and highlighted = 1. For example, "landed" highlights index 1 and
     * scrolls to it. A status with no match highlights nothing and scrolls to index 0.
     */
    public void setupStatusList(String status) {
        this.mList = new ArrayList();
        this.mList.add(new StatusItem("en-route", R.drawable.status_blue, 0));
        this.mList.add(new StatusItem("landed", R.drawable.status_blue, 0));
        this.mList.add(new StatusItem("scheduled", R.drawable.status_blue, 0));
        this.mList.add(new StatusItem("cancelled", R.drawable.status_blue, 0));
        this.mList.add(new StatusItem("active", R.drawable.status_blue, 0));
        this.mList.add(new StatusItem("incident", R.drawable.status_blue, 0));
        this.mList.add(new StatusItem("diverted", R.drawable.status_blue, 0));
        this.mList.add(new StatusItem("redirected", R.drawable.status_blue, 0));
        this.mList.add(new StatusItem("unknown", R.drawable.status_blue, 0));
        int highlightedPosition = 0;
        for (int i = 0; i < this.mList.size(); i++) {
            if (this.mList.get(i).text.equals(status)) {
                this.mList.get(i).imageRes = R.drawable.status_yellow;
                this.mList.get(i).highlighted = 1;
                highlightedPosition = i;
            }
        }
        // Looked up by id rather than through binding, which works because setContentView has
        // already run in onCreate.
        this.mRecyclerView = findViewById(R.id.my_recycler_view);
        // Horizontal, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        this.mRecyclerView.setLayoutManager(linearLayoutManager);
        this.mAdapter = new StatusAdapter(this.mList, this);
        this.mRecyclerView.setAdapter(this.mAdapter);
        // Scroll the highlighted status into view with a 100px offset
        linearLayoutManager.scrollToPositionWithOffset(highlightedPosition, 100);
    }

    /**
     * Returns {date, 12-hour time}, so "DTHH:mm" with 14:05 gives {"D", "02:05 PM"}. A null input,
     * a missing "T" or an unparsable time all return two empty strings.
     */
    public String[] splitDateTime(String dateTime) {
        String[] emptyParts = {"", ""};
        try {
            String[] split = dateTime.split("T");
            return new String[]{split[0], formatTime(split[1])};
        } catch (Exception e) {
            return emptyParts;
        }
    }

    /**
     * Only the first two colon-separated parts are read, so "14:05:00" works and the seconds are
     * dropped. Examples: "14:05" gives "02:05 PM", "12:15" gives "12:15 PM" and "00:30" gives
     * "12:30 AM". Non-numeric parts throw, and splitDateTime catches that.
     */
    public String formatTime(String time) {
        String[] split = time.split(":");
        int hours = Integer.parseInt(split[0], 10);
        int minutes = Integer.parseInt(split[1], 10);
        if (hours >= 12) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.mFormat.format(hours > 12 ? hours - 12 : hours));
            builder.append(":");
            builder.append(this.mFormat.format(minutes));
            builder.append(" PM");
            return builder.toString();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(this.mFormat.format(hours == 0 ? 12 : hours));
        builder.append(":");
        builder.append(this.mFormat.format(minutes));
        builder.append(" AM");
        return builder.toString();
    }

    /**
     * Converts both "dateTHH:mm" times to minutes after shifting each by its offset in hours. In
     * effect, offset × 60 is subtracted in both branches. The date part is ignored and the signs
     * of hours and minutes are dropped. Example: 10:00 with departureOffset 2 and 13:30 with
     * arrivalOffset 5 gives 810 − 300 − (600 − 120) = 30, so "00h 30m". Example: 23:00 to 01:00
     * with equal offsets gives −1320, a day less than 120, so "02h 00m".
     */
    public String calculateDuration(String departureTime, String arrivalTime) {
        // Unlike splitDateTime, this method catches nothing. A time with no "T" or no ":" throws
        // out to the caller.
        String[] departureParts = departureTime.split("T");
        String[] arrivalParts = arrivalTime.split("T");
        String[] departureClock = departureParts[1].split(":");
        int departureHour = Integer.parseInt(departureClock[0], 10);
        int departureMinute = Integer.parseInt(departureClock[1], 10);
        String[] arrivalClock = arrivalParts[1].split(":");
        int arrivalMinutes = (Integer.parseInt(arrivalClock[0], 10) * 60) + Integer.parseInt(arrivalClock[1], 10);
        int departureMinutes = (departureHour * 60) + departureMinute;
        // Shift both local times by their offsets before taking the difference
        if (this.arrivalOffset > 0) {
            arrivalMinutes -= Math.abs(this.arrivalOffset) * 60;
        } else {
            arrivalMinutes += Math.abs(this.arrivalOffset) * 60;
        }
        if (this.departureOffset > 0) {
            departureMinutes -= Math.abs(this.departureOffset) * 60;
        } else {
            departureMinutes += Math.abs(this.departureOffset) * 60;
        }
        int duration = arrivalMinutes - departureMinutes;
        // The times carry no day, so the difference is taken round the clock.
        duration = (duration % (24 * 60) + 24 * 60) % (24 * 60);
        // duration is no longer negative, so the sign flips below leave the hours and minutes as
        // they are.
        int hours = duration / 60;
        // The remainder after whole hours, so 90 minutes becomes 1 hour and 30 minutes.
        int minutes = duration - (hours * 60);
        if (hours < 0) {
            hours *= -1;
        }
        if (minutes < 0) {
            minutes *= -1;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(this.mFormat.format(hours));
        builder.append("h ");
        builder.append(this.mFormat.format(minutes));
        builder.append("m");
        return builder.toString();
    }

    /**
     * Each field is set only when its value is non-null, so missing values keep whatever text the
     * layout already holds. Any exception is swallowed, which can leave the containers' visibility
     * as it was.
     */
    public void populateDetails(Airplane airplane) {
        try {
            if (airplane != null) {
                if (airplane.getRegistrationNumber() != null) {
                    binding.aircraft.registrationNumberText.setText(airplane.getRegistrationNumber());
                }
                if (airplane.getProductionLine() != null) {
                    binding.aircraft.productionLineText.setText(airplane.getProductionLine());
                }
                if (airplane.getModelName() != null) {
                    binding.aircraft.modelNameText.setText(airplane.getModelName());
                }
                if (airplane.getModelCode() != null) {
                    binding.aircraft.modelCodeText.setText(airplane.getModelCode());
                }
                if (airplane.getIcaoHex() != null) {
                    binding.aircraft.icaoHexText.setText(airplane.getIcaoHex());
                }
                if (airplane.getAirlineIataCode() != null) {
                    binding.aircraft.airlineIataCodeText.setText(airplane.getAirlineIataCode());
                }
                if (airplane.getAirlineIcaoCode() != null) {
                    binding.aircraft.airlineIcaoCodeText.setText(airplane.getAirlineIcaoCode());
                }
                if (airplane.getConstructionNumber() != null) {
                    binding.aircraft.constructionNumberText.setText(airplane.getConstructionNumber());
                }
                if (airplane.getTestRegistrationNumber() != null) {
                    binding.aircraft.testRegistrationNumberText.setText(airplane.getTestRegistrationNumber());
                }
                if (airplane.getRolloutDate() != null) {
                    binding.aircraft.rolloutDateText.setText(airplane.getRolloutDate());
                }
                if (airplane.getFirstFlightDate() != null) {
                    binding.aircraft.firstFlightDateText.setText(airplane.getFirstFlightDate());
                }
                if (airplane.getDeliveryDate() != null) {
                    binding.aircraft.deliveryDateText.setText(airplane.getDeliveryDate());
                }
                if (airplane.getRegistrationDate() != null) {
                    binding.aircraft.registrationDateText.setText(airplane.getRegistrationDate());
                }
                if (airplane.getLineNumber() != null) {
                    binding.aircraft.lineNumberText.setText(airplane.getLineNumber());
                }
                if (airplane.getEnginesCount() != null) {
                    binding.aircraftHistory.enginesCountText.setText(airplane.getEnginesCount());
                }
                if (airplane.getEnginesType() != null) {
                    binding.aircraftHistory.enginesTypeText.setText(airplane.getEnginesType());
                }
                if (airplane.getPlaneOwner() != null) {
                    binding.aircraftHistory.planeOwnerText.setText(airplane.getPlaneOwner());
                }
                if (airplane.getPlaneAge() != null) {
                    binding.aircraftHistory.planeAgeText.setText(airplane.getPlaneAge());
                }
                if (airplane.getPlaneStatus() != null) {
                    binding.aircraftHistory.planeStatusText.setText(airplane.getPlaneStatus());
                }
                // Both containers are shown only after every available field has been filled in.
                binding.aircraftHistoryContainer.setVisibility(View.VISIBLE);
                binding.aircraftContainer.setVisibility(View.VISIBLE);
                return;
            }
            binding.aircraftHistoryContainer.setVisibility(View.GONE);
            binding.aircraftContainer.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }
}
