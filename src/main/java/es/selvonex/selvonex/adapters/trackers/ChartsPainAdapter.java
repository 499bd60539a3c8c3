/*
 * Lists one pain line chart per baby, looking up each baby's LineData in a map keyed by the baby's
 * name. Every bound chart is styled before its data is set: the left axis is fixed at 0 to 10, the
 * right axis is off, and there are no x labels, legend or description. A tap opens
 * ChartDetailActivity with the data sets as text, the baby name and the pain chart type. The row
 * count comes from the map while the baby comes from the list by position, so the list must hold
 * at least as many babies as the map has entries, and their names must match the keys.
 */
package es.selvonex.selvonex.adapters.trackers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.charts.ChartUtils;

import java.util.HashMap;
import java.util.List;

public class ChartsPainAdapter extends RecyclerView.Adapter<ChartsPainAdapter.MyViewHolder> {

    /**
     * Keyed by baby name; a baby whose name has no entry looks up null data.
     */
    public HashMap<String, LineData> mDataset;
    public Context context;
    public User user;
    /**
     * Read by position during binding, so its order decides the row order.
     */
    public List<Baby> babies;

    public ChartsPainAdapter(Context context, HashMap<String, LineData> myDataset, User user, List<Baby> babies) {
        this.context = context;
        mDataset = myDataset;
        this.user = user;
        this.babies = babies;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LineChart mLineChart;
        public TextView babyName;
        public TextView tvChartType;

        public MyViewHolder(View itemView) {
            super(itemView);
            babyName = itemView.findViewById(R.id.baby_name_textView);
            tvChartType = itemView.findViewById(R.id.chart_type_textView);
            mLineChart = itemView.findViewById(R.id.chart);
        }
    }

    @Override
    public ChartsPainAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.section_profile_listitem_chart, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The data is found by name, so two babies with the same name get the same chart.
        final LineData data = mDataset.get(babies.get(position).getName());
        // Styling is applied again on every bind because the chart view may be recycled from
        // another row.
        setupCharts(holder.mLineChart);
        holder.mLineChart.setData(data);
        // Highlighting is turned off on the data after it is attached, so touches do not highlight
        // values.
        holder.mLineChart.getData().setHighlightEnabled(false);
        holder.mLineChart.setOnClickListener(view -> {
            Intent intent = new Intent(context, ChartDetailActivity.class);
            // The detail screen receives the data sets as their toString text, not as chart
            // objects.
            intent.putExtra("DATASET", data.getDataSets().toString());
            intent.putExtra("BABY_NAME", babies.get(position).getName());
            intent.putExtra("CHART_TYPE", ChartUtils.CHART_TYPES.PAIN);
            context.startActivity(intent);
        });

        holder.tvChartType.setText(context.getResources().getString(R.string.edit_feed_pain_title));
        holder.babyName.setText(babies.get(position).getName());

        holder.mLineChart.invalidate();
    }


    @Override
    public int getItemCount() {
        // The count comes from the map, not from the baby list.
        return mDataset.size();
    }

    private void setupCharts(LineChart mLineChart) {
        mLineChart.setDrawGridBackground(false);
        mLineChart.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        mLineChart.setScaleEnabled(false);
        setupChartYAxis(mLineChart);
        setupChartXAxis(mLineChart);
        mLineChart.getLegend().setEnabled(false);
        mLineChart.getDescription().setEnabled(false);
    }

    private void setupChartXAxis(LineChart mLineChart) {
        mLineChart.getXAxis().setAxisLineWidth(0);
        mLineChart.getXAxis().setDrawGridLines(false);
        mLineChart.getXAxis().setDrawLabels(false);
        mLineChart.getXAxis().setDrawAxisLine(false);
        // Labels on the x axis step by at least 3600 units, though they are hidden above.
        mLineChart.getXAxis().setGranularity(3600);
    }

    private void setupChartYAxis(LineChart mLineChart) {
        mLineChart.getAxisRight().setEnabled(false);
        mLineChart.getAxisLeft().setDrawAxisLine(false);
        mLineChart.getAxisLeft().setDrawGridLines(true);
        mLineChart.getAxisLeft().setDrawZeroLine(false);
        // Grid lines are dashed with dashes of 8, gaps of 8 and a phase of 2.
        mLineChart.getAxisLeft().enableGridDashedLine(8f, 8f, 2f);
        mLineChart.getAxisLeft().setGridLineWidth(2f);
        mLineChart.getAxisLeft().setAxisLineWidth(0);

        // The left axis is pinned to 0 to 10 whatever the data holds, so every baby's chart uses
        // the same scale.
        mLineChart.getAxisLeft().setAxisMaximum(10f);
        mLineChart.getAxisLeft().setAxisMinimum(0f);
        mLineChart.getAxisLeft().setGranularityEnabled(true);

        mLineChart.getAxisLeft().setGridColor(Color.LTGRAY);
        mLineChart.getAxisLeft().setTextColor(Color.LTGRAY);
    }
}
