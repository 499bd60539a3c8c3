/*
 * Reuses the shared percentile chart adapter, but a tap on a chart opens LMChartDetailActivity
 * with the dataset text, the baby's name and the chart type as extras.
 */
package es.selvonex.med.adapters.babies;

import android.content.Context;
import android.content.Intent;

import com.github.mikephil.charting.data.LineData;

import es.selvonex.selvonex.adapters.trackers.ChartsPercentileAdapter;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.utils.charts.ChartUtils;
import es.selvonex.med.activities.babies.chart.LMChartDetailActivity;

import java.util.HashMap;

public class LMChartPercentileAdapter extends ChartsPercentileAdapter {
    public LMChartPercentileAdapter(Context context, HashMap<String, LineData> dataset, Baby baby) {
        super(context, dataset, baby);
    }

    @Override
    protected void onClickChart(LineData data, ChartUtils.CHART_TYPES finalChartType) {
        Intent intent = new Intent(this.context, LMChartDetailActivity.class);
        // Only the string form of the data set list is sent, so the detail screen receives text,
        // not chart objects.
        intent.putExtra("DATASET", data.getDataSets().toString());
        intent.putExtra("BABY_NAME", this.baby.getName());
        // The chart type is an enum, and Java enums are Serializable, so it can be put into the
        // intent directly.
        intent.putExtra("CHART_TYPE", finalChartType);
        context.startActivity(intent);
    }
}
