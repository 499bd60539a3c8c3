package es.selvonex.selvonex.fragments.trackers;

import android.app.AlertDialog;
import android.os.Bundle;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.utils.DialogUtils;

/**
 * Preferences of the trackers: the units of weight, height and volume.
 */
public class TrackerSettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity sets no content of its own and only hosts the dialog. Closing the dialog in
        // any way finishes it.
        AlertDialog dialog = DialogUtils.openUnitPickerDialog(this);
        dialog.setOnDismissListener(d -> finish());
    }
}
