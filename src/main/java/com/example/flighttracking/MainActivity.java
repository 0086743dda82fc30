/*
 * Runs the main screen: a drawer menu, a toolbar and a navigation host. onCreate hands each drawer
 * entry to ViewInflater.setupMenuItem and attaches onClick to the premium icon and close button.
 * It opens a permission screen if fine location is not granted, and while no flights are loaded it
 * requests ads and starts an endless animation. It then links the NavController to the action bar
 * and the drawer. The static showExitOnBack steers the toolbar button and back key, and the static
 * titleView serves setTitleText until onDestroy clears it.
 */
package com.example.flighttracking;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.flighttracking.activities.Exit.ExitActivity;
import com.example.flighttracking.activities.HowItWorks.HowItWorksActivity;
import com.example.flighttracking.activities.Permissions.PermisssionsActivity;
import com.example.flighttracking.activities.RateUs.RateUsActivity;
import com.example.flighttracking.activities.ShareApp.ShareAppActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.android.material.navigation.NavigationView;
import com.skyfishjy.library.RippleBackground;

import app.screens.DialogDismissListener;
import app.ads.AdManager;
import app.ui.flights.FlightState;
import util.ViewInflater;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built in onCreate and reused by onSupportNavigateUp, so up navigation relies on onCreate
     * having run first.
     */
    public AppBarConfiguration appBarConfiguration;
    public RippleBackground rippleBackground;
    public DrawerLayout drawerLayout;
    public ImageView premiumIcon, closeDrawerButton;
    /**
     * The premium icon's endless Tada, stopped when the screen is destroyed.
     */
    public YoYo.YoYoString premiumShake;
    public TextView premiumView, moreAppsView, disclaimerView, logOutView, shareAppView, privacyPolicyView, rateUsView, contactUsView, howItWorksView, howToUseView;
    /**
     * Static, so setTitleText can be called without an instance. It stays null until onCreate runs
     * and then refers to the most recently created activity's view, until that activity is
     * destroyed.
     */
    public static TextView titleView;
    /**
     * Static, so one value is shared by every instance and by any code that sets it. While true,
     * the toolbar button opens the drawer and back starts ExitActivity without finishing this
     * screen; while false, both fall back to ordinary back handling.
     */
    public static boolean showExitOnBack = true;
    /**
     * An instance field that starts false and is set only in onCreate. Each newly created
     * instance, for example after a rotation, therefore checks the permission afresh and opens the
     * permission screen again if it is still missing.
     */
    public boolean permissionsRequested = false;

    @Override
    public void onClick(View view) {
        // shouldStart gates the single startActivity at the end. Branches that start something
        // themselves, show a dialog, or match no id clear it, so a null intent is never passed
        // there.
        Intent intent = null;
        boolean shouldStart = true;
        switch (view.getId()) {
            // "How to use" opens the same usage tutorial as "How it works".
            case R.id.how_it_works:
            case R.id.how_to_use:
                intent = new Intent(this, HowItWorksActivity.class);
                intent.putExtra("main", true);
                break;
            case R.id.close_drawer_btn:
                drawerLayout.closeDrawer(GravityCompat.START);
                shouldStart = false;
                break;
            // The toolbar's premium icon and the drawer's premium entry both open PremiumActivity
            // with the extra "cancel" set to true.
            case R.id.premium_icon:
                intent = new Intent(this, PremiumActivity.class);
                intent.putExtra("cancel", true);
                break;
            case R.id.rate_us:
                intent = new Intent(this, RateUsActivity.class);
                break;
            case R.id.share_app:
                intent = new Intent(this, ShareAppActivity.class);
                break;
            case R.id.more_apps:
                // The store app's market URI is tried first. If no installed activity handles it,
                // startActivity throws ActivityNotFoundException and the same search opens as a
                // web page instead; shouldStart is then cleared because an intent was already
                // started here.
                try{
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Publisher")));
                } catch(ActivityNotFoundException anfe){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Publisher")));
                }
                shouldStart = false;
                break;
            case R.id.privacy_policy:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://sites.google.com/view/example-app/home"));
                break;
            case R.id.log_out:
                intent = new Intent(this, ExitActivity.class);
                break;
            case R.id.premium:
                intent = new Intent(this, PremiumActivity.class);
                intent.putExtra("cancel", true);
                break;
            case R.id.contact_us:
                String[] recipients = {"support@mail.example"};

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Application Rating.");

                // resolveActivity returns null when no app handles mailto; in that case nothing is
                // started and the tap has no effect, instead of startActivity throwing
                // ActivityNotFoundException.
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(emailIntent);
                }
                shouldStart = false;
                break;
            case R.id.disclaimer:
                // The content root is given as parent only so the dialog layout gets proper layout
                // parameters; attachToRoot is false, so the view reaches the screen through the
                // dialog's setView, not this hierarchy.
                ViewGroup viewGroup = findViewById(android.R.id.content);

                //then we will inflate the custom alert dialog xml that we created
                View dialogView = LayoutInflater.from(this).inflate(R.layout.disclaimer_dialogue, viewGroup, false);


                //Now we need an AlertDialog.Builder object
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                //setting the view of the builder to our custom view that we already inflated
                builder.setView(dialogView);

                //finally creating the alert dialog and displaying it
                final AlertDialog alertDialog = builder.create();

                alertDialog.show();
                // buttonOk is looked up in the inflated dialog view, not in the activity, and its
                // listener receives both this activity and the dialog it belongs to.
                View ok = dialogView.findViewById(R.id.buttonOk);
                ok.setOnClickListener(new DialogDismissListener(this, alertDialog));
                shouldStart = false;
                break;
            default:
                // Any id not listed, including a view without an id, does nothing.
                shouldStart = false;
                break;
        }
        if (shouldStart) {
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.drawer_layout);
        // Overwrites the static titleView, so setTitleText now targets this instance even if an
        // older MainActivity still exists.
        titleView = findViewById(R.id.title);
        premiumIcon = findViewById(R.id.premium_icon);
        closeDrawerButton = findViewById(R.id.close_drawer_btn);
        howItWorksView = findViewById(R.id.how_it_works);
        rateUsView = findViewById(R.id.rate_us);
        shareAppView = findViewById(R.id.share_app);
        privacyPolicyView = findViewById(R.id.privacy_policy);
        howToUseView = findViewById(R.id.how_to_use);
        premiumView = findViewById(R.id.premium);
        contactUsView = findViewById(R.id.contact_us);
        moreAppsView = findViewById(R.id.more_apps);
        disclaimerView = findViewById(R.id.disclaimer);
        logOutView = findViewById(R.id.log_out);

        // Each drawer entry is handed to ViewInflater.setupMenuItem along with this activity; the
        // ids these views carry are the ones onClick switches on.
        ViewInflater.setupMenuItem(this, howItWorksView);
        ViewInflater.setupMenuItem(this, rateUsView);
        ViewInflater.setupMenuItem(this, shareAppView);
        ViewInflater.setupMenuItem(this, privacyPolicyView);
        ViewInflater.setupMenuItem(this, howToUseView);
        ViewInflater.setupMenuItem(this, premiumView);
        ViewInflater.setupMenuItem(this, contactUsView);
        ViewInflater.setupMenuItem(this, moreAppsView);
        ViewInflater.setupMenuItem(this, disclaimerView);
        ViewInflater.setupMenuItem(this, logOutView);

        // The premium icon and close button are wired straight to onClick here instead of going
        // through setupMenuItem.
        premiumIcon.setOnClickListener(this::onClick);
        closeDrawerButton.setOnClickListener(this::onClick);

        rippleBackground=findViewById(R.id.content);
        rippleBackground.startRippleAnimation();
        // The permission screen is started on top, while onCreate continues and builds the rest of
        // this screen underneath it.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED && !permissionsRequested)
        {
            startActivity(new Intent(this, PermisssionsActivity.class));
            permissionsRequested = true;
        }
        // Before flights are loaded, ads are requested and the premium icon runs the Tada
        // animation. repeat(YoYo.INFINITE) with 2000 ms per cycle loops without end. Otherwise
        // the icon is made INVISIBLE, which keeps its space in the layout.
        if(!FlightState.flightsLoaded) {
            AdManager.loadRecyclerNativeAds();
            AdManager.loadInterstitialAd();
            premiumShake = YoYo.with(Techniques.Tada)
                    .duration(2000)
                    .repeat(YoYo.INFINITE)
                    .playOn(findViewById(R.id.premium_icon));
        }
        else
            findViewById(R.id.premium_icon).setVisibility(View.INVISIBLE);



        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setHomeButtonEnabled(true);

        // The toolbar button reads showExitOnBack at click time, not at creation, so a later
        // change takes effect on the next tap. Any exception while opening the drawer or going
        // back is printed and swallowed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                try {
                    if(showExitOnBack)
                        drawerLayout.openDrawer(GravityCompat.START);
                    else onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration.Builder appBarBuilder = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow);
        // With the drawer set as the openable layout, navigateUp at any of the three top-level
        // destinations opens the drawer instead of going back.
        appBarBuilder.setOpenableLayout(drawerLayout);
        appBarConfiguration = appBarBuilder.build();
        // Needs the nav_host_fragment from activity_main, so it must come after setContentView.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Keep the action bar title and up button in sync with the current destination.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        // Selecting a drawer menu item navigates to the destination whose id matches that item's
        // id.
        NavigationUI.setupWithNavController(navigationView, navController);

    }

    @Override
    public boolean onSupportNavigateUp() {

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // If NavigationUI cannot navigate up, the default up handling of AppCompatActivity decides
        // the result.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    /**
     * Static, so callers need no instance. If no MainActivity has set titleView, or onDestroy
     * cleared it, setText throws NullPointerException, which is caught and printed, and the title
     * stays unchanged.
     */
    public static void setTitleText(String title){
        try{
        titleView.setText(title);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // ExitActivity is started on top, and the method returns without calling super, so this
        // activity is neither finished nor popped.
        if(showExitOnBack) {
            Intent intent = new Intent(this, ExitActivity.class);
            startActivity(intent);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // premiumShake stays null when flights were already loaded at creation, because the
        // animation is started only in the other branch.
        if (premiumShake != null) {
            premiumShake.stop();
        }
        // The static title view is let go with its screen, unless a newer screen has set its own.
        if (titleView != null && titleView.getContext() == this) {
            titleView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
