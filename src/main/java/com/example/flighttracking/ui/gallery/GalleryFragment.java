/*
 * Inflates the gallery layout and keeps its single text view in step with the message LiveData of
 * a GalleryViewModel.
 */
package com.example.flighttracking.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import app.gallery.ui.GalleryViewModel;

public class GalleryFragment extends Fragment {

    /**
     * Assigned on each onCreateView, but ViewModelProvider(this) hands back the same instance for
     * as long as the fragment's view model store lives, including across configuration changes.
     */
    public GalleryViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the view model kept in the fragment's store, or create one with the default factory
        viewModel = new ViewModelProvider(this).get(GalleryViewModel.class);

        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        final TextView textView = root.findViewById(R.id.text_gallery);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // captured textView is not written after its layout is gone. The observer also receives
        // the current value when it becomes active.
        viewModel.message.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String value) {
                textView.setText(value);
            }
        });
        return root;
    }
}
