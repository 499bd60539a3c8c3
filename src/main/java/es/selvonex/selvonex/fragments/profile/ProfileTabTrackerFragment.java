/*
 * Profile tab showing feeding tracks in a vertical list and per-baby summary cards in a horizontal
 * row, loaded through Retrofit for the user field inherited from FeedingListFragment. onCreateView
 * binds the views with ButterKnife, shows the spinner and calls initViews. initViews sets up the
 * charts button, the summary row and the track list, then requests the summaries. requestSummaries
 * replaces both lists with the server response. On API 23 and later, scrolling the
 * NestedScrollView to its bottom advances offset and requestMoreTracks fetches the next page for
 * updateTracks. offset is shared between the scroll listener and the request callbacks.
 */
package es.selvonex.selvonex.fragments.profile;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.adapters.trackers.FeedingTracksAdapter;
import es.selvonex.selvonex.adapters.trackers.MomProfileLastDayTracksAdapter;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.fragments.trackers.FeedingListFragment;
import es.selvonex.selvonex.model.baby.BabySummary;
import es.selvonex.selvonex.model.baby.FeedingTracker;
import es.selvonex.selvonex.model.baby.Tracks;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.charts.ChartUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileTabTrackerFragment extends FeedingListFragment implements View.OnClickListener {
    /**
     * Instance method: it stores the new fragment in this object's instance field, which
     * getInstance returns and which is null until then.
     */
    public ProfileTabTrackerFragment newInstance() {
        instance = new ProfileTabTrackerFragment();
        return instance;
    }

    public ProfileTabTrackerFragment getInstance() {
        return instance;
    }

    /**
     * Assigned by ProfileTabTrackerFragment_ViewBinding during ButterKnife.bind. It is null before
     * bind and after unbind.
     */
    @BindView(R.id.profile_tab_trackers_loading)
    ProgressBar progressBar;

    private ProfileTabTrackerFragment instance;

    private View rootView;

    /**
     * Offset of the next page to request. It starts at 1, grows by MAX_FEED on each qualifying
     * downward scroll, and shrinks by MAX_FEED when that request fails. For example, if MAX_FEED
     * were 10, the first bottom reach asks for offset 11, and a failure puts it back to 1 so the
     * next scroll retries the same page.
     */
    private int offset = 1;

    private Button btnShowCharts;
    private RecyclerView rvBabyCards;
    private MomProfileLastDayTracksAdapter adapterSummaries;
    /**
     * The adapter keeps this same list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<BabySummary> summariesList = new ArrayList<>();

    public ProfileTabTrackerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile_tab_tracker, container, false);
        // Binding must come before the next line, otherwise progressBar is still null.
        ButterKnife.bind(this, rootView);
        progressBar.setVisibility(View.VISIBLE);
        // initViews reads rootView, so rootView has to be assigned first.
        initViews();

        return rootView;
    }

    /**
     * Overrides the parent's setup to use this layout's track list. tracks, user, adapter and
     * rvTracks come from FeedingListFragment.
     */
    @Override
    public void initTracks() {
        rvTracks = (RecyclerView) rootView.findViewById(R.id.rcyv_tracks);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        setEndlessScroll(layoutManager);

        rvTracks.setLayoutManager(layoutManager);

        adapter = new FeedingTracksAdapter(getContext(), tracks, user);
        adapter.setListener(this);

        rvTracks.setAdapter(adapter);
    }

    private void setEndlessScroll(LinearLayoutManager layoutManager) {
        NestedScrollView nestedScroll = rootView.findViewById(R.id.profile_trackers_scroll);
        // Below API 23 no listener is attached, so only the tracks from requestSummaries are
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // on scroll change we are checking when users scroll to bottom.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // The bottom is reached when scrollY is at least the last child's height minus
                    // the viewport height, and the move is downward. For example, 2000 px of
                    // content in an 800 px viewport triggers at scrollY 1200 or more. Each
                    // downward scroll event that passes this test starts another request.
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {

                        // The offset is advanced before the request so the call uses the new page.
                        // The error and failure callbacks undo this step.
                        offset += MAX_FEED;
                        progressBar.setVisibility(View.VISIBLE);
                        requestMoreTracks();
                    }
                }
            });
        }

    }

    /**
     * Both adapters must exist before requestSummaries, because its callback notifies them.
     */
    private void initViews() {
        setupChartsButton();
        setupSummaries();
        initTracks();
        requestSummaries();
    }

    private void setupChartsButton() {
        btnShowCharts = (Button) rootView.findViewById(R.id.show_charts_button);
        // Opens the chart screen with the PAIN chart type and null as the second argument.
        btnShowCharts.setOnClickListener(v -> NavigationUtils.goToChart(getActivity(), null, ChartUtils.CHART_TYPES.PAIN));
    }

    private void setupSummaries() {
        rvBabyCards = (RecyclerView) rootView.findViewById(R.id.rcyv_baby_cards);
        rvBabyCards.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        rvBabyCards.setLayoutManager(layoutManager);

        // Holds a reference to summariesList, so later changes to that list appear after
        // notifyDataSetChanged.
        adapterSummaries = new MomProfileLastDayTracksAdapter(getContext(), summariesList);

        rvBabyCards.setAdapter(adapterSummaries);
    }

    public void requestMoreTracks() {
        // With no user, no request is made and a spinner shown by the scroll listener stays
        // visible.
        if (user != null) {
            Call<List<FeedingTracker>> call = RetrofitSingleton.getInstance().getSelvoNexApi().getTrackerListWithOffset(user.getId(), offset, MAX_FEED);
            call.enqueue(new Callback<List<FeedingTracker>>() {
                @Override
                public void onResponse(Call<List<FeedingTracker>> call, Response<List<FeedingTracker>> response) {

                    // An error body means a non-success HTTP response. offset is rolled back, and
                    // the spinner is not hidden in this branch.
                    if (response.errorBody() != null) {
                        offset -= MAX_FEED;
                        ResponseBody errorBody = response.errorBody();
                        try {
                            // string() reads the body and can throw IOException. That exception is
                            // caught and only its message is logged.
                            Logger.log("mithril error --> " + errorBody.string());
                        } catch (IOException e) {
                            Logger.log(e.getMessage());
                        }
                    } else {
                        // Appending the page is left to the inherited updateTracks. The spinner is
                        // hidden only on this path.
                        updateTracks(response.body());
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<List<FeedingTracker>> call, Throwable t) {
                    // On a network failure offset is rolled back the same way, and the spinner is
                    // not hidden.
                    offset -= MAX_FEED;
                    Logger.log(t.getMessage());
                    Logger.log("mithril onFailure()...");
                }
            });
        }
    }

    @Override
    public void requestSummaries() {

        if (user != null) {
            Call<Tracks> call = RetrofitSingleton.getInstance().getSelvoNexApi().getFeedingSummaryClass(user.getId());

            call.enqueue(new Callback<Tracks>() {
                @Override
                public void onResponse(Call<Tracks> call, Response<Tracks> response) {

                    if (response.errorBody() != null) {
                        ResponseBody errorBody = response.errorBody();
                        try {
                            Logger.log("mithril error --> " + errorBody.string());
                        } catch (IOException e) {
                            Logger.log(e.getMessage());
                        }
                    } else {
                        // Clearing and refilling keeps the list objects the adapters hold. This
                        // assumes body(), getTracks() and getSummaries() are non-null on success.
                        tracks.clear();
                        // Type List<BabySummary>
                        summariesList.clear();

                        tracks.addAll(response.body().getTracks());
                        summariesList.addAll(response.body().getSummaries());

                        adapter.notifyDataSetChanged();
                        adapterSummaries.notifyDataSetChanged();
                    }

                    // Runs for both success and error responses, so the spinner from onCreateView
                    // always goes away once a response arrives.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Tracks> call, Throwable t) {
                    Logger.log(t.getMessage());
                    Logger.log("mithril onFailure()...");

                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }
}
