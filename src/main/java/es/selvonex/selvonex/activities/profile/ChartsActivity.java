/*
 * Lists charts for a baby in a RecyclerView: weight and size percentile charts built locally, or
 * pain charts assembled from one feeding-summary request per baby. onCreate stops when no user is
 * set, then reads the extras, sets up the toolbar and list, and starts the charts; that order
 * matters because initToolbar and initCharts read the chartType and baby that getIntents sets.
 * Pain results arrive asynchronously into dataList keyed by baby name. pendingPainRequests counts
 * down so the pain adapter is set once, after the last response or failure.
 */
package es.selvonex.selvonex.activities.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.LineData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.adapters.trackers.ChartsPainAdapter;
import es.selvonex.selvonex.adapters.trackers.ChartsPercentileAdapter;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.model.baby.FeedingTracker;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.Tracing;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.charts.ChartUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChartsActivity extends BaseActivity {

    @BindView(R.id.toolbar_info) protected ImageButton imgBtnInfo;
    @BindView(R.id.recyclerView) protected RecyclerView rvChartList;
    @BindView(R.id.baby_name) protected TextView tvBabyName;
    @BindView(R.id.chartType) protected TextView tvChartType;

    protected ChartUtils.CHART_TYPES chartType;
    protected Baby baby;
    protected List<Baby> babies = new ArrayList<>();
    /**
     * Keyed by chart type name for percentile charts, or by baby name for pain charts.
     */
    protected HashMap<String, LineData> dataList = new HashMap<>();
    protected List<Tracing> tracingList = new ArrayList<>();
    protected ChartsPercentileAdapter chartsPercentileAdapter;

    /**
     * Babies whose pain data came back with at least one entry, in the order the responses
     * arrived.
     */
    private final List<Baby> painBabies = new ArrayList<>();
    /**
     * Requests still awaited; each success or failure callback lowers it by one.
     */
    private int pendingPainRequests;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything below uses the user, so setup stops when this check fails.
        if (!NavigationUtils.continueIfUserIsSet(this)) return;
        setContentView(R.layout.activity_profile_charts);
        ButterKnife.bind(this);

        MetricUploader.sendMetric(Metrics.TRACKER_CHARTS_list);
        dataList.clear();
        tracingList.clear();
        // A copy of the mother's babies, used as the list for the PAIN chart type.
        babies = new ArrayList<>(user.getMotherBabies());

        getIntents();
        initToolbar();
        setChartList();
        initCharts();
    }

    protected void getIntents() {
        chartType = (ChartUtils.CHART_TYPES) getIntent().getSerializableExtra("CHART_TYPE");
        // A missing chart type defaults to SIZE.
        if (chartType == null) chartType = ChartUtils.CHART_TYPES.SIZE;
        baby = (Baby) getIntent().getSerializableExtra("BABY");
    }

    protected void initToolbar() {
        // Only the pain types change the title and hide the info button; other types keep the
        // layout's title.
        if (chartType.equals(ChartUtils.CHART_TYPES.PAIN) || chartType.equals(ChartUtils.CHART_TYPES.PAIN_FOR_BABY)) {
            imgBtnInfo.setVisibility(View.GONE);
            tvChartType.setText(getString(R.string.edit_feed_pain_title));
        }
        tvBabyName.setText(baby != null ? baby.getName() : "");
    }

    protected void setChartList() {
        rvChartList.setLayoutManager(new LinearLayoutManager(this));
        rvChartList.setHasFixedSize(true);
    }

    protected void initCharts() {
        // PAIN covers all the mother's babies, PAIN_FOR_BABY only the baby from the extras, and
        // any other type shows that baby's percentile charts.
        switch (chartType) {
            case PAIN:
                getPainData(babies);
                break;
            case PAIN_FOR_BABY:
                List<Baby> single = new ArrayList<>();
                // Without a baby the list is empty, so no request starts and no adapter is set.
                if (baby != null) single.add(baby);
                getPainData(single);
                break;
            default:
                // Percentile charts need a baby; without one the list stays empty.
                if (baby == null) return;
                if (baby.getTracings() != null) tracingList.addAll(baby.getTracings());
                dataList.put(ChartUtils.CHART_TYPES.WEIGHT.toString(), ChartUtils.getPercentileData(this, baby, ChartUtils.CHART_TYPES.WEIGHT));
                dataList.put(ChartUtils.CHART_TYPES.SIZE.toString(), ChartUtils.getPercentileData(this, baby, ChartUtils.CHART_TYPES.SIZE));
                setPercentileAdapter();
        }
    }

    protected void setPercentileAdapter() {
        tracingList.clear();
        // The adapter receives both the weight and size entries of dataList.
        chartsPercentileAdapter = new ChartsPercentileAdapter(this, dataList, baby);
        rvChartList.setAdapter(chartsPercentileAdapter);
    }

    private void getPainData(List<Baby> painList) {
        painBabies.clear();
        // Set before any request is queued, so the count covers all of them; with an empty list it
        // is 0 and onPainRequestDone never runs.
        pendingPainRequests = painList.size();
        for (Baby b : painList) {
            RetrofitSingleton.getInstance().getSelvoNexApi().getBabyFeedingSummary(user.getId(), b.getId(), 0)
                    .enqueue(new Callback<List<FeedingTracker>>() {
                        @Override
                        public void onResponse(Call<List<FeedingTracker>> call, Response<List<FeedingTracker>> response) {
                            List<FeedingTracker> tracks = response.body();
                            // Error responses, null bodies and empty lists add no chart but still
                            // count as done.
                            if (response.errorBody() == null && tracks != null && !tracks.isEmpty()) {
                                // The earliest start date among the tracks becomes the reference
                                // passed to ChartUtils.getPainData: tracks starting at 5000 and
                                // 2000 ms give 2000.
                                long initReferent = tracks.get(0).getStartDate().getTime();
                                for (FeedingTracker track : tracks) {
                                    initReferent = Math.min(initReferent, track.getStartDate().getTime());
                                }
                                dataList.put(b.getName(), ChartUtils.getPainData(initReferent, b, tracks, getTheme()));
                                painBabies.add(b);
                            }
                            onPainRequestDone();
                        }

                        @Override
                        public void onFailure(Call<List<FeedingTracker>> call, Throwable t) {
                            onPainRequestDone();
                        }
                    });
        }
    }

    private void onPainRequestDone() {
        pendingPainRequests--;
        // The adapter is set once, when the last pending callback arrives, unless the activity is
        // finishing.
        if (pendingPainRequests <= 0 && !isFinishing()) {
            rvChartList.setAdapter(new ChartsPainAdapter(this, dataList, user, painBabies));
        }
    }

    @OnClick(R.id.toolbar_info)
    public void onClickInfo() {
        DialogUtils.showInfoCharts(this, null);
    }

    @OnClick(R.id.closeButton)
    public void onClickClose() {
        onBackPressed();
    }
}
