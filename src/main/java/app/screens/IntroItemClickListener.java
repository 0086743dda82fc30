package app.screens;

import com.example.flighttracking.introActivity;

/**
 * Click listener for introduction feature adapter items.
 */
public final class IntroItemClickListener implements FeatureAdapter.OnItemClickListener {
    public final introActivity activity;

    public IntroItemClickListener(introActivity activity) {
        this.activity = activity;
    }

    /**
     * Both arguments are ignored, so any index or title has no effect.
     */
    @Override
    public final void onItemClick(int index, String title) {
        // Clicks on intro items trigger no action.
    }
}
