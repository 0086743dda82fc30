/*
 * Mutable holder whose constructor copies its three arguments unchecked, so null text or a zero
 * image id pass through as given.
 */
package app.screens;

/**
 * One feature slide of the intro screen: title, description and image.
 */
public class FeatureItem {
    public String title;
    public String description;
    /**
     * A drawable resource id, passed to setImageResource.
     */
    public int imageRes;

    public FeatureItem(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }
}
