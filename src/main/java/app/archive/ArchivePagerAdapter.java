/*
 * Supplies the two archive tabs. Each page is a fresh ArchiveFragment whose "section_number"
 * argument is the page position plus one, and each tab title is looked up in tabTitles by
 * position.
 */
package app.archive;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours.R;

public class ArchivePagerAdapter extends FragmentPagerAdapter {
	@StringRes
	public static final int[] tabTitles = new int[]{R.string.tab_text_1, R.string.tab_text_2};
	public final Context context;

	public ArchivePagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		// getItem is called to instantiate the fragment for the given page.

		Fragment fragment = new ArchiveFragment();
		Bundle args = new Bundle();
		// Position 0 gives section 1 (recent flights) and position 1 gives section 2 (favourites),
		// matching the branches in ArchiveFragment.onCreateView.
		args.putInt("section_number", position + 1);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		// Show 2 total pages.
		return 2;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// position must be 0 or 1 to index tabTitles; getCount returning 2 keeps the pager within
		// that range.
		return context.getResources().getString(tabTitles[position]);
	}
}
