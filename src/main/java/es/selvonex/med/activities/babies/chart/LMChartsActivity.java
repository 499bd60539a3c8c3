/*
 * Lists percentile charts for the user's medical babies on top of the inherited ChartsActivity
 * flow. onCreate leaves early when no user is set; otherwise it binds views, logs a metric, resets
 * the shared dataList and tracingList, and copies the babies list. It then runs the inherited
 * steps in a fixed order: getIntents, initToolbar, setChartList and initCharts. The overrides here
 * recolor or hide the info button and swap in LMChartPercentileAdapter. The info button's tap
 * reaches onClickInfo through the binding class.
 */
package es.selvonex.med.activities.babies.chart;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.profile.ChartsActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.charts.ChartUtils;
import es.selvonex.med.R;
import es.selvonex.med.adapters.babies.LMChartPercentileAdapter;

import java.util.ArrayList;

public class LMChartsActivity extends ChartsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here skips layout, binding and chart setup entirely when no user is set.
        if (!NavigationUtils.continueIfUserIsSet(this)) return;
        setContentView(R.layout.activity_profile_charts);
        // Binding has to happen before initToolbar, which reads the bound imgBtnInfo.
        ButterKnife.bind(this);

        MetricUploader.sendMetric("TRACKER_CHARTS_list");

        dataList.clear();
        tracingList.clear();
        // A fresh ArrayList, so adding or removing entries in babies does not change the list held
        // by the user object.
        babies = new ArrayList<>(SelvoNex.getInstance().getUser_2().getMedicalBabies());

        getIntents();
        initToolbar();
        setChartList();
        initCharts();
    }

    @Override
    protected void initToolbar() {
        // super.initToolbar is not called here, so only the tinting and the pain-chart hiding
        // apply to this toolbar.
        imgBtnInfo.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
        if (this.chartType.equals(ChartUtils.CHART_TYPES.PAIN) || this.chartType.equals(ChartUtils.CHART_TYPES.PAIN_FOR_BABY)) {
            imgBtnInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setPercentileAdapter() {
        // The adapter is built from dataList and the current baby only; tracingList is emptied
        // beforehand.
        tracingList.clear();
        this.chartsPercentileAdapter = new LMChartPercentileAdapter(this, dataList, this.baby);
        rvChartList.setAdapter(this.chartsPercentileAdapter);
    }

    @Override
    @OnClick(R.id.toolbar_info)
    public void onClickInfo() {
        DialogUtils.ShowMessageCallback callback = new DialogUtils.ShowMessageCallback() {
            @Override
            public void No() {
            }

            @Override
            public void Ok() {
            }
        };
        DialogUtils.showInfoCharts(this, callback);
    }
}
