/*
 * Language settings screen that restarts the app through SelvoNexMedical and hides the lytPt
 * option once the inherited views are set up.
 */
package es.selvonex.med.activities.profile;

import android.view.View;

import es.selvonex.selvonex.activities.profile.settings.LanguageActivity;
import es.selvonex.med.SelvoNexMedical;

public class LAMLanguageActivity extends LanguageActivity {

    @Override
    protected void restartApp() {
        SelvoNexMedical.getInstance().restartApp();
    }

    @Override
    protected void initViews() {
        super.initViews();

        lytPt.setVisibility(View.GONE);
    }
}
