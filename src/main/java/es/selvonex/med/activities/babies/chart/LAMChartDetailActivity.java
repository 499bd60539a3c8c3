/*
 * Restyles the inherited chart detail screen. The toolbar info icon is tinted with the app's
 * primary colour and hidden for the two pain chart types. When tapped, it opens the charts info
 * dialog from LAMDialogService.
 */
package es.selvonex.med.activities.babies.chart;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import es.selvonex.selvonex.activities.profile.ChartDetailActivity;
import es.selvonex.selvonex.services.DialogService;
import es.selvonex.selvonex.utils.charts.ChartUtils;
import es.selvonex.med.R;
import es.selvonex.med.services.LAMDialogService;

public class LAMChartDetailActivity extends ChartDetailActivity {

    @Override
    protected void initToolbar() {
        super.initToolbar();
        ImageView imgBtnInfo = (ImageView) findViewById(R.id.toolbar_info);
        imgBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.LAMColorPrimary));

        // chartType must be non-null here, because equals is called on it.
        if (this.chartType.equals(ChartUtils.CHART_TYPES.PAIN) || this.chartType.equals(ChartUtils.CHART_TYPES.PAIN_FOR_BABY))
            imgBtnInfo.setVisibility(View.GONE);
    }

    @Override
    protected void setOnClickInfo(ImageView imgBtnInfo) {
        // Both callback methods are empty, so whichever way the dialog is closed, nothing further
        // happens.
        imgBtnInfo.setOnClickListener(v -> LAMDialogService.showInfoCharts(this, new DialogService.ShowMessageCallback() {
            @Override
            public void No() {
            }

            @Override
            public void Ok() {

            }
        }));
    }
}
