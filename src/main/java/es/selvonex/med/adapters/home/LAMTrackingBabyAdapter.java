/*
 * Binds each baby in a tracking list to a card showing its name, its birth date with age, a
 * weight-gain status icon and two percentile line charts, one for size and one for weight. A flag
 * given at construction marks the list as a placeholder: rows then show an overlay, skip the
 * status icon, and open nothing for premium users. The card and the add-tracking icon pass the
 * same checks in order: premium available, then a registered medical user. After that they either
 * open a screen for the baby or, for a user who is not premium and active, start the premium
 * purchase flow.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.MeasurementsUtils;
import es.selvonex.selvonex.utils.TimeUtils;
import es.selvonex.selvonex.utils.charts.ChartUtils;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.babies.LAMBabyDetailActivity;
import es.selvonex.med.activities.babies.LAMTracingActivity;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.utils.LAMNavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class LAMTrackingBabyAdapter extends RecyclerView.Adapter<LAMTrackingBabyAdapter.ViewHolder> {
    /**
     * Held as an Activity rather than a plain Context because the add-tracking tap needs
     * startActivityForResult.
     */
    private Activity context;
    private List<Baby> items;
    /**
     * When true, rows get the default overlay and no status icon, and taps by premium users open
     * nothing.
     */
    private boolean isBabyListEmpty;

    public LAMTrackingBabyAdapter(final Activity context,  List<Baby> items, boolean isBabyListEmpty) {
        this.context = context;
        // Copies the list, so later changes to the caller's list are not seen by this adapter.
        this.items = new ArrayList<>(items);
        this.isBabyListEmpty = isBabyListEmpty;
    }

    @Override
    public @NonNull
    LAMTrackingBabyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_baby_tracking_listitem, parent, false);
        return new LAMTrackingBabyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final LAMTrackingBabyAdapter.ViewHolder holder, int position) {
        // Stored on the holder so the click listeners read the baby bound at tap time.
        holder.item = items.get(position);
        holder.tvName.setText(holder.item.getName());
        // Shown as "birth date - age", with both parts built from the bound baby.
        holder.tvAge.setText(String.format("%s - %s", TimeUtils.dateToString(holder.item.getBornDate()), holder.item.getBabyAgeInYears(context)));
        holder.imgAddTracing.setOnClickListener(view -> {
            if (LAMNavigationUtils.isPremiumAvailable(context)) {
                // The metric is sent before the registration check, so it counts taps that then
                // stop there.
                MetricUploader.sendMetric(Metrics.LM_HOME_add_tracker);
                Baby baby = holder.item;
                if (!LAMNavigationUtils.isMedicalUserRegistered(context)) {
                    return;
                }

                // Request code 300 sends the result back to the hosting activity's
                // onActivityResult. A premium user on the placeholder list matches neither branch,
                // so nothing opens.
                if (User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser_2()) && !isBabyListEmpty) {
                    Intent l_event_intent = new Intent(context, LAMTracingActivity.class);
                    l_event_intent.putExtra("BABY", baby);
                    context.startActivityForResult(l_event_intent, 300);
                } else if (!User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser_2())) {
                    LAMNavigationUtils.goToGetLAMPremium(context);
                }
            }
        });

        setStatus(holder.imgStatus, holder.item);
        setOverlay(holder);
        initCharts(holder);
        setOnClickListener(holder);
    }

    /**
     * Leaves the icon untouched on the placeholder list. Otherwise it shows a check tinted with
     * the primary colour for correct weight gain, or else a warning tinted with the accent colour.
     * SRC_ATOP tints only the drawable's own pixels.
     */
    private void setStatus(ImageView status, Baby baby) {
        if (isBabyListEmpty) {
            return;
        }

        if (MeasurementsUtils.isCorrectWeightGain(baby)) {
            status.setImageDrawable(context.getDrawable(R.drawable.ic_action_check_circle_white));
            status.setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        } else {
            status.setImageDrawable(context.getDrawable(R.drawable.ic_warning_accent));
            status.setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void setOverlay(ViewHolder holder) {
        if (isBabyListEmpty) {
            holder.imgDefaultOverlay.setVisibility(View.VISIBLE);
        } else {
            holder.imgDefaultOverlay.setVisibility(View.GONE);
        }
    }

    private void initCharts(ViewHolder holder) {
        Baby baby = holder.item;
        initChart(holder.sizeChart, ChartUtils.CHART_TYPES.SIZE, baby);
        initChart(holder.weightChart, ChartUtils.CHART_TYPES.WEIGHT, baby);
    }

    /**
     * Sets the percentile data before the styling, zoom and interaction calls. invalidate() comes
     * last so the static chart redraws with every setting applied.
     */
    private void initChart(LineChart chart, ChartUtils.CHART_TYPES type, Baby baby) {
        LineData data = ChartUtils.getPercentileData(context, baby, type);
        chart.setData(data);
        ChartUtils.setNoInfoText(context, chart);
        ChartUtils.showLinesOnly(chart, data);
        ChartUtils.zoomBabyTracing(chart, baby);
        ChartUtils.disableInteraction(chart);
        chart.setBackground(context.getDrawable(R.drawable.square_rounded_view_lam_primary_dark));
        chart.invalidate();
    }

    /**
     * The card tap passes the same checks as the add-tracking icon, but it opens the baby detail
     * screen with a plain startActivity and sends no metric.
     */
    private void setOnClickListener(final ViewHolder holder){
        holder.card.setOnClickListener(view -> {
            if (LAMNavigationUtils.isPremiumAvailable(context)) {
                Baby baby = holder.item;
                if (!LAMNavigationUtils.isMedicalUserRegistered(context)) {
                    return;
                }

                if (User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser_2()) && !isBabyListEmpty) {
                    Intent l_event_intent = new Intent(context, LAMBabyDetailActivity.class);
                    l_event_intent.putExtra("BABY", baby);
                    context.startActivity(l_event_intent);
                } else if (!User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser_2())) {
                    LAMNavigationUtils.goToGetLAMPremium(context);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (items!=null)?items.size():0;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the row position, not the baby.
        return position;
    }

    /**
     * Child views are looked up once per inflated row and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public Baby item;
        public CardView card;
        public TextView tvName;
        public TextView tvAge;
        public ImageView imgDefaultOverlay;
        public ImageView imgStatus;
        public ImageView imgAddTracing;
        public LineChart weightChart;
        public LineChart sizeChart;

        public ViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.baby_tracking_item_card);
            tvName = view.findViewById(R.id.baby_tracking_item_tv_name);
            tvAge = view.findViewById(R.id.baby_tracking_item_tv_age);
            imgDefaultOverlay = view.findViewById(R.id.baby_tracking_item_img_default_overlay);
            weightChart = view.findViewById(R.id.baby_tracking_item_chart_weight);
            sizeChart = view.findViewById(R.id.baby_tracking_item_chart_size);
            imgStatus = view.findViewById(R.id.baby_tracking_item_img_status);
            imgAddTracing = view.findViewById(R.id.baby_tracking_item_img_add_tracing);
        }

    }
}
