/*
 * Sets menuContainer to VISIBLE. The fragment's binding is read only when run is called, not at
 * construction, so it must be set by then.
 */
package myflights.ui;

import android.view.View;

import com.example.flighttracking.ui.MyFlights.MyFlightsFragment;

/**
 * Makes the fragment's content view visible.
 */
public class ShowViewRunnable implements Runnable {
    public final MyFlightsFragment fragment;

    public ShowViewRunnable(MyFlightsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.menuContainer.setVisibility(View.VISIBLE);
    }
}
