/*
 * Medical version of the baby editor. The layout, bindings and views are set up only when
 * LMNavigationUtils reports a registered medical user. The baby comes from the "BABY" extra,
 * edited babies are marked as medical, and saving stores the user through the medical application.
 */
package es.selvonex.med.activities.babies;

import android.os.Bundle;

import butterknife.ButterKnife;

import es.selvonex.selvonex.activities.profile.baby.EditBabyActivity;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.utils.LMNavigationUtils;

public class LMEditBabyActivity extends EditBabyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(LMNavigationUtils.isMedicalUserRegistered(this)) {
            setContentView(R.layout.activity_profile_baby_edit);
            ButterKnife.bind(this);
            // Without extras, the inherited baby field keeps whatever value it already held.
            if (getIntent().getExtras() != null) {
                this.baby = (Baby) getIntent().getExtras().getSerializable("BABY");
            }
            sendViewMetrics();
            initToolBar();
            initViews();
        }
    }

    @Override
    protected void checkIsMedical() {
        baby.setMedical(true);
    }

    @Override
    public void saveUserLocally() {
        SelvoNexMedical.getInstance().saveUserLocally(this.user);
    }

}
