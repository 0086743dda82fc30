package app.ui.clicks;

import android.app.Activity;

/**
 * Mutable wrapper around an Activity; the public field can be replaced after construction.
 */
public class ActivityHolder implements f.h.b.b.i.b.a {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
