/*
 * Builds and styles MPAndroidChart line charts for a baby's growth percentiles and pain records.
 * For growth, setupChartsPercentile prepares an empty chart, and getPercentileData turns the
 * baby's tracings into points measured in months since birth. It pairs them with five reference
 * curves read from tab-separated raw resources chosen by sex and chart type. For pain, getPainData
 * places feeding records' pain levels on a scaled time axis. The static isLMHome flag, set through
 * setIsLMHome, changes the baby line colour in later percentile builds, and the remaining public
 * helpers restyle or lock an existing chart.
 */
package es.selvonex.selvonex.utils.charts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.EntryXComparator;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.baby.FeedingTracker;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.Tracing;
import es.selvonex.selvonex.utils.ThemeUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChartUtils {

    /**
     * Process-wide switch read by formatBabyPercentileDataSetLine; it stays in force for every
     * later chart until setIsLMHome changes it.
     */
    private static boolean isLMHome = false;

    /**
     * Maps a chart type to its text key; PAIN_FOR_BABY and PAIN share "PAIN", and the empty string
     * is only returned for an enum value outside the four listed.
     */
    public static String getChartType(final CHART_TYPES chartType){
        switch (chartType){
            case PAIN_FOR_BABY:
            case PAIN: return "PAIN";
            case WEIGHT: return "WEIGHT";
            case SIZE: return "SIZE";
            default: return "";
        }
    }

    /**
     * Configures axes, swaps in MyLineLegendRenderer, then installs placeholder data sets; the
     * renderer casts each filled set's fill formatter to MyFillFormatter, so filled sets drawn on
     * this chart need one.
     */
    public static void setupChartsPercentile(Resources.Theme currentTheme, LineChart mLineChart){
        mLineChart.getDescription().setEnabled(false);
        mLineChart.getLegend().setEnabled(false);

        mLineChart.setDrawGridBackground(true);
        // Alpha 0 makes the grid background fully transparent even though drawing it is enabled.
        mLineChart.setGridBackgroundColor(Color.argb(0,51,51,51));
        mLineChart.setBackgroundColor(SelvoNex.getInstance().getResources().getColor(R.color.colorWhite));
        mLineChart.setScaleEnabled(false);

        LineChartRenderer lr = new MyLineLegendRenderer(mLineChart, mLineChart.getAnimator(), mLineChart.getViewPortHandler());
        mLineChart.setRenderer(lr);

        setupChartYAxisForPercentile(mLineChart);
        setupChartXAxisForPercentile(mLineChart);

        setupChartDataSetsForPercentileChartViewBackground(currentTheme,mLineChart);

        setupChartDataSetsForPercentiles(mLineChart);
    }

    private static void setupChartXAxisForPercentile(LineChart mLineChart){
        mLineChart.getXAxis().setAxisLineWidth(2f);
        mLineChart.getXAxis().setDrawGridLines(false);
        mLineChart.getXAxis().setDrawAxisLine(true);
        mLineChart.getXAxis().setAxisLineColor(Color.LTGRAY);
        mLineChart.getXAxis().setTextColor(Color.LTGRAY);
        mLineChart.getXAxis().setDrawLabels(true);
        mLineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    private static void setupChartYAxisForPercentile(LineChart mLineChart){
        mLineChart.getAxisRight().setEnabled(false);

        mLineChart.getAxisLeft().setDrawAxisLine(true);
        mLineChart.getAxisLeft().setDrawGridLines(false);
        mLineChart.getAxisLeft().setDrawZeroLine(false);
        mLineChart.getAxisLeft().setAxisLineWidth(2f);
        // Pinning the left axis at zero gives the lower background fill a fixed floor.
        mLineChart.getAxisLeft().setAxisMinimum(0);
        mLineChart.getAxisLeft().setGranularityEnabled(false);
        mLineChart.getAxisLeft().setGridColor(Color.LTGRAY);
        mLineChart.getAxisLeft().setTextColor(Color.LTGRAY);
        mLineChart.getAxisLeft().setAxisLineColor(Color.LTGRAY);
    }

    /**
     * Places a vertical legend at the top right, outside the plot area, with entries laid out
     * right to left.
     */
    public static void setupLegend(LineChart mLineChart){
        mLineChart.getLegend().setEnabled(true);
        mLineChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
        mLineChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLineChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mLineChart.getLegend().setOrientation(Legend.LegendOrientation.VERTICAL);
        mLineChart.getLegend().setDrawInside(false);
        mLineChart.getLegend().setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
    }

    /**
     * Creates two empty background sets with the same style, one filling toward the axis minimum
     * and one toward the axis maximum, and sets them as the chart data.
     */
    private static void setupChartDataSetsForPercentileChartViewBackground(Resources.Theme currentTheme,
            final LineChart lineChart){

        LineDataSet data1 = chartDataSetForPercentilesBackground(currentTheme);

        // The fill position is read from the chart's axis each time it is asked for, so it follows
        // later axis changes.
        data1.setFillFormatter(new MyFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return lineChart.getAxisLeft().getAxisMinimum();
            }
        });

        LineDataSet data2 = chartDataSetForPercentilesBackground(currentTheme);

        data2.setFillFormatter(new MyFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return lineChart.getAxisLeft().getAxisMaximum();
            }
        });

        LineData data = new LineData(data1, data2);
        lineChart.setData(data);
    }

    /**
     * Starts with no entries; callers add points later, and the fill alpha of 1 out of 255 leaves
     * the light grey fill barely visible.
     */
    public static LineDataSet chartDataSetForPercentilesBackground(Resources.Theme currentTheme) {
        LineDataSet dataSet = new LineDataSet(null, null);
        dataSet.setColor(ThemeUtils.getPrimaryColor(currentTheme));
        dataSet.setLineWidth(1f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setFillAlpha(1);
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(Color.LTGRAY);
        return dataSet;
    }

    /**
     * Adds six empty percentile sets (indices 0 to 5) and sets them as the chart data.
     */
    private static void setupChartDataSetsForPercentiles(LineChart lineChart){
        LineData data= new LineData();

        for(int i = 0; i < 6; i++) {
            data.addDataSet(chartDataSetForPercentiles(i));
        }
        lineChart.setData(data);
    }

    private static LineDataSet chartDataSetForPercentiles(int percentile) {
        LineDataSet dataSet = new LineDataSet(null, null);

        int colorBase = SelvoNex.getInstance().getResources().getInteger(R.integer.intColorChartPercentileLineBase);
        int colorchange = percentile+1;

        // The alpha works out to 0 for every index, so these placeholder lines are drawn fully
        // transparent.
        dataSet.setColor(Color.argb(0 * colorchange, colorBase, colorBase, colorBase));

        dataSet.setLineWidth(1f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        return dataSet;
    }


    /**
     * Darkens each reference line as the index rises: alpha is (int)(0.14 × (index+1) × 255), so
     * index 0 gives 35 and index 4 gives (int)178.5 = 178, in the grey given by the integer
     * resource.
     */
    public static LineDataSet formatLineDataSetForPercentiles(int percentile, LineDataSet dataSet) {
        int colorBase = SelvoNex.getInstance().getResources().getInteger(R.integer.intColorChartPercentileLineBase);
        int colorChange = percentile+1;

        dataSet.setColor(Color.argb((int)(0.14 * colorChange * 255), colorBase, colorBase, colorBase));

        dataSet.setLineWidth(1f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawFilled(false);
        dataSet.setFillColor(SelvoNex.getInstance().getResources().getColor(R.color.colorChartAxis));
        return dataSet;
    }
      /**
       * Styles a baby line with the theme's primary colour and a 3-pixel width, without point
       * markers or value labels.
       */
      public static LineDataSet formatLineDataSetForBabyData(Resources.Theme currentTheme,LineDataSet dataSet) {
        dataSet.setColor(ThemeUtils.getPrimaryColor(currentTheme));
        dataSet.setLineWidth(3f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        return dataSet;
    }

    // PAIN

    public static LineData getPainData(long initReferent, Baby baby, List<FeedingTracker> items,Resources.Theme currentTheme) {
        // Builds the pain chart data: entries are sorted by x because the line renders in list
        // order, and the returned LineData holds only the baby's set.
        List<Entry> babyEntries = new ArrayList<>();

        addPainEntries(initReferent, items,babyEntries);

        Collections.sort(babyEntries, new EntryXComparator());

        LineDataSet babySet = new LineDataSet(babyEntries, baby.getName());

        // The list returned here starts empty; it only receives the baby set on the next line.
        List<ILineDataSet> entries = formatPainDataSetLine(currentTheme,babySet);

        entries.add(babySet);

        return new LineData(entries);
    }

    private static void addPainEntries(long initReferent, List<FeedingTracker> items, List<Entry> babyEntries) {
        for(FeedingTracker item:items){
            // The x value is milliseconds since initReferent divided by 100,000,000, so a record
            // one day later (86,400,000 ms) lands at x = 0.864.
            float x = (float)((item.getStartDate().getTime() - initReferent) /100000000.0);

            babyEntries.add(new Entry(x, item.getPainLevel()));
        }
    }

    private static List<ILineDataSet> formatPainDataSetLine(Resources.Theme currentTheme,final LineDataSet babySet) {
        List<ILineDataSet> entries = new ArrayList<>();

        babySet.setColor(ThemeUtils.getPrimaryColor(currentTheme));
        babySet.setLineWidth(4f);
        babySet.setDrawCircles(false);
        babySet.setDrawValues(false);
        babySet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        return entries;
    }

    // PERCENTILE

    public static LineData getPercentileData(Context context, Baby baby, CHART_TYPES chartType) {
        // Returns null when the baby has no usable tracings for this chart type, which callers
        // such as showLinesOnly check for.
        List<Entry> babyEntries = new ArrayList<>();

        addBabyPercentileEntries(baby, chartType, babyEntries);

        Collections.sort(babyEntries, new EntryXComparator());

        LineDataSet babySet = new LineDataSet(babyEntries, baby.getName());


        formatBabyPercentileDataSetLine(context,babySet);

        return setUpAllPercentileEntries(context, baby, chartType, babyEntries, babySet);
    }

    private static void addBabyPercentileEntries(Baby baby, CHART_TYPES chartType, List<Entry> babyEntries) {
        // Any chart type other than SIZE, pain types included, takes weights.
        if(chartType.equals(CHART_TYPES.SIZE))
            addSizeEntries(baby, babyEntries);
        else
            addWeightEntries(baby, babyEntries);
    }

    private static void addWeightEntries(Baby baby, List<Entry> babyEntries) {
        for (Tracing tracing : baby.getTracings()) {

            long differenceBetweenDates = tracing.getDateOfRegister().getTime() - baby.getBornDate().getTime();
            // Whole days are counted (partial days truncated) and divided by 30, so a tracing 45
            // days after birth gets x = 1.5 months.
            float x = (TimeUnit.DAYS.convert(differenceBetweenDates, TimeUnit.MILLISECONDS)) / (float) 30.0;
            babyEntries.add(new Entry(x, Float.parseFloat(tracing.getWeight())));
        }
    }

    private static void addSizeEntries(Baby baby, List<Entry> babyEntries) {
        for (Tracing tracing : baby.getTracings()) {
            // Tracings with a null or empty height are skipped; the weight path parses every
            // tracing without such a check.
            if(tracing.getHeight()!=null && !tracing.getHeight().equals("")) {
                long differenceBetweenDates = tracing.getDateOfRegister().getTime() - baby.getBornDate().getTime();
                float x = (TimeUnit.DAYS.convert(differenceBetweenDates, TimeUnit.MILLISECONDS)) / (float) 30.0;
                babyEntries.add(new Entry(x, Float.parseFloat(tracing.getHeight())));
            }
        }
    }

    private static void formatBabyPercentileDataSetLine(Context context,final LineDataSet babySet) {
        // When isLMHome is set the line is white; otherwise it takes the primary colour of the
        // context's current theme.
        if(isLMHome)
            babySet.setColor(SelvoNex.getInstance().getResources().getColor(R.color.colorWhite));
        else
            babySet.setColor(ThemeUtils.fetchCurrentPrimaryColor(context));

        babySet.setLineWidth(3f);
        babySet.setDrawCircles(false);
        babySet.setDrawValues(false);
        babySet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        babySet.setAxisDependency(YAxis.AxisDependency.LEFT);
        babySet.setFillAlpha(1);
        babySet.setDrawFilled(true);
        babySet.setFillColor(Color.WHITE);
    }

    /**
     * Reference sets are added from P97 down to P3, each read freshly from the raw resource, and
     * the baby set is added last so it is drawn after them.
     */
    private static LineData setUpAllPercentileEntries(Context context, Baby baby, CHART_TYPES chartType, List<Entry> babyEntries, LineDataSet babySet) {
        List<ILineDataSet> entries = new ArrayList<>();
        final String[] percentileTypes = {"P3", "P15", "P50", "P85", "P97"};
        if(!babyEntries.isEmpty()) {
            // percentilePos also drives the colour, so P97 (position 4) gets the darkest line and
            // P3 the lightest.
            for (int percentilePos = 4; percentilePos >= 0; percentilePos--) {
                LineDataSet percentileSet = addDefaultPercentileEntries(context, baby, chartType, percentileTypes[percentilePos]);

                LineDataSet setComp2Formatted = formatLineDataSetForPercentiles(percentilePos,percentileSet);

                // Passing 4 marks P97 as the last position; formatLineDataSetForPercentiles has
                // already turned filling off for every set.
                formatDefaultPercentileLine(4, percentilePos, setComp2Formatted);

                entries.add(setComp2Formatted);
            }
            entries.add(babySet);
            return new LineData(entries);
        }
        return null;
    }

    /**
     * Position 0 gets a transparent fill with zero alpha, and positions strictly between 0 and
     * lastPercentilePos have filling turned off; the last position is left unchanged.
     */
    private static void formatDefaultPercentileLine(int lastPercentilePos, int percentilePos, LineDataSet dataSet) {
        if(percentilePos==0) {
            dataSet.setFillColor(Color.TRANSPARENT);
            dataSet.setFillAlpha(0);
        }

        if(percentilePos<lastPercentilePos && percentilePos > 0)
            dataSet.setDrawFilled(false);

    }

    /**
     * Opens the table for the baby's sex and chart type and extracts one column as a set labelled
     * with the baby's name.
     */
    private static LineDataSet addDefaultPercentileEntries(Context context,Baby baby, CHART_TYPES chartType,String percentileTitle) {
        List<Entry> setComp1 = new ArrayList<>();

        InputStream inputStream = getInputStream(context, baby.getSex(), chartType);

        BufferedReader reader = new BufferedReader(new InputStreamReader(
                inputStream, StandardCharsets.UTF_8));

        addStreamEntries(chartType, percentileTitle, setComp1,reader);

        return new LineDataSet(setComp1, baby.getName());
    }

    private static void addStreamEntries(CHART_TYPES chartType, String percentileTitle, List<Entry> setComp1,BufferedReader reader ) {
        try {
            String line = reader.readLine();
            // The first line is a tab-separated header; its column index matching percentileTitle
            // is used for every data row, so the header must contain that title.
            String[] stateLine = line.split("\t");
            int position = 0;
            while(!stateLine[position].equals(percentileTitle)){
                position++;
            }
            while ((line = reader.readLine()) != null) {
                stateLine = line.split("\t");
                int unitFactor =1;
                // Weight tables are scaled by 1000 so the reference curves share units with the
                // tracing values; other types keep the table value.
                if(chartType.equals(CHART_TYPES.WEIGHT))
                    unitFactor = 1000;
                // Column 0 of each row is the x value, in the same month scale as the baby's
                // points.
                setComp1.add(new Entry(Float.parseFloat(stateLine[0]), Float.parseFloat(stateLine[position])*unitFactor));
            }
            // Sorting by x keeps the reference line in order even if the table rows are not.
            Collections.sort(setComp1, new EntryXComparator());

        } catch (IOException e) {
            // On a read error the failure is logged and whatever rows were already parsed stay in
            // the list.
            Log.wtf("ChartsActivity", "Error reading data file on line", e);
            e.printStackTrace();
        }
    }

    /**
     * "F" or "GIRL" selects the girls' tables, where any type other than SIZE opens the weight
     * table; for any other sex SIZE and WEIGHT pick the boys' tables and the remaining types
     * return null.
     */
    private static InputStream getInputStream(Context context, String sex,CHART_TYPES chartType) {
        if(sex.equals(Baby.BABY_SEX.F.toString()) || sex.equals(Baby.BABY_SEX.GIRL.toString())) {
            if(chartType.equals(CHART_TYPES.SIZE)) {
                return context.getResources().openRawResource(R.raw.heightpercentileforgirls);
            }
            else{
                return context.getResources().openRawResource(R.raw.weightpercentileforgirls);
            }
        }
        else{
            if(chartType.equals(CHART_TYPES.SIZE)) {
                return context.getResources().openRawResource(R.raw.heightpercentileforboys);
            }
            else if(chartType.equals(CHART_TYPES.WEIGHT)){
                return context.getResources().openRawResource(R.raw.weightpercentileforboys);
            }
        }
        return null;
    }

    public static void setNoInfoText(Context context,LineChart currentChart) {
        currentChart.setNoDataTextColor(context.getResources().getColor(R.color.colorWhite));
        currentChart.setNoDataText(context.getResources().getString(R.string.charts_no_info));

        // A failure to load the font is swallowed, leaving the chart's default typeface.
        try{
            currentChart.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.dosis_light));
        }
        catch (Exception ignored){}
    }

    /**
     * Strips the chart to bare lines: no axes, legend, description, borders or grid, and zero
     * minimum offset; value labels and highlighting are only turned off when data is non-null.
     */
    public static void showLinesOnly(LineChart currentChart, LineData data) {
        if(data !=null) {
            currentChart.getData().setDrawValues(false);
            currentChart.getData().setHighlightEnabled(false);
        }

        currentChart.getDescription().setEnabled(false);
        currentChart.getLegend().setEnabled(false);

        currentChart.getAxisLeft().setEnabled(false);
        currentChart.getAxisRight().setEnabled(false);
        currentChart.getXAxis().setEnabled(false);

        currentChart.setDrawBorders(false);
        currentChart.setDrawGridBackground(false);

        // Zero offset lets the lines reach the edges of the view.
        currentChart.setMinOffset(0);
    }

    public static void zoomBabyTracing(LineChart lineChart,Baby baby ){
        // Ends the x axis one unit past the baby's maximum x value, so the last point is not at
        // the edge.
        lineChart.getXAxis().setAxisMaximum(baby.getMaxXPercentileChart()+1);
    }


    /**
     * Turns off touch, pinch zoom, scaling and dragging together so the chart cannot be moved.
     */
    public static void disableInteraction(LineChart currentChart) {
        currentChart.setTouchEnabled(false);
        currentChart.setPinchZoom(false);
        currentChart.setScaleEnabled(false);
        currentChart.setDragEnabled(false);
    }

    /**
     * Sets the shared static flag, which affects every percentile build that follows on any chart.
     */
    public static void setIsLMHome(boolean isLMHome) {
        ChartUtils.isLMHome  = isLMHome;
    }

    public enum CHART_TYPES{PAIN_FOR_BABY,PAIN,SIZE,WEIGHT}
}
