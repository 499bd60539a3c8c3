/*
 * Hides the inherited flavour info image on the tracing screen. Back, from the system or from the
 * toolbar button, finishes the screen and then calls SelvoNexMedical.checkIsMainSet.
 */
package es.selvonex.med.activities.babies;

import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import es.selvonex.selvonex.fragments.trackers.TracingActivity;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;

public class LAMTracingActivity extends TracingActivity {
    @Override
    protected void setInfoForFlavour(ImageView viewById) {
        viewById.setVisibility(View.INVISIBLE);
    }

    @Override
    @OnClick(R.id.tracing_edit_btn_back)
    public void onBackPressed() {
        finish();
        SelvoNexMedical.checkIsMainSet(this);
    }
}
