/*
 * Plain holder with one instance per page; the constructor copies its four arguments as given and
 * does not enforce the range of dotType.
 */
package app.tutorial;

/**
 * One tutorial page: image, which of the three dots it highlights (1 to 3), title and description.
 */
public class HowItWorksItem {
    /**
     * A drawable resource id, passed to setImageResource.
     */
    public int image;
    public int dotType;
    public String title;
    public String description;

    public HowItWorksItem(int image, int dotType, String title, String description) {
        this.image = image;
        this.dotType = dotType;
        this.title = title;
        this.description = description;
    }
}
