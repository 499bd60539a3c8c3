/*
 * Binds each baby into a card showing name, birth date and age, a weight-gain status icon, and two
 * non-interactive percentile line charts for size and weight. A single isBabyListEmpty flag, fixed
 * at construction, switches every row into a default mode: the overlay is shown, the status icon
 * is not set, and taps open no baby screen. The card and the add-tracing icon share one gate:
 * premium must be available and the medical user registered. After that, an active premium user
 * with real babies goes to a baby screen, while a user without active premium is sent to the
 * premium purchase screen.
 */
package es.selvonex.med.adapters.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.MeasurementsUtils;
import es.selvonex.selvonex.utils.ThemeUtils;
import es.selvonex.selvonex.utils.TimeUtils;
import es.selvonex.selvonex.utils.charts.ChartUtils;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.babies.LMBabyDetailActivity;
import es.selvonex.med.activities.babies.LMTracingActivity;
import es.selvonex.med.constants.LMMetrics;
import es.selvonex.med.utils.LMNavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class LMTrackingBabyAdapter extends RecyclerView.Adapter<LMTrackingBabyAdapter.ViewHolder> {

    /**
     * Private copy of the caller's list, so later changes to that list do not reach the rows;
     * nothing here replaces it after construction.
     */
    private List<Baby> items;
    private Activity context;
    /**
     * Constant for the adapter's life, so every row renders in the same mode and recycled views
     * never mix the two states.
     */
    private boolean isBabyListEmpty;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public Baby item;
        public TextView tvName;
        public TextView tvAge;
        public LineChart weightChart;
        public LineChart sizeChart;
        public ImageView imgDefaultOverlay;
        public ImageView imgStatus;
        public ImageView imgAddTracing;

        public ViewHolder(View v) {
            super(v);
            card = (CardView) v.findViewById(R.id.baby_tracking_item_card);
            tvName = (TextView) v.findViewById(R.id.baby_tracking_item_tv_name);
            tvAge = (TextView) v.findViewById(R.id.baby_tracking_item_tv_age);
            imgDefaultOverlay = (ImageView) v.findViewById(R.id.baby_tracking_item_img_default_overlay);
            weightChart = (LineChart) v.findViewById(R.id.baby_tracking_item_chart_weight);
            sizeChart = (LineChart) v.findViewById(R.id.baby_tracking_item_chart_size);
            imgStatus = (ImageView) v.findViewById(R.id.baby_tracking_item_img_status);
            imgAddTracing = (ImageView) v.findViewById(R.id.baby_tracking_item_img_add_tracing);
        }
    }

    public LMTrackingBabyAdapter(Activity context, List<Baby> items, boolean isBabyListEmpty) {
        this.context = context;
        // new ArrayList copies the elements; a null list would throw here rather than in
        // getItemCount.
        this.items = new ArrayList<>(items);
        this.isBabyListEmpty = isBabyListEmpty;
    }

    @Override
    public LMTrackingBabyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_lm_baby_tracking_listitem, parent, false);
        return new LMTrackingBabyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LMTrackingBabyAdapter.ViewHolder holder, int position) {
        holder.item = items.get(position);
        holder.tvName.setText(holder.item.getName());

        // Joins the formatted birth date and the age text with " - ", for example a date string,
        // then " - ", then whatever getBabyAgeInYears returns for this context.
        holder.tvAge.setText(String.format("%s - %s",
                TimeUtils.dateToString(holder.item.getBornDate()),
                holder.item.getBabyAgeInYears(context)));

        // Outcome of a tap: the metric is sent as soon as premium is available, even when the
        // later checks lead nowhere. An active premium user with a real list opens tracing for
        // this baby. A non-active user goes to the premium screen. An active user on the default
        // list gets nothing.
        holder.imgAddTracing.setOnClickListener(view -> {
            if (LMNavigationUtils.isPremiumAvailable(context)) {
                MetricUploader.sendMetric(LMMetrics.LM_HOME_add_tracker);
                if (LMNavigationUtils.isMedicalUserRegistered(context)) {
                    if (User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser_2())
                            && !isBabyListEmpty) {

                        Intent intent = new Intent(context, LMTracingActivity.class);
                        intent.putExtra("BABY", holder.item);
                        // The host must be an Activity so the result can come back to its
                        // onActivityResult; request code 300 is what that handler has to match.
                        context.startActivityForResult(intent, 300);

                    } else if (!User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser_2())) {
                        LMNavigationUtils.goToGetLMPremium(context);
                    }
                }
            }
        });

        setStatus(holder.imgStatus, holder.item);
        setOverlay(holder);
        initCharts(holder);
        setOnClickListener(holder);
    }

    /**
     * When isBabyListEmpty is true, the icon keeps whatever the layout inflated with. Otherwise it
     * shows a check tinted in the current primary color if weight gain passes MeasurementsUtils,
     * and a warning in the accent color if it does not.
     */
    private void setStatus(ImageView imgSatus, Baby item) {

        if (!isBabyListEmpty) {

            if (MeasurementsUtils.isCorrectWeightGain(item)) {
                imgSatus.setImageDrawable(context.getDrawable(R.drawable.ic_action_check_circle_white));
                // SRC_ATOP recolors the drawable's opaque pixels while keeping its shape, so one
                // white icon can follow the theme color.
                imgSatus.setColorFilter(ThemeUtils.fetchCurrentPrimaryColor(context), PorterDuff.Mode.SRC_ATOP);

            } else {
                imgSatus.setImageDrawable(context.getDrawable(R.drawable.ic_warning_accent));
                imgSatus.setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Both branches set the visibility explicitly, so the overlay is always shown or hidden as a
     * whole.
     */
    private void setOverlay(ViewHolder holder) {
        if (isBabyListEmpty) {
            holder.imgDefaultOverlay.setVisibility(View.VISIBLE);
        } else {
            holder.imgDefaultOverlay.setVisibility(View.GONE);
        }
    }

    private void initCharts(ViewHolder holder) {
        Baby item = holder.item;
        initChart(holder.sizeChart, ChartUtils.CHART_TYPES.SIZE, item);
        initChart(holder.weightChart, ChartUtils.CHART_TYPES.WEIGHT, item);
    }

    /**
     * Data is set before the helpers run so they can style, zoom and lock the chart around it.
     * invalidate comes last so the chart redraws with the final state.
     */
    private void initChart(LineChart currentChart, ChartUtils.CHART_TYPES chartType, Baby baby) {
        LineData lineData = ChartUtils.getPercentileData(context, baby, chartType);
        currentChart.setData(lineData);
        ChartUtils.setNoInfoText(context, currentChart);
        ChartUtils.showLinesOnly(currentChart, lineData);
        ChartUtils.zoomBabyTracing(currentChart, baby);
        ChartUtils.disableInteraction(currentChart);
        currentChart.setBackground(context.getDrawable(R.drawable.lm_square_rounded_view_primary_dark));
        currentChart.invalidate();
    }

    /**
     * Mirrors the add-tracing gate but opens the detail screen with startActivity, expects no
     * result, and sends no metric.
     */
    private void setOnClickListener(ViewHolder holder) {
        holder.card.setOnClickListener(view -> {
            if (LMNavigationUtils.isPremiumAvailable(context)) {
                if (LMNavigationUtils.isMedicalUserRegistered(context)) {
                    if (User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser_2())
                            && !isBabyListEmpty) {

                        Intent intent = new Intent(context, LMBabyDetailActivity.class);
                        intent.putExtra("BABY", holder.item);
                        context.startActivity(intent);

                    } else if (!User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser_2())) {
                        LMNavigationUtils.goToGetLMPremium(context);
                    }
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot rather than a particular baby.
        return position;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

}
