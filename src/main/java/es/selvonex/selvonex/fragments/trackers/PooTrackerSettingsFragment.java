/*
 * Preference screen whose entries are all loaded from the poo tracker preferences XML resource.
 */
package es.selvonex.selvonex.fragments.trackers;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import es.selvonex.selvonex.R;

public class PooTrackerSettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_pootracker);
    }
}
