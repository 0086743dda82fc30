/*
 * Closes the AlertDialog passed to the constructor when the clicked view is tapped; the dialog is
 * stored once and dismissed on every click.
 */
package app.screens;

import android.app.AlertDialog;
import android.view.View;

import com.example.flighttracking.MainActivity;

/**
 * Dismisses the given dialog when clicked.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(MainActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
