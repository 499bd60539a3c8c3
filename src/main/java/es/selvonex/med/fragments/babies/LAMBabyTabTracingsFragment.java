/*
 * Tracings tab of a baby's profile with two buttons bound to LAM screens: the chart button opens
 * the size chart through LAMNavigationUtils, and the floating button starts LAMTracingActivity for
 * this baby. It inherits its views and baby from BabyTabTracingsFragment and only replaces how
 * those two buttons are wired.
 */
package es.selvonex.med.fragments.babies;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageButton;

import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.fragments.profile.BabyTabTracingsFragment;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.utils.charts.ChartUtils;
import es.selvonex.med.R;
import es.selvonex.med.activities.babies.LAMTracingActivity;
import es.selvonex.med.utils.LAMNavigationUtils;

public class LAMBabyTabTracingsFragment extends BabyTabTracingsFragment {

    /**
     * A public no-argument constructor lets Android recreate the fragment; the baby must then come
     * from the superclass's own state.
     */
    public LAMBabyTabTracingsFragment() {
    }

    /**
     * The baby is handed to the superclass, which holds it in the baby field used by both
     * listeners.
     */
    public LAMBabyTabTracingsFragment(Baby b) {
        super(b);
    }

    @Override
    protected void setupChartBtn() {
        Button btnShowChart = rootView.findViewById(R.id.show_charts_percentile_button);
            btnShowChart.setOnClickListener(
                    view -> LAMNavigationUtils.goToChart(getActivity(), baby, ChartUtils.CHART_TYPES.SIZE));
    }

    @Override
    protected void setUpFabBtn() {
        fabButton = (ImageButton) rootView.findViewById(R.id.floatingActionButton);
        fabButton.setOnClickListener(view -> {
            Logger.log("mithril BabyDetailTabTracings::FAB::onClick()");

            MetricUploader.sendMetric(Metrics.PerfilBebe_ACT_ADDSEGUIMIENTO);

            Intent intent = new Intent(getActivity(), LAMTracingActivity.class);
            intent.putExtra("BABY", baby);
            // The result comes back to onActivityResult with request code 300.
            startActivityForResult(intent, 300);

            // The baby is logged only after the activity is started, so a null baby is still sent
            // in the intent and only shows up in the log.
            if (baby != null) {
                Logger.log("mithril FAB:  babyName: " + baby.getName() + " babyBorn: " + baby.getBornDate() + " tracings: " + baby.getTracings().size());
            } else {
                Logger.log("mithril FAB: baby is null");
            }
        });
    }
}
