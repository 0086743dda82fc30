package com.example.flighttracking.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

import e.r.a0;
import e.r.b0;
import e.r.p;
import e.r.v;
import e.r.x;
import e.r.y;

import app.gallery.ui.GalleryViewModel;

/**
 * Shows a single text line held by GalleryViewModel; the view model outlives view recreation
 * because it is kept in the fragment's store.
 */
public class GalleryFragment extends Fragment {

    public GalleryViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the view model kept in the fragment's store, or create one with the default factory
        b0 viewModelStore = getViewModelStore();
        x factory = getDefaultViewModelProviderFactory();
        String canonicalName = GalleryViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no stable store key could be
        // built for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<GalleryViewModel> modelClass = GalleryViewModel.class;
        // A fixed prefix plus the class name means every lookup for this class in this store finds
        // the same instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        v model = viewModelStore.a.get(key);
        // This is false for null as well, so a missing entry creates a new model.
        if (modelClass.isInstance(model)) {
            if (factory instanceof a0) {
                ((a0) factory).b(model);
            }
        } else {
            model = factory instanceof y ? ((y) factory).c(key, GalleryViewModel.class)
                    : factory.a(GalleryViewModel.class);
            v previous = viewModelStore.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        viewModel = (GalleryViewModel) model;

        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        final TextView textView = root.findViewById(R.id.text_gallery);
        // Observing with the view lifecycle owner ties updates to this inflated root, whose
        // TextView the callback captures.
        viewModel.text.d(getViewLifecycleOwner(), new p() {
            @Override
            public void a(Object value) {
                String s = (String) value;
                textView.setText(s);
            }
        });
        return root;
    }
}
