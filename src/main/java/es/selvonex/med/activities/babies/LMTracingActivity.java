/*
 * Tracing screen for the medical app. It hides the baby info card, and on back or a toolbar tap it
 * closes itself and opens the home screen if that is not running.
 */
package es.selvonex.med.activities.babies;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.OnClick;

import es.selvonex.selvonex.fragments.trackers.TracingActivity;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;

public class LMTracingActivity extends TracingActivity {
    @Override
    protected void setInfoForFlavour(CardView infobaby) {
        infobaby.setVisibility(View.INVISIBLE);
    }
    @Override
    @OnClick(R.id.toolbar_tracing)
    public void onBackPressed() {
        // finish() comes first, so isFinishing() is true when checkIsMainSet checks it.
        finish();
        SelvoNexMedical.getInstance().checkIsMainSet(this);
    }
}
