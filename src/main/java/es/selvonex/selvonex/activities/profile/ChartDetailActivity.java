/*
 * Builds a layout with a toolbar over a line chart in code and fills the chart one of two ways.
 * For size and weight, when a baby of the user matches BABY_NAME, percentile data comes from
 * ChartUtils. Otherwise the chart is rebuilt from the DATASET text by pulling each x and y pair
 * out with a regular expression into one line data set. The extras are read in onCreate into
 * fields before initToolbar and initChart run, since both depend on them.
 */
package es.selvonex.selvonex.activities.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.databinding.ToolbarChartDetailBinding;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.ThemeUtils;
import es.selvonex.selvonex.utils.charts.ChartUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows one chart of {@link ChartsActivity} full screen.
 * Extras: CHART_TYPE, BABY_NAME and DATASET (the chart's data sets as text).
 */
public class ChartDetailActivity extends BaseActivity {

    /**
     * Captures a signed decimal, with an optional E exponent, for x and y: "Entry, x: 3.0 y:
     * -1.5E2" gives x 3.0 and y -150.
     */
    private static final Pattern ENTRY_PATTERN = Pattern.compile("x: (-?[0-9.E]+) y: (-?[0-9.E]+)");

    protected ToolbarChartDetailBinding toolbarBinding;
    protected LineChart lineChart;
    protected ChartUtils.CHART_TYPES chartType;
    protected String babyName;
    protected String dataSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With zero height and weight 1 the chart takes all the space below the toolbar.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Inflated straight into root, which places the toolbar above the chart.
        toolbarBinding = ToolbarChartDetailBinding.inflate(getLayoutInflater(), root, true);
        lineChart = new LineChart(this);
        root.addView(lineChart, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        MetricUploader.sendMetric(Metrics.MEASURES_CHARTS_detail);
        chartType = (ChartUtils.CHART_TYPES) getIntent().getSerializableExtra("CHART_TYPE");
        // A missing chart type defaults to SIZE.
        if (chartType == null) chartType = ChartUtils.CHART_TYPES.SIZE;
        babyName = getIntent().getStringExtra("BABY_NAME");
        dataSet = getIntent().getStringExtra("DATASET");

        initToolbar();
        initChart();
    }

    protected void initToolbar() {
        toolbarBinding.babyName.setText(babyName);
        // Any type other than SIZE or WEIGHT gets the pain title and no info button.
        if (chartType.equals(ChartUtils.CHART_TYPES.SIZE)) {
            toolbarBinding.chartType.setText(getString(R.string.edit_baby_height_title));
        } else if (chartType.equals(ChartUtils.CHART_TYPES.WEIGHT)) {
            toolbarBinding.chartType.setText(getString(R.string.edit_baby_weight_title));
        } else {
            toolbarBinding.chartType.setText(getString(R.string.edit_feed_pain_title));
            toolbarBinding.toolbarInfo.setVisibility(View.GONE);
        }
        // The share button is hidden for every chart type.
        toolbarBinding.toolbarShare.setVisibility(View.GONE);
        toolbarBinding.back.setOnClickListener(v -> onBackPressed());
        setOnClickInfo(toolbarBinding.toolbarInfo);
    }

    protected void setOnClickInfo(ImageView imgBtnInfo) {
        imgBtnInfo.setOnClickListener(v -> DialogUtils.showInfoCharts(this, null));
    }

    private void initChart() {
        Baby baby = findBaby();
        // Percentile charts need the Baby object; when no baby matches the name, even size and
        // weight fall back to the DATASET text.
        if (baby != null && (chartType.equals(ChartUtils.CHART_TYPES.SIZE) || chartType.equals(ChartUtils.CHART_TYPES.WEIGHT))) {
            ChartUtils.setupChartsPercentile(getTheme(), lineChart);
            lineChart.setData(ChartUtils.getPercentileData(this, baby, chartType));
            ChartUtils.zoomBabyTracing(lineChart, baby);
        } else {
            LineData data = parseDataSets(dataSet);
            if (data == null) {
                ChartUtils.setNoInfoText(this, lineChart);
                return;
            }
            // The parsed line is shown without description, legend, right axis or x labels.
            lineChart.getDescription().setEnabled(false);
            lineChart.getLegend().setEnabled(false);
            lineChart.getAxisRight().setEnabled(false);
            lineChart.getXAxis().setDrawLabels(false);
            lineChart.setData(data);
        }
        // Redraws the chart with the new data or the no-info text.
        lineChart.invalidate();
    }

    private Baby findBaby() {
        // Returns the first baby whose name equals BABY_NAME exactly, so of two babies with one
        // name the earlier in getAllBabies wins.
        if (user == null || babyName == null) return null;
        for (Baby b : user.getAllBabies()) {
            if (babyName.equals(b.getName())) return b;
        }
        return null;
    }

    /**
     * Rebuilds the line from the text form of the data sets ("Entry, x: 1.0 y: 2.0" per point).
     */
    private LineData parseDataSets(String text) {
        if (text == null) return null;
        List<Entry> entries = new ArrayList<>();
        // find scans the whole text, so the points of every data set in it merge into one line in
        // text order.
        Matcher matcher = ENTRY_PATTERN.matcher(text);
        while (matcher.find()) {
            entries.add(new Entry(Float.parseFloat(matcher.group(1)), Float.parseFloat(matcher.group(2))));
        }
        // No match means nothing to draw, and the caller then shows the no-info text.
        if (entries.isEmpty()) return null;
        LineDataSet set = new LineDataSet(entries, babyName);
        set.setColor(ThemeUtils.fetchCurrentPrimaryColor(this));
        set.setLineWidth(4f);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(set);
        return new LineData(sets);
    }
}
