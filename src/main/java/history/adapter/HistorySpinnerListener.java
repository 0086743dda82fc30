/*
 * Stores the text of whichever spinner entry is picked into the history fragment's statusFilter.
 * When the selection is cleared, the filter is left as it was.
 */
package history.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.example.flighttracking.ui.History.HistoryFragment;

public class HistorySpinnerListener implements AdapterView.OnItemSelectedListener {
	public final HistoryFragment fragment;

	public HistorySpinnerListener(HistoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		fragment.statusFilter = parent.getItemAtPosition(position).toString();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
