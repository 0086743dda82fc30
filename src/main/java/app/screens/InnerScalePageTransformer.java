package app.screens;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.flighttracking.PremiumInnerActivity;

/**
 * Vertical scale animation of the pages of the inner premium offer screen.
 */
public class InnerScalePageTransformer implements ViewPager2.PageTransformer {
    public InnerScalePageTransformer(PremiumInnerActivity activity) {
    }
    @Override
    public void transformPage(View page, float position) {
        float minScale = 0.85f;
        float scaleRange = 0.15f;
        float scaleFactor = minScale + scaleRange * (1 - Math.abs(position));
        // Only the height scales. The page width stays unchanged.
        page.setScaleY(scaleFactor);
    }
}
