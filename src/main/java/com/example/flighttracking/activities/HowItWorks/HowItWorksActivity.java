/*
 * Runs a three-page tutorial slider with a back control and a premium shortcut. onCreate builds
 * the pages and wires the listeners. It starts the premium shake only while
 * FlightState.flightsLoaded is false. onResume schedules one page advance 2000 ms later, onPause
 * cancels it, and onDestroy stops the shake. Back either just closes the screen, when opened with
 * the "main" extra set, or first records the tutorial as seen and opens MainActivity.
 */
package com.example.flighttracking.activities.HowItWorks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.flighttracking.MainActivity;
import com.example.flighttracking.PremiumActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.databinding.IntroSliderBaseBinding;
import app.ui.flights.FlightState;
import app.tutorial.DotIndicatorPageListener;
import app.tutorial.HowItWorksAdapter;
import app.tutorial.HowItWorksItem;
import app.tutorial.TutorialClickListener;

import java.util.ArrayList;

public class HowItWorksActivity extends AppCompatActivity {
    /**
     * Static, so it points at the views of the most recently created instance; the auto-scroll
     * runnable reads the slider through it.
     */
    public static IntroSliderBaseBinding binding;
    public boolean fromMain = false;
    /**
     * The premium button's endless shake, stopped when the screen is destroyed.
     */
    public YoYo.YoYoString premiumShake;

    /**
     * Bound to the looper of the thread that constructs the activity, the main thread, so the
     * runnable touches views on the UI thread.
     */
    public Handler handler = new Handler(Looper.myLooper());
    /**
     * Advances by exactly one page per run and does not re-post itself, so each resume schedules a
     * single advance.
     */
    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Scroll to the next page
            binding.imageSlider.setCurrentItem(binding.imageSlider.getCurrentItem() + 1);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = IntroSliderBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ArrayList<HowItWorksItem> items = new ArrayList<>();
        items.add(new HowItWorksItem(R.drawable.ic_s1, 1, "Flights schedule", "Get Flights Schedule of any Airline check flights arrival and departure"));
        items.add(new HowItWorksItem(R.drawable.ic_s2, 2, "Search Flights", "Get Flights Schedule of any Airline check flights arrival and departure"));
        items.add(new HowItWorksItem(R.drawable.ic_s3, 3, "Flight Details", "Real time Flight details Explore detailed information of your flight"));

        binding.imageSlider.setAdapter(new HowItWorksAdapter(items, binding.imageSlider));

        binding.imageSlider.registerOnPageChangeCallback(new DotIndicatorPageListener(HowItWorksActivity.this));

        // True only when the caller put "main" = true; any other launch takes the first-run path
        // of the back control.
        fromMain = getIntent().getBooleanExtra("main", false);

        binding.startContainer.setOnClickListener(new TutorialClickListener(this));

        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fromMain) {
                    // The name packageName + "_preferences" is the file used by the default shared
                    // preferences, so IS_TUTORIAL is visible to code reading those defaults.
                    SharedPreferences prefs = HowItWorksActivity.this.getSharedPreferences(HowItWorksActivity.this.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                    prefs.edit().putBoolean("IS_TUTORIAL", true).apply();
                    startActivity(new Intent(HowItWorksActivity.this, MainActivity.class));
                }
                // Reached on both paths, so back always removes the tutorial from the back stack.
                finish();
            }
        });


        binding.dotImageThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(HowItWorksActivity.this, PremiumActivity.class);
                intent.putExtra("cancel", true);
                startActivity(intent);

            }
        });

        // The shake repeats until stopped, so its handle is kept for onDestroy; when flights are
        // loaded the button is hidden instead.
        if (!FlightState.flightsLoaded)
        {
            premiumShake = YoYo.with(Techniques.Tada)
                    .duration(2000)
                    .repeat(YoYo.INFINITE)
                    .playOn(binding.dotImageThree);
        }
        else
        {
           // INVISIBLE rather than GONE keeps the button's space, so the rest of the layout does
           // not shift.
           binding.dotImageThree.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autoScrollRunnable); // Stop auto-scrolling when activity is paused
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting here and removing in onPause keeps at most one advance pending while the screen
        // is visible.
        handler.postDelayed(autoScrollRunnable, 2000); // Start auto-scrolling when activity is resumed
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the shake was never started because flights were already loaded.
        if (premiumShake != null) {
            premiumShake.stop();
        }
    }
}
