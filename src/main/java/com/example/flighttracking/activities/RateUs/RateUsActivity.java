/*
 * Wires the rate-us text and the close button to one onClick and hands a RatingChangeListener this
 * activity. A rate-us tap passes the rating field to showRating, which picks by value: high
 * ratings open this package's store listing, and lower ones get a thank-you toast. Close finishes
 * the activity.
 */
package com.example.flighttracking.activities.RateUs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.rating.RatingChangeListener;

/**
 * Rate-us screen from the drawer: a rating bar, a rate-us link and a close button.
 */
public class RateUsActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView rateUs;
    public ImageView closeButton;
    public RatingBar ratingBar;

    /**
     * Starts at 0, so pressing rate-us before rating takes the toast branch of showRating.
     */
    public float rating = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_us);
        rateUs = findViewById(R.id.rate_us);
        closeButton = findViewById(R.id.close_drawer_btn);
        ratingBar = findViewById(R.id.rating_bar);

        rateUs.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // The listener gets this activity, so it can reach the public rating field and showRating.
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    public void showRating(float rating) {
        // Ratings of 4 or more open the store listing (the web listing without a store app).
        if (rating >= 4) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else {
            // Float concatenation shows the decimal, so an untouched rating of 0 reads "Thanks for
            // rating us 0.0".
            Toast.makeText(this, "Thanks for rating us " + rating, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by id, and a click from any other view does nothing.
        if (view.getId() == R.id.rate_us) {
            showRating(rating);
        } else if (view.getId() == R.id.close_drawer_btn) {
            finish();
        }
    }
}
