/*
 * Scales each page vertically by its distance from the centre of the ViewPager2, so the centred
 * page is full height and its neighbours shrink.
 */
package app.screens;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.flighttracking.PremiumActivity;

/**
 * Vertical scale animation of the pages of the premium offer screen.
 */
public class ScalePageTransformer implements ViewPager2.PageTransformer {
    public ScalePageTransformer(PremiumActivity activity) {
    }
    @Override
    public void transformPage(View page, float position) {
        float minScale = 0.85f;
        float scaleRange = 0.15f;
        // Position 0 gives 1.0, position ±0.5 gives 0.925, and position ±1 gives 0.85. Pages
        // farther out shrink more, so position 2 gives 0.7.
        float scaleFactor = minScale + scaleRange * (1 - Math.abs(position));
        page.setScaleY(scaleFactor);
    }
}
