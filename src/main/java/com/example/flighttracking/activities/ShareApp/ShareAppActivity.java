/*
 * Inflates the share layout and gives each icon its own click listener: a general share, four
 * per-app targets and close. Each listener holds this activity and carries out the sharing or
 * closing itself, so this class only does the wiring.
 */
package com.example.flighttracking.activities.ShareApp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ShareAppBaseBinding;
import app.share.CloseClickListener;
import app.share.GmailShareListener;
import app.share.InstagramShareListener;
import app.share.ShareAppClickListener;
import app.share.LinkedInShareListener;
import app.share.WhatsAppShareListener;

public class ShareAppActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public ShareAppBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShareAppBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.shareIcon.setOnClickListener(new ShareAppClickListener(this));

        binding.linkedinIcon.setOnClickListener(new LinkedInShareListener(this));

        binding.gmailIcon.setOnClickListener(new GmailShareListener(this));

        binding.closeIcon.setOnClickListener(new CloseClickListener(this));

        binding.whatsappIcon.setOnClickListener(new WhatsAppShareListener(this));

        binding.instagramIcon.setOnClickListener(new InstagramShareListener(this));

    }
}
