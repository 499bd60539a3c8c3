/*
 * Customizes the inherited baby tracings tab: the base layout is inflated under LMTheme, the
 * percentile button opens the size chart, and the floating action button logs, sends a metric and
 * starts LMTracingActivity for a result with the baby attached. Both setup hooks look up views in
 * the inherited rootView, so they need that layout inflated first.
 */
package es.selvonex.med.fragments.babies;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.fragments.profile.BabyTabTracingsFragment;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.utils.charts.ChartUtils;
import es.selvonex.med.R;
import es.selvonex.med.activities.babies.LMTracingActivity;
import es.selvonex.med.utils.LMNavigationUtils;

public class LMBabyTabTracingsFragment extends BabyTabTracingsFragment {

    public LMBabyTabTracingsFragment() {
    }

    public LMBabyTabTracingsFragment(Baby baby) {
        super(baby);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cloning the inflater with a themed context makes every view the base class inflates
        // resolve LMTheme attributes.
        return super.onCreateView(inflater.cloneInContext(new ContextThemeWrapper(requireContext(), R.style.LMTheme)), container, savedInstanceState);
    }

    @Override
    protected void setupChartBtn() {
        Button percentilesBtn = rootView.findViewById(R.id.show_charts_percentile_button);
        percentilesBtn.setOnClickListener(view -> LMNavigationUtils.goToChart(getActivity(),baby, ChartUtils.CHART_TYPES.SIZE));
    }

    @Override
    protected void setUpFabBtn(){
        fabButton = rootView.findViewById(R.id.floatingActionButton);
        fabButton.setOnClickListener(view -> {
            Logger.log("mithril BabyDetailTabTracings::FAB::onClick()");
            MetricUploader.sendMetric("PerfilBebe_ACT_ADDSEGUIMIENTO");

            Intent intent = new Intent(getActivity(), LMTracingActivity.class);
            intent.putExtra("BABY", baby);
            // The launched activity's result comes back under request code 300.
            startActivityForResult(intent, 300);

            // The intent is built and started before this check, so a null baby still launches the
            // activity; the check only guards the logging.
            if (baby != null){
                Logger.log("mithril FAB: "+ " babyName: " + baby.getName()
                        + " babyBorn: " + baby.getBornDate()
                        +" tracings: " + baby.getTracings().size() );
            } else {
                Logger.log("mithril FAB: baby is null");
            }
        });
    }
}
