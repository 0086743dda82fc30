/*
 * Holds one slider page: a drawable resource id for its image, a title and a description.
 */
package app.slider;

public class SliderItem {

    public int image;
    public String title;
    public String description;

    public SliderItem(int image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }
}
