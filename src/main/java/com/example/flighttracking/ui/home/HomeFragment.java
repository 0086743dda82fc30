/*
 * Builds the home screen from nine feature buttons, each given a click listener constructed with
 * this fragment, plus banner and native ad slots. While FlightState.flightsLoaded is false, the
 * shared banner is attached and the native slot either shows the ad cached in AdManager or
 * requests a new one; otherwise the ad areas are hidden. showDelayedAd waits two seconds behind a
 * loading view before navigating. AdManager and MainActivity hold static state shared with other
 * screens.
 */
package com.example.flighttracking.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.example.flighttracking.MainActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.ads.AdManager;
import app.ads.IndexedAdCallback;
import app.ads.SecondaryNativeAdLoader;
import app.ads.SecondaryNativeAdListener;
import app.databinding.FragmentHomeBinding;
import app.ui.flights.FlightState;
import app.home.click.AirDistanceClickListener;
import app.home.click.AltimeterClickListener;
import app.home.click.ArchiveClickListener;
import app.home.click.ByCountryClickListener;
import app.home.click.FamousAirportsClickListener;
import app.home.click.FlightHistoryClickListener;
import app.home.click.FlightSchedulesClickListener;
import app.home.click.FlightStatusClickListener;
import app.home.click.MyFlightsClickListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Arrays;

public class HomeFragment extends Fragment {
    /**
     * Set in onCreateView and read later by the delayed runnable, so it always refers to the most
     * recently inflated layout.
     */
    public FragmentHomeBinding binding;
    /**
     * Bound to the main looper so the delayed runnable runs on the UI thread and can touch views,
     * and so onDestroyView can cancel every pending post at once.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.flightStatusButton.setOnClickListener(new FlightStatusClickListener(this));
        binding.schedulesButton.setOnClickListener(new FlightSchedulesClickListener(this));
        binding.myFlightsButton.setOnClickListener(new MyFlightsClickListener(this));
        binding.flightHistoryButton.setOnClickListener(new FlightHistoryClickListener(this));
        binding.byCountryButton.setOnClickListener(new ByCountryClickListener(this));
        binding.altimeterButton.setOnClickListener(new AltimeterClickListener(this));
        binding.archiveButton.setOnClickListener(new ArchiveClickListener(this));
        binding.famousAirportsButton.setOnClickListener(new FamousAirportsClickListener(this));
        binding.airDistanceButton.setOnClickListener(new AirDistanceClickListener(this));

        // The title belongs to MainActivity, so onResume sets it again when the user returns to
        // this screen.
        MainActivity.setTitleText(getString(R.string.welocom));


        // When the flag is set, no ad is loaded and the else branch hides the ad containers
        // instead.
        if (!FlightState.flightsLoaded) {
            {

                AdManager.attachSecondBannerAd(
                        binding.secondBannerContainer,
                        binding.bannerLayout,
                        binding.shimmerLayout
                );
                // A native ad already held in AdManager is reused. The shimmer placeholder is
                // stopped and hidden first, and a render failure is only printed.
                if (AdManager.secondaryNativeAd != null) {
                    binding.nativeShimmerLayout.stopShimmer();
                    binding.nativeShimmerLayout.setVisibility(View.GONE);
                    try {
                        AdManager.renderNativeAd(binding.nativeAdCard,AdManager.secondaryNativeAd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The views are copied into locals so the loader callbacks keep the views from
                    // this inflation.
                    FragmentActivity activity = getActivity();
                    RelativeLayout adContainer = binding.adContainer;
                    CardView nativeAdCard = binding.nativeAdCard;
                    ShimmerFrameLayout nativeShimmerLayout = binding.nativeShimmerLayout;
                    // Build a native ad loader and request an ad
                    if (!AdManager.nativeAdUnitId.isEmpty()) {
                        // This runs only with a non-empty unit id; otherwise nothing is requested
                        // and the shimmer keeps running. The builder takes the application context
                        // from AdManager, while the callbacks receive the activity and views.
                        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(AdManager.appContext, AdManager.nativeAdUnitId);
                        adLoaderBuilder.forNativeAd(new SecondaryNativeAdLoader(activity, nativeShimmerLayout, nativeAdCard));
                        adLoaderBuilder.withAdListener(new SecondaryNativeAdListener(nativeShimmerLayout, adContainer));
                        adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                        AdLoader adLoader = adLoaderBuilder.build();
                        // Stored in a static AdManager field, so the loader stays reachable beyond
                        // the life of this view.
                        AdManager.secondaryNativeAdLoader = adLoader;
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        // The test-device list is a global MobileAds setting, and it is applied
                        // before loadAd so that this request already uses it.
                        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
                        AdRequest adRequest = requestBuilder.build();
                        adLoader.loadAd(adRequest);
                    }
                }
            }

        } else {
            binding.nativeShimmerLayout.stopShimmer();
            binding.adContainer.setVisibility(View.GONE);
            binding.secondBannerContainer.setVisibility(View.GONE);
        }
        View root = binding.getRoot();
        return root;
    }


    /**
     * True only for a non-null value equal to on in any case: ON gives true, while off and null
     * give false.
     */
    public boolean isOn(String value) {
        return value != null && value.equalsIgnoreCase("on");
    }

    /**
     * Shows the loading view at once, then after 2000 ms hides it again and opens actionId
     * relative to view.
     */
    public void showDelayedAd(View view, final int actionId) {
        binding.loadingView.setVisibility(View.VISIBLE); // Show loading indicator

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.loadingView.setVisibility(View.GONE); // Hide loading indicator

                // The flag is read when the delay ends, not at the tap, so a change during the two
                // seconds decides the path taken.
                if (!FlightState.flightsLoaded) {
                    FragmentActivity activity = getActivity();
                    AdManager.currentActivity = activity;
                    AdManager.currentView = view;
                    InterstitialAd interstitial = AdManager.interstitialIntentAd;
                    if (interstitial != null) {
                        interstitial.show(activity);
                        // In this branch the callback is the only place that receives actionId.
                        AdManager.interstitialIntentAd.setFullScreenContentCallback(new IndexedAdCallback(actionId));
                    } else {
                        Log.d("am_log", "The interstitial ad wasn't ready yet.");
                        // If no interstitial is loaded, navigation goes straight through
                        // AdManager.navigateSafely without an ad.
                        AdManager.navigateSafely(AdManager.currentView, actionId);
                    }
                } else {
                    try {
                        Navigation.findNavController(view).navigate(actionId, null, null);
                    } catch (Exception ex) {
                        // If navigating to actionId throws, for example because the action is not
                        // valid from the current destination, the controller goes up instead.
                        Navigation.findNavController(view).navigateUp();
                    }
                }
            }
        }, 2000); // 2000 milliseconds = 2 seconds
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A feature tapped less than two seconds before the screen went is not opened after it.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Together with onResume, this keeps MainActivity.showExitOnBack true only while the home
        // screen is resumed.
        MainActivity.showExitOnBack = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.showExitOnBack = true;
        MainActivity.setTitleText(getString(R.string.welocom));
    }

}
