/*
 * Stateless static helpers that save callers repeated LayoutInflater, StringBuilder and
 * click-listener boilerplate.
 */
package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Small view helpers shared by the adapters and the main screen's drawer.
 */
public class ViewInflater {

    /**
     * Inflates layoutRes with the parent's context into root.
     */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attach) {
        // The context comes from parent, while the view is inflated against root, which need not
        // be the same group.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
    }

    public static StringBuilder builderOf(String prefix, int value, String suffix) {
        // For example, builderOf("Gate ", 12, "") returns a builder reading "Gate 12" that callers
        // can keep appending to.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Sends the drawer entry's clicks to the activity (MainActivity.onClick dispatches on the id).
     */
    public static void setupMenuItem(View.OnClickListener activity, TextView item) {
        item.setOnClickListener(activity);
    }
}
