package app.status.adapter;

/**
 * Flight status item for display in status adapter.
 */
public class StatusItem {
    public String text;
    public int imageRes;
    /**
     * Only the value 1 turns the row text yellow in StatusAdapter; other values leave the color as
     * it is.
     */
    public int highlighted;

    public StatusItem(String text, int imageRes, int highlighted) {
        this.text = text;
        this.imageRes = imageRes;
        this.highlighted = highlighted;
    }
}
