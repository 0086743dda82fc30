package com.example.flighttracking.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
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
import app.ads.ShimmerBannerListener;
import app.databinding.FragmentHomeBinding;
import app.ui.flights.FlightState;
import app.home.click.VelteNoClickListener;
import app.home.click.AltimeterClickListener;
import app.home.click.ArchiveClickListener;
import app.home.click.ByCountryClickListener;
import app.home.click.ObveVioClickListener;
import app.home.click.FlightHistoryClickListener;
import app.home.click.BriraTiaClickListener;
import app.home.click.FlightStatusClickListener;
import app.home.click.MyFlightsClickListener;
import f.h.b.b.a.n;
import f.h.b.b.g.a.ar;
import f.h.b.b.g.a.au;
import f.h.b.b.g.a.bu;
import f.h.b.b.g.a.cq;
import f.h.b.b.g.a.cr;
import f.h.b.b.g.a.kx;
import f.h.b.b.g.a.mt;
import f.h.b.b.g.a.nt;
import f.h.b.b.g.a.q50;
import f.h.b.b.g.a.tr;
import f.h.b.b.g.a.up;
import f.h.b.b.g.a.vq;
import f.h.b.b.g.a.w80;

/**
 * Home screen with the feature buttons; ads are requested only while FlightState.flightsLoaded is
 * false.
 */
public class HomeFragment extends Fragment {
    public FragmentHomeBinding binding;
    /**
     * Bound to the main looper so the delayed runnable can touch views.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned root to the container.
        binding = (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.flightStatusButton.setOnClickListener(new FlightStatusClickListener(this));
        binding.briraTiaButton.setOnClickListener(new BriraTiaClickListener(this));
        binding.myFlightsButton.setOnClickListener(new MyFlightsClickListener(this));
        binding.flightHistoryButton.setOnClickListener(new FlightHistoryClickListener(this));
        binding.byCountryButton.setOnClickListener(new ByCountryClickListener(this));
        binding.altimeterButton.setOnClickListener(new AltimeterClickListener(this));
        binding.archiveButton.setOnClickListener(new ArchiveClickListener(this));
        binding.obveVioButton.setOnClickListener(new ObveVioClickListener(this));
        binding.velteNoButton.setOnClickListener(new VelteNoClickListener(this));

        MainActivity.setTitleText(getString(R.string.welocom));


        // When flights are loaded, no ad is requested, the native shimmer is stopped and both ad
        // containers are hidden.
        if (!FlightState.flightsLoaded) {
            {

                AdManager.attachSecondBannerAd(
                        binding.secondBannerContainer,
                        binding.bannerLayout,
                        binding.shimmerLayout
                );
                // A native ad already cached in AdManager is rendered directly instead of loading
                // another; render errors are only printed, so the card may stay empty.
                if (AdManager.nativeAd != null) {
                    binding.nativeShimmerLayout.stopShimmer();
                    binding.nativeShimmerLayout.setVisibility(View.GONE);
                    try {
                        AdManager.renderNativeAd(binding.nativeAdCard,AdManager.nativeAd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    FragmentActivity activity = getActivity();
                    RelativeLayout adContainer = binding.adContainer;
                    CardView nativeAdCard = binding.nativeAdCard;
                    ShimmerFrameLayout nativeShimmerLayout = binding.nativeShimmerLayout;
                    // Build a native ad loader and request an ad
                    if (!AdManager.nativeAdUnitId.isEmpty()) {
                        Context context = AdManager.appContext;
                        String adUnitId = AdManager.nativeAdUnitId;
                        n.j(context, "context cannot be null");
                        ar clientFactory = cr.f.b;
                        q50 adapterCreator = new q50();
                        tr adLoaderBuilder = (tr) new vq(clientFactory, context, adUnitId, adapterCreator).d(context, false);
                        SecondaryNativeAdLoader nativeAdLoadedListener = new SecondaryNativeAdLoader(activity, nativeShimmerLayout, nativeAdCard);
                        // Each builder step catches its own RemoteException, so one failed step
                        // does not stop the later ones.
                        try {
                            adLoaderBuilder.a1(new w80(nativeAdLoadedListener));
                        } catch (RemoteException ex) {
                            f.h.b.b.d.k_2.d3("Failed to add google native ad listener", ex);
                        }
                        ShimmerBannerListener adListener = new ShimmerBannerListener(nativeShimmerLayout, adContainer);
                        try {
                            adLoaderBuilder.n1(new up(adListener));
                        } catch (RemoteException ex) {
                            f.h.b.b.d.k_2.d3("Failed to set AdListener.", ex);
                        }
                        try {
                            adLoaderBuilder.f2(new kx(4, false, -1, false, 1, null, false, 0));
                        } catch (RemoteException ex) {
                            f.h.b.b.d.k_2.d3("Failed to specify native ad options", ex);
                        }
                        f.h.b.b.a.d_2 adLoader;
                        // If building fails, a loader over a fallback instance is used, so
                        // adLoader is never null and the load call below still runs.
                        try {
                            adLoader = new f.h.b.b.a.d_2(context, adLoaderBuilder.b(), cq.a);
                        } catch (RemoteException ex) {
                            f.h.b.b.d.k_2.T2("Failed to build AdLoader.", ex);
                            bu fallbackLoader = new bu();
                            adLoader = new f.h.b.b.a.d_2(context, new au(fallbackLoader), cq.a);
                        }
                        // Kept in AdManager so the loader stays referenced after this view is
                        // gone.
                        AdManager.adLoader = adLoader;
                        mt requestBuilder = new mt();
                        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        nt adRequest = new nt(requestBuilder);
                        // A load failure is only logged; the shimmer then stays until one of the
                        // listeners acts.
                        try {
                            adLoader.c.e0(adLoader.a.a(adLoader.b, adRequest));
                        } catch (RemoteException ex) {
                            f.h.b.b.d.k_2.T2("Failed to load ad.", ex);
                        }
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
     * Null-safe and case-insensitive: "ON" and "on" give true; null, "" and "off" give false.
     */
    public boolean isOn(String value) {
        return value != null && value.equalsIgnoreCase("on");
    }

