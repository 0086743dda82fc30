/*
 * Lazily created singleton whose map holds Typefaces under names the caller chooses. addFont
 * builds each one from an asset path and puts it in the map, replacing any font already stored
 * under that name.
 */
package app.fonts;

import android.graphics.Typeface;

import com.example.flighttracking.ApplicationClass;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared set of Typefaces, loaded from the assets folder and kept by name.
 */
public class FontManager {
    private static FontManager instance;
    /**
     * Public, so callers read it directly; an unknown name gives null.
     */
    public final Map<String, Typeface> fonts = new HashMap<>();

    public static FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    // Reads the assets through ApplicationClass.appContext, so it must be set first.
    public void addFont(String name, String assetFile) {
        fonts.put(name, Typeface.createFromAsset(ApplicationClass.appContext.getAssets(), assetFile));
    }
}
