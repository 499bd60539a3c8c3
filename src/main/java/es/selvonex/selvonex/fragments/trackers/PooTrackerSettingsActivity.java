/*
 * Settings screen for the poo tracker. It sets up the toolbar with an up arrow, uses a light
 * status bar on API 23 and above, and places PooTrackerSettingsFragment in the fragment container.
 * A view metric is sent on open. A finished metric is sent before any back navigation, and toolbar
 * navigation also goes through onBackPressed, so both exit paths report it.
 */
package es.selvonex.selvonex.fragments.trackers;

import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.MetricUploader;

public class PooTrackerSettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracker_settings);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_settings);
        // The toolbar has to be set as the support action bar before getSupportActionBar is used
        // below.
        this.setSupportActionBar(toolbar);

        if (toolbar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.trackers_settings_title);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Uses the platform FragmentManager because the fragment shown is a framework
        // PreferenceFragment.
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.fragment_container, new PooTrackerSettingsFragment()).commit();

        MetricUploader.sendMetric("TRACKER_POO_SETTINGS_view");
    }

    @Override
    public void onBackPressed() {
        MetricUploader.sendMetricWithOrigin("TRACKER_POO_SETTINGS_finished", "TRACKER_POO_SETTINGS_finished");
        super.onBackPressed();
    }
}
