/*
 * Customizes the inherited chart detail screen: the toolbar info button is tinted with the primary
 * color, hidden for the two pain chart types, and opens the charts info dialog when tapped.
 * initToolbar calls equals on chartType, so chartType must be non-null by the time it runs.
 */
package es.selvonex.med.activities.babies.chart;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import es.selvonex.selvonex.activities.profile.ChartDetailActivity;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.charts.ChartUtils;
import es.selvonex.med.R;

public class LMChartDetailActivity extends ChartDetailActivity {

    @Override
    protected void initToolbar() {
        super.initToolbar();
        ImageView imgBtnInfo = findViewById(R.id.toolbar_info);
        imgBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
        // The pain charts get no info button, and GONE also removes the button's space from the
        // toolbar layout.
        if (this.chartType.equals(ChartUtils.CHART_TYPES.PAIN) || this.chartType.equals(ChartUtils.CHART_TYPES.PAIN_FOR_BABY)) {
            imgBtnInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setOnClickInfo(ImageView imgBtnInfo) {
        imgBtnInfo.setOnClickListener(v -> {
            // Both callback methods are empty, so neither answer in the dialog triggers anything
            // on this screen.
            DialogUtils.ShowMessageCallback callback = new DialogUtils.ShowMessageCallback() {
                @Override
                public void No() {
                }

                @Override
                public void Ok() {
                }
            };
            DialogUtils.showInfoCharts(this, callback);
        });
    }
}
