/*
 * Shows one baby's growth percentile charts, one row per entry in a map keyed by chart type name.
 * Row 0 is the weight chart and any later row is the size (height) chart. For each row the type is
 * derived from the position and its LineData is looked up by the type's toString. The chart is
 * then styled and zoomed through ChartUtils, and a missing entry shows the no-information text
 * instead. A tap opens ChartDetailActivity with the data sets as text, the baby name and the chart
 * type.
 */
package es.selvonex.selvonex.adapters.trackers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.profile.ChartDetailActivity;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.utils.charts.ChartUtils;
import es.selvonex.selvonex.utils.charts.ChartUtils.CHART_TYPES;

import java.util.HashMap;

public class ChartsPercentileAdapter extends RecyclerView.Adapter<ChartsPercentileAdapter.MyViewHolder> {

    public HashMap<String, LineData> mDataset;
    public Context context;
    /**
     * One baby is shared by every row: its name labels each chart and it is passed to the zoom.
     */
    public Baby baby;

    public ChartsPercentileAdapter(Context context, HashMap<String, LineData> myDataset, Baby baby) {
        this.context = context;
        mDataset = myDataset;
        this.baby = baby;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LineChart mLineChart;
        public TextView babyName;
        public TextView chartType;

        public MyViewHolder(View itemView) {
            super(itemView);
            babyName = itemView.findViewById(R.id.baby_name_textView);
            chartType = itemView.findViewById(R.id.chart_type_textView);
            mLineChart = itemView.findViewById(R.id.chart);
        }
    }

    @Override
    public ChartsPercentileAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.section_profile_listitem_chart, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // With WEIGHT and SIZE in the map, position 0 looks up WEIGHT and position 1 looks up
        // SIZE; a third entry would also resolve to SIZE.
        CHART_TYPES ct = getChartType(position);
        final LineData data = mDataset.get(ct.toString());
        // A null lookup keeps the row but fills the chart with ChartUtils' no-information text.
        if (data != null) {
            setChartTitle(holder, ct);
            holder.babyName.setText(this.baby.getName());
            // Styling runs before setData, and zooming to the baby runs after it, so the zoom acts
            // on the chart holding this row's data.
            ChartUtils.setupChartsPercentile(context.getTheme(), holder.mLineChart);
            holder.mLineChart.setData(data);
            holder.mLineChart.getData().setHighlightEnabled(false);
            // ct is effectively final, so the lambda captures this row's chart type.
            holder.mLineChart.setOnClickListener(view -> onClickChart(data, ct));
            ChartUtils.zoomBabyTracing(holder.mLineChart, baby);
            holder.mLineChart.invalidate();
        } else {
            ChartUtils.setNoInfoText(context, holder.mLineChart);
        }
    }

    /**
     * Event on click to go to the detail view.
     */
    protected void onClickChart(LineData data, CHART_TYPES finalChartType) {
        Intent intent = new Intent(context, ChartDetailActivity.class);
        intent.putExtra("DATASET", data.getDataSets().toString());
        intent.putExtra("BABY_NAME", baby.getName());
        intent.putExtra("CHART_TYPE", finalChartType);
        context.startActivity(intent);
    }

    /**
     * Sets the title of the chart.
     */
    private void setChartTitle(MyViewHolder holder, CHART_TYPES ct) {
        // Types other than SIZE and WEIGHT leave the title text unchanged.
        if (ct.equals(CHART_TYPES.SIZE)) {
            holder.chartType.setText(context.getResources().getString(R.string.edit_baby_height_title));
        } else if (ct.equals(CHART_TYPES.WEIGHT)) {
            holder.chartType.setText(context.getResources().getString(R.string.edit_baby_weight_title));
        }
    }

    /**
     * Returns the type of chart for each position.
     */
    private CHART_TYPES getChartType(int position) {
        // The default is SIZE, so every position except 0 maps to it.
        CHART_TYPES ctItem = CHART_TYPES.SIZE;
        if (position == 0) {
            ctItem = CHART_TYPES.WEIGHT;
        }
        return ctItem;
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
