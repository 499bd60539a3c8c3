/*
 * Shows a baby's feeding records in a list that loads from the server one page at a time.
 * onCreateView reads the baby back from the arguments when the no-arg constructor was used, binds
 * the views, wires the add and chart buttons, and requests the first page at offset zero. Each
 * non-empty reply goes to the inherited updateTracks and moves currentOffset forward by MAX_FEED.
 * The next request then asks for the following page when the endless scroll listener set up in
 * initTracks fires. The inherited summary request is overridden with an empty body, so pages here
 * are loaded by getDataFromServer.
 */
package es.selvonex.selvonex.fragments.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.adapters.trackers.FeedingTracksAdapter;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.fragments.trackers.FeedDetailActivity;
import es.selvonex.selvonex.fragments.trackers.FeedingListFragment;
import es.selvonex.selvonex.listener.EndlessRecyclerViewScrollListener;
import es.selvonex.selvonex.model.baby.FeedingTracker;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.singletons.trackers.FeedTrackSingleton;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.charts.ChartUtils;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BabyTabFeedingsFragment extends FeedingListFragment {

    private Baby baby;
    /**
     * Offset sent with each request. It grows by MAX_FEED only after a non-empty page, so an empty
     * or failed reply leaves it unchanged and a later scroll asks for the same offset again.
     */
    private int currentOffset = 0;

    private View rootView;
    private ImageButton fabButton;

    @BindView(R.id.baby_detail_tab_feeding_loading) ProgressBar progressBar;

    public BabyTabFeedingsFragment()
    {
        super();
    }

    /**
     * Keeps the baby in the field and also in the arguments bundle under "BABY", so an instance
     * rebuilt through the no-arg constructor can restore it in onCreateView.
     */
    public BabyTabFeedingsFragment(Baby baby) {
        this.baby = baby;
        Bundle arguments = new Bundle();
        arguments.putSerializable("BABY", baby);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The field is null after re-creation through the no-arg constructor, so the baby is taken
        // from the saved arguments.
        if (baby == null && getArguments() != null) baby = (Baby) getArguments().getSerializable("BABY");  // made anew by the system
        rootView = inflater.inflate(R.layout.section_profile_baby_detail_tab_feeding, container, false);
        ButterKnife.bind(this, rootView);

        // The spinner is shown before the first request; both the response callback and the
        // failure callback hide it again.
        progressBar.setVisibility(View.VISIBLE);

        initFabBtn();
        initChartBtn();
        getDataFromServer(baby);

        return rootView;
    }

    private void initChartBtn()
    {
        Button btnCharts = (Button) rootView.findViewById(R.id.feeding_list_btn_charts);

        btnCharts.setOnClickListener(view -> {
            NavigationUtils.goToChart(getActivity(), baby, ChartUtils.CHART_TYPES.PAIN_FOR_BABY);
        });
    }

    private void initFabBtn()
    {
        fabButton = (ImageButton) rootView.findViewById(R.id.floatingActionButton);
        fabButton.setOnClickListener(view -> {
            // Passing null stores no track in FeedTrackSingleton before FeedDetailActivity is
            // started.
            setTrackForResult(null);
        });

    }

    /**
     * The track goes through the shared FeedTrackSingleton, not the intent; only the baby travels
     * as an extra. It uses startActivity, so no result comes back to this fragment.
     */
    private void setTrackForResult(FeedingTracker track)
    {
        Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
        FeedTrackSingleton.getInstance().setFeedTrack(track);
        intent.putExtra("BABY", baby);
        startActivity(intent);
    }

    private void getDataFromServer(Baby baby)
    {
        if (user == null || baby == null)
            return;

        // Data comes from server
        Call<List<FeedingTracker>> call = RetrofitSingleton.getInstance().getSelvoNexApi().getBabyFeedingSummary(user.getId(),
                baby.getId(),
                currentOffset);

        call.enqueue(new Callback<List<FeedingTracker>>() {
            @Override
            public void onResponse(Call<List<FeedingTracker>> call, Response<List<FeedingTracker>> response) {

                // A server error body is shown as-is in a toast. An IOException while reading it
                // is only logged, and the offset stays the same.
                if (response.errorBody() != null) {
                    try {
                        Toast.makeText(getActivity(), response.errorBody().string(), Toast.LENGTH_LONG).show();
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                } else {
                    // Example: with currentOffset 0 and a non-empty page, the records are handed
                    // on and the offset becomes MAX_FEED. An empty list leaves the offset
                    // unchanged.
                    if (response.body() != null && response.body().size() > 0) {
                        updateTracks(response.body());
                        currentOffset += MAX_FEED;
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<FeedingTracker>> call, Throwable t) {
                Logger.log(t.getMessage());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void requestSummaries() {
        // Do nothing
    }

    @Override
    public void initTracks() {

        // The RecyclerView, layout manager, scroll listener and adapter are created only on the
        // first call. Later calls only tell the existing adapter that the inherited tracks list
        // changed.
        if (rvTracks == null) {

            rvTracks = (RecyclerView) rootView.findViewById(R.id.rcyv_tracks);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            setEndlessScroll(mLayoutManager);
            rvTracks.setLayoutManager(mLayoutManager);
            // Blocks focus from moving into the item views, so focus stays on the list itself.
            rvTracks.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

            adapter = new FeedingTracksAdapter(rootView.getContext(), tracks, user);
            adapter.setListener(this);
            rvTracks.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * When the list scrolls near its end, the listener shows the spinner and requests the next
     * page with the current offset. The page and totalItemsCount arguments are not used.
     */
    private void setEndlessScroll(LinearLayoutManager manager) {

        EndlessRecyclerViewScrollListener endlessScrollListener = new EndlessRecyclerViewScrollListener(manager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                progressBar.setVisibility(View.VISIBLE);
                getDataFromServer(baby);
            }
        };

        rvTracks.addOnScrollListener(endlessScrollListener);
    }
}
