/*
 * Shows one page of the archive pager. Section 1 lists ArchiveActivity.recentFlights and section 2
 * lists ArchiveActivity.favouriteFlights, each with its own adapter; a null or empty list shows
 * the no-records view instead. Both adapters' row holders call confirmDelete. It opens a
 * yes/cancel dialog and, on yes, removes the flight and refreshes the matching adapter. For recent
 * flights it also rewrites the stored JSON; for favourites it delegates to FlightArchive.
 */
package app.archive;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.flighttracking.ui.Archive.ArchiveActivity;
import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;
import com.google.gson.Gson;

import app.data.FlightArchive;
import app.databinding.LoadingListBase;
import flight.tracking.TrackedFlight;

public class ArchiveFragment extends Fragment implements RecentFlightsAdapter.RecentActionListener, ArchiveFlightsAdapter.ArchiveActionListener {

    public RecentFlightsAdapter recentAdapter;
    public ArchiveFlightsAdapter archiveAdapter;
    public LoadingListBase binding;
	/**
	 * Stays -1 until onCreate reads "section_number". Any value other than 1 or 2 leaves the list,
	 * the empty view and the loading view as inflated.
	 */
	public int sectionNumber = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The arguments come from ArchivePagerAdapter.getItem, which sets section_number to
		// position + 1.
		if (getArguments() != null) {
			sectionNumber = getArguments().getInt("section_number");

		}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = LoadingListBase.inflate(inflater, container, false);

        if (sectionNumber == 1) {
            if (ArchiveActivity.recentFlights != null && ArchiveActivity.recentFlights.size() > 0) {
                recentAdapter = new RecentFlightsAdapter(ArchiveActivity.recentFlights, this);
                binding.listView.setAdapter(recentAdapter);
            } else
                binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
            // The loading view is hidden in both the filled and the empty case.
            binding.loadingContainer.setVisibility(View.GONE);
        } else if (sectionNumber == 2) {
            if (ArchiveActivity.favouriteFlights != null && ArchiveActivity.favouriteFlights.size() > 0) {
                archiveAdapter = new ArchiveFlightsAdapter(ArchiveActivity.favouriteFlights, this);
                binding.listView.setAdapter(archiveAdapter);
            } else
                binding.noRecordFoundContainer.setVisibility(View.VISIBLE);
            binding.loadingContainer.setVisibility(View.GONE);
        }

        // Closes the whole hosting activity rather than popping just this page.
        binding.goBackText.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View view) {
                                                     getActivity().finish();
                                                 }
                                             }
        );

        return binding.getRoot();
	}

    /**
     * isArchive picks the list: false means recent flights and true means favourites. Both
     * parameters are captured by the yes-button listener.
     */
    public final void confirmDelete(TrackedFlight flightToDelete, boolean isArchive) {
        //inflate visual representation of dialog
        ViewGroup container = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getContext()).
                inflate(R.layout.delete_dialogue, container, false);
        //create alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);
        //create the alert
        final AlertDialog dialog = builder.create();
        // The dialog is shown before the listeners are attached, which works because taps are
        // handled on the UI thread only after this method returns.
        dialog.show();
        dialogView.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean doNotify = false;
                if (!isArchive) {
                    TrackedFlight found = null;
                    // This scan only decides whether anything will be removed. The remove call
                    // below also matches by equals, so the first equal element is the one dropped.
                    for (TrackedFlight t : ArchiveActivity.recentFlights) {
                        if (t.equals(flightToDelete)) {
                            found = t;
                            break;
                        }
                    }

                    if (found != null) {
                        ArchiveActivity.recentFlights.remove(flightToDelete);
                        // persist the remaining recent flights as JSON
                        SharedPreferences prefs = FlightArchive.appContext.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
                        String json;
                        try {
                            json = new Gson().toJson(ArchiveActivity.recentFlights);
                        } catch (Exception e) {
                            e.printStackTrace();
                            json = "";
                        }
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("RecentFlights", json);
                        // commit writes synchronously, so the stored list is updated before the
                        // toast and the refresh.
                        editor.commit();
                        doNotify = true;
                    }

                    if (doNotify) {
                        Toast.makeText(getContext(), "DELETED", Toast.LENGTH_SHORT).show();
                        // recentAdapter exists only when section 1 had flights, which is also the
                        // only case in which a recent row can offer a delete.
                        recentAdapter.notifyDataSetChanged();
                    }

                } else {
                    // The boolean from FlightArchive.removeFavouriteFlight decides whether the toast
                    // and list refresh happen.
                    doNotify = FlightArchive.removeFavouriteFlight(flightToDelete);
                    if (doNotify) {
                        Toast.makeText(getContext(), "DELETED", Toast.LENGTH_SHORT).show();
                        // archiveAdapter is set only when section 2 had favourites, the only case
                        // with a row to delete.
                        archiveAdapter.notifyDataSetChanged();
                    }
                }

                // The dialog closes whether or not anything was removed.
                dialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


}
