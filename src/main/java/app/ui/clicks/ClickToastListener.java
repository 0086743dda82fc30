/*
 * Shows a short "Clicked" toast on any click, using the holder's activity as the toast's context.
 */
package app.ui.clicks;

import android.view.View;
import android.widget.Toast;

public class ClickToastListener implements View.OnClickListener {
    private final MapInfoWindowAdapter holder;

    public ClickToastListener(MapInfoWindowAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(holder.activity, "Clicked", Toast.LENGTH_SHORT).show();
    }
}
