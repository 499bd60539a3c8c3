/*
 * Opens LAMChartDetailActivity when a percentile chart is tapped, passing what the detail screen
 * needs to redraw it.
 */
package es.selvonex.med.adapters.babies;

import android.content.Context;
import android.content.Intent;

import com.github.mikephil.charting.data.LineData;

import es.selvonex.selvonex.adapters.trackers.ChartsPercentileAdapter;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.utils.charts.ChartUtils;
import es.selvonex.med.activities.babies.chart.LAMChartDetailActivity;

import java.util.HashMap;

public class LAMChartPercentileAdapter extends ChartsPercentileAdapter {

    public LAMChartPercentileAdapter(Context context, HashMap<String, LineData> charts, Baby baby) {
        super(context, charts, baby);
    }

    @Override protected void onClickChart(LineData data, ChartUtils.CHART_TYPES type) {
        Intent intent = new Intent(context, LAMChartDetailActivity.class);
        // The dataset list travels as its toString text rather than as objects. The baby's name
        // goes with it, and the chart type enum goes in as a Serializable extra.
        intent.putExtra("DATASET", data.getDataSets().toString());
        intent.putExtra("BABY_NAME", baby.getName());
        intent.putExtra("CHART_TYPE", type);
        context.startActivity(intent);
    }

}
