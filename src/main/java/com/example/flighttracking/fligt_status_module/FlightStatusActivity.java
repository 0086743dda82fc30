/*
 * Flight-status search screen with three modes, route, airline and flight number, each a
 * destination in the navigation host fragment. A mode is chosen by the bottom navigation bar or by
 * the "search_type" extra (1 route, 2 airline, 3 number). selectTab restyles the custom header to
 * match the chosen mode, so each path that navigates calls it first. Views must be bound before
 * any selectTab call, and navController must be set before the extra is applied. Back presses from
 * the header or the system go through onBackPressed, which shows an interstitial unless
 * FlightState.flightsLoaded is set.
 */
package com.example.flighttracking.fligt_status_module;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.flighttracking.MainActivity;
import com.example.flighttracking.PremiumActivity;
import app.ui.flights.FlightState;
import app.ads.AdManager;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class FlightStatusActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;
    public ImageView routeIcon;
    public ImageView airlineIcon;
    public ImageView numberIcon;
    public ImageView premiumIcon;
    public TextView routeText;
    public TextView airlineText;
    public TextView numberText;
    public TextView titleText;
    public LinearLayout routeContainer;
    public LinearLayout airlineContainer;
    public LinearLayout numberContainer;
    public NavController navController;
    /**
     * 0 means no preselected mode; only 1 to 3 change the tab.
     */
    public int searchType = 0;

    public FlightStatusActivity() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_status);
        // The static MainActivity.showExitOnBack flag is cleared each time this screen is created.
        MainActivity.showExitOnBack = false;
        searchType = getIntent().getIntExtra("search_type", 0);

        backButton = findViewById(R.id.back);
        routeIcon = findViewById(R.id.route);
        airlineIcon = findViewById(R.id.airline);
        numberIcon = findViewById(R.id.number);
        premiumIcon = findViewById(R.id.premium);

        routeText = findViewById(R.id.route_txt);
        airlineText = findViewById(R.id.airline_txt);
        numberText = findViewById(R.id.number_txt);
        titleText = findViewById(R.id.title);

        routeContainer = findViewById(R.id.route_container);
        airlineContainer = findViewById(R.id.airline_container);
        numberContainer = findViewById(R.id.number_container);


        // Only the back and premium ids have cases in onClick; the three mode icons are registered
        // but fall through the switch.
        backButton.setOnClickListener(this);
        routeIcon.setOnClickListener(this);
        airlineIcon.setOnClickListener(this);
        numberIcon.setOnClickListener(this);
        premiumIcon.setOnClickListener(this);

        // The premium icon is hidden when flightsLoaded is true; otherwise it pulses with an
        // endless two-second Tada animation.
        if (FlightState.flightsLoaded){
            findViewById(R.id.premium).setVisibility(View.INVISIBLE);
        } else {
            YoYo.with(Techniques.Tada)
                    .duration(2000)
                    .repeat(Animation.INFINITE)
                    .playOn(findViewById(R.id.premium));
        }

        BottomNavigationView navView = findViewById(R.id.nav_view);
        navController = Navigation.findNavController(this, R.id.nav_flght_status_fragment);
        NavigationUI.setupWithNavController(navView, navController);
        // Setting this listener replaces the one installed by setupWithNavController, so each case
        // must both restyle the header and navigate itself.
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_route:
                        selectTab(1);
                        navController.navigate(R.id.navigation_route, null, null);
                        break;
                    case R.id.navigation_airline:
                        selectTab(2);
                        navController.navigate(R.id.navigation_airline, null, null);
                        break;
                    case R.id.navigation_number:
                        selectTab(3);
                        navController.navigate(R.id.navigation_number, null, null);
                        break;
                    case R.id.back:
                        onBackPressed();
                        break;
                }
                // Returning true for every item marks the tapped item as selected, even when no
                // case matched.
                return true;
            }
        });

        // Applies the extra with the same tab and destination pairs as the menu; a value above 3
        // matches no case and leaves the start destination.
        if (searchType > 0) {
            switch (searchType) {
                case 1:
                    selectTab(1);
                    navController.navigateUp();
                    navController.navigate(R.id.navigation_route, null, null);
                    break;
                case 2:
                    selectTab(2);
                    navController.navigateUp();
                    navController.navigate(R.id.navigation_airline, null, null);
                    break;
                case 3:
                    selectTab(3);
                    navController.navigateUp();
                    navController.navigate(R.id.navigation_number, null, null);
                    break;
            }
        }
    }

    /**
     * Highlights one of the three header slots with its selected icon (the _s drawable), a yellow
     * background and cta_DBlue text. The other two get their plain icon, no background and white
     * text, and the title shows the mode's string. Values other than 1 to 3 leave everything
     * unchanged.
     */
    public void selectTab(int tab) {
        switch (tab) {
            case 1:

                routeIcon.setImageResource(R.drawable.ic_route_s);
                airlineIcon.setImageResource(R.drawable.ic_plane);
                numberIcon.setImageResource(R.drawable.ic_number);

                routeContainer.setBackgroundResource(R.drawable.ic_bg_btn_yellow);
                // Resource id 0 clears the background rather than setting one.
                airlineContainer.setBackgroundResource(0);
                numberContainer.setBackgroundResource(0);

                routeText.setTextColor(getResources().getColor(R.color.cta_DBlue));
                airlineText.setTextColor(getResources().getColor(R.color.white));
                numberText.setTextColor(getResources().getColor(R.color.white));

                titleText.setText(getString(R.string.search_by_route));
                break;
            case 2:

                routeIcon.setImageResource(R.drawable.ic_route);
                airlineIcon.setImageResource(R.drawable.ic_plane_s);
                numberIcon.setImageResource(R.drawable.ic_number);

                routeContainer.setBackgroundResource(0);
                airlineContainer.setBackgroundResource(R.drawable.ic_bg_btn_yellow);
                numberContainer.setBackgroundResource(0);

                routeText.setTextColor(getResources().getColor(R.color.white));
                airlineText.setTextColor(getResources().getColor(R.color.cta_DBlue));
                numberText.setTextColor(getResources().getColor(R.color.white));

                titleText.setText(getString(R.string.search_by_airline));
                break;
            case 3:
                routeIcon.setImageResource(R.drawable.ic_route);
                airlineIcon.setImageResource(R.drawable.ic_plane);
                numberIcon.setImageResource(R.drawable.ic_number_s);

                routeContainer.setBackgroundResource(0);
                airlineContainer.setBackgroundResource(0);
                numberContainer.setBackgroundResource(R.drawable.ic_bg_btn_yellow);

                routeText.setTextColor(getResources().getColor(R.color.white));
                airlineText.setTextColor(getResources().getColor(R.color.white));
                numberText.setTextColor(getResources().getColor(R.color.cta_DBlue));

                titleText.setText(getString(R.string.search_by_number));
                break;
        }
    }

    /**
     * When flightsLoaded is false, the back press goes to AdManager.showInterstitialOnBack instead
     * of super, so leaving the screen then depends on that method. Any exception is printed and
     * swallowed, and the user stays on this screen.
     */
    @Override
    public void onBackPressed() {
        try {
            if (!FlightState.flightsLoaded){
                AdManager.showInterstitialOnBack(this);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches the clicks registered in onCreate by view id.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.premium:
                // Opens the premium screen with the "cancel" extra set to true, as the other
                // screens do.
                Intent premiumIntent = new Intent(this, PremiumActivity.class);
                premiumIntent.putExtra("cancel", true);
                startActivity(premiumIntent);
                break;

        }
    }
}
