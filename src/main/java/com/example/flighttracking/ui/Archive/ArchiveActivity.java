/*
 * Builds a two-tab screen of stored flights. When the screen is created, JSON strings saved under
 * "RecentFlights" and "FavouriteFlights" in the "SharedPrefs" preferences are parsed with Gson
 * into the two static lists. A pager adapter is then attached and linked to the tab bar.
 * FlightState.flightsLoaded decides how ads are handled. When it is false, a banner ad is
 * attached, the premium button pulses with an endless Tada animation, and going back shows an
 * interstitial. When it is true, the premium button is hidden and back works normally.
 */
package com.example.flighttracking.ui.Archive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.flighttracking.PremiumActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import app.ads.AdManager;
import app.data.FavouriteFlightListToken;
import app.data.FlightArchive;
import app.data.RecentFlightListToken;
import app.databinding.MainTabsBaseBinding;
import app.archive.ArchivePagerAdapter;
import app.ui.flights.FlightState;
import flight.tracking.TrackedFlight;

import java.util.ArrayList;
import java.util.List;

public class ArchiveActivity extends AppCompatActivity {


    /**
     * These lists are static, so other classes can read them without a reference to this activity;
     * bindViews replaces both lists each time the activity is created rather than adding to them.
     */
    public static List<TrackedFlight> favouriteFlights = new ArrayList<>();
    public static List<TrackedFlight> recentFlights = new ArrayList<>();
    public MainTabsBaseBinding binding;



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = MainTabsBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();


    }

    private void bindViews() {
        binding.titleText.setText("MY FLIGHTS");


            // The same flag is checked again further down for the premium button, so the banner
            // and the button always follow the same branch.
            if (FlightState.flightsLoaded){
                binding.premiumButton.setVisibility(View.INVISIBLE);
            }else {
                AdManager.attachBannerAd(binding.bannerContainer);
                YoYo.with(Techniques.Tada)
                        .duration(2000)
                        .repeat(Animation.INFINITE)
                        .playOn(findViewById(R.id.premium));
            }


        new FlightArchive(this);


        Gson recentParser = new Gson();

        List<TrackedFlight> recent = new ArrayList<>();
        // The default "[]" gives an empty list when nothing is stored under "RecentFlights", so
        // FlightArchive can add to it; the list created above is replaced either way.
        recent = recentParser.fromJson(FlightArchive.appContext.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getString("RecentFlights", "[]"), new RecentFlightListToken().getType());

        recentFlights = recent;

        new FlightArchive(this);


        Gson favouritesParser = new Gson();

        List<TrackedFlight> favourites = new ArrayList<>();
        // Same rule for "FavouriteFlights": with nothing stored, favouriteFlights is empty.
        favourites = favouritesParser.fromJson(FlightArchive.appContext.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getString("FavouriteFlights", "[]"), new FavouriteFlightListToken().getType());

        favouriteFlights = favourites;

        // The adapter is created only after both static lists have been assigned from storage.
        ArchivePagerAdapter archivePagerAdapter = new ArchivePagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(archivePagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // setupWithViewPager builds one tab per adapter page, taking each tab's label from the
        // adapter's page titles.
        tabs.setupWithViewPager(binding.viewPager);




        // The on-screen back button goes through onBackPressed below, so it gets the same
        // interstitial check as the system back action.
        binding.backButton.setOnClickListener(view -> onBackPressed());
        binding.backButton.setOnClickListener(view -> onBackPressed());

        if (FlightState.flightsLoaded){
            binding.premiumButton.setVisibility(View.INVISIBLE);
        }else {
            YoYo.with(Techniques.Tada)
                    .duration(2000)
                    .repeat(Animation.INFINITE)
                    .playOn(binding.premiumButton);
        }
        binding.premiumButton.setOnClickListener(view -> {

            Intent intent = new Intent(ArchiveActivity.this, PremiumActivity.class);
            intent.putExtra("cancel", true);
            startActivity(intent);

        });




    }

    /**
     * Both the system back action and the back button listener in bindViews end up here.
     */
    @Override
    public void onBackPressed() {

        // Without the flag set, leaving goes through the interstitial ad instead of the default back handling
        if (!FlightState.flightsLoaded){
            AdManager.showInterstitialOnBack(this);
        } else {
            super.onBackPressed();
        }

    }
}