    /**
     * Shows the loading view for 2000 ms, then either shows an interstitial before navigating to
     * actionId or navigates directly.
     */
    public void showDelayedAd(View view, final int actionId) {
        binding.loadingView.setVisibility(View.VISIBLE); // Show loading indicator

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.loadingView.setVisibility(View.GONE); // Hide loading indicator

                if (!FlightState.flightsLoaded) {
                    FragmentActivity activity = getActivity();
                    // Stored statically so navigation can still reach this activity and view once
                    // the ad finishes.
                    AdManager.adActivity = activity;
                    AdManager.pendingView = view;
                    f.h.b.b.a.z.a interstitial = AdManager.interstitialAd;
                    if (interstitial != null) {
                        interstitial.d(activity);
                        // actionId is handed to IndexedAdCallback so the destination survives the
                        // interstitial.
                        AdManager.interstitialAd.b(new IndexedAdCallback(actionId));
                    } else {
                        Log.d("am_log", "The interstitial ad wasn't ready yet.");
                        // Without a ready interstitial the user is not held back; navigation
                        // happens at once.
                        AdManager.navigateTo(AdManager.pendingView, actionId);
                    }
                } else {
                    try {
                        // Navigation errors are caught here and never reach the handler's looper.
                        Navigation.findNavController(view).navigate(actionId, null, null);
                    } catch (Exception ex) {
                        Navigation.findNavController(view).navigateUp();
                    }
                }
            }
        }, 2000); // 2000 milliseconds = 2 seconds
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Back-to-exit applies only while this screen is resumed.
        MainActivity.showExitOnBack = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.showExitOnBack = true;
        // Set on every resume, not only on view creation, so the title is restored on returning
        // here.
        MainActivity.setTitleText(getString(R.string.welocom));
    }

}
