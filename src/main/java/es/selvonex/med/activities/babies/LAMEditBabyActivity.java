/*
 * Adapts the inherited baby edit screen for the medical app. The layout is built only for a
 * registered medical user, and the baby is read from the "BABY" extra. Edited babies are flagged
 * as medical, and the user is saved through the SelvoNexMedical instance.
 */
package es.selvonex.med.activities.babies;

import android.os.Bundle;

import butterknife.ButterKnife;

import es.selvonex.selvonex.activities.profile.baby.EditBabyActivity;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.utils.LAMNavigationUtils;

public class LAMEditBabyActivity extends EditBabyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this check fails, this method sets no layout and binds no views.
        if (LAMNavigationUtils.isMedicalUserRegistered(this)) {
            setContentView(R.layout.activity_profile_baby_edit);
            ButterKnife.bind(this);

            if(getIntent().getExtras()!=null){
                baby = (Baby) getIntent().getExtras().getSerializable("BABY");
            }
            sendViewMetrics();
            initToolBar();
            initViews();
        }
    }

    @Override
    protected void checkIsMedical() {
        this.baby.setMedical(true);
    }

    @Override
    public void saveUserLocally() {
        SelvoNexMedical.getInstance().saveUserLocally(user);
    }
}
