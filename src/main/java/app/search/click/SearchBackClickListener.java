/*
 * Passes a tap on the search screen's back button to the hosting activity's back handling, as if
 * the system back key had been pressed.
 */
package app.search.click;

import android.view.View;

import com.example.flighttracking.ui.searchflight.SearchFlightsFragment;

/**
 * Click listener for the search back button.
 */
public class SearchBackClickListener implements View.OnClickListener {

    public final SearchFlightsFragment fragment;

    public SearchBackClickListener(SearchFlightsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
