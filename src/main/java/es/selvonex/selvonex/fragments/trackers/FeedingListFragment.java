/*
 * Keeps a sorted list of feeding tracks shown in a RecyclerView and leaves it to subclasses to
 * build the list view (initTracks) and to reload summaries (requestSummaries). A local
 * "newTrackAdded" broadcast merges the track held in FeedTrackSingleton into the list. A tap opens
 * FeedDetailActivity for the tapped track. A long press asks for confirmation and then deletes the
 * track on the server through Retrofit, removing it locally only after a successful response. The
 * tracks list, the adapter and rvTracks are shared state, and list positions are assumed to match
 * adapter positions.
 */
package es.selvonex.selvonex.fragments.trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.adapters.trackers.FeedingTracksAdapter;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.model.baby.FeedingTracker;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.singletons.trackers.FeedTrackSingleton;
import es.selvonex.selvonex.utils.CalendarUtils;
import es.selvonex.selvonex.utils.DialogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class FeedingListFragment extends BaseFragment implements FeedingTracksAdapter.LATracksClicksListener {

    protected static final int MAX_FEED = 20;

    /**
     * Re-sorted by FeedingTracker's natural ordering after every updateTracks call, so click
     * handlers can index it directly with adapter positions.
     */
    protected List<FeedingTracker> tracks = new ArrayList<>();
    protected FeedingTracksAdapter adapter;
    protected RecyclerView rvTracks;
    private BroadcastReceiver mBroadcastReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // fragment lifetime and needs an attached activity at creation.
        initBroadcastReceiver();
    }

    private void initBroadcastReceiver() {
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The intent carries no data, so the sender must set broadcasterFeedTrack on the
                // singleton before broadcasting "newTrackAdded".
                FeedingTracker broadcast = FeedTrackSingleton.getInstance().broadcasterFeedTrack;
                // Broadcasts that arrive before the adapter exists are dropped rather than queued.
                if (adapter != null && broadcast != null) {
                    updateTracks(Collections.singletonList(broadcast));
                    requestSummaries();
                }
            }
        };

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mBroadcastReceiver,
                new IntentFilter("newTrackAdded"));
    }

    /**
     * Uses one of two paths. Without a view, adapter or RecyclerView, it appends every track
     * without checking for duplicates, sorts, and lets the subclass rebuild. Otherwise it replaces
     * an equal track in place or appends a new one, then re-sorts. Example: tracks [A, C] plus new
     * [B] gives an insert at index 2, then sorting yields [A, B, C].
     */
    protected void updateTracks(List<FeedingTracker> newTracks) {

        if (getView() == null || adapter == null || rvTracks == null) {
            tracks.addAll(newTracks);
            Collections.sort(tracks);
            initTracks();
        } else {
            for (FeedingTracker nt: newTracks) {
                if (tracks.contains(nt)) {
                    int indexToUpdate = tracks.indexOf(nt);
                    tracks.set(indexToUpdate, nt);
                    adapter.notifyItemChanged(indexToUpdate);
                } else {
                    tracks.add(nt);
                    adapter.notifyItemInserted(tracks.size() - 1);
                }
            }
            Collections.sort(tracks);
            // Sorting can move any row, so every position is reported as changed after the
            // per-item notifications.
            adapter.notifyItemRangeChanged(0, tracks.size());
        }
    }

    public abstract void initTracks();

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity())
                .unregisterReceiver(mBroadcastReceiver);
        tracks.clear();
        // The item count comes from the adapter, which is read after the list has already been
        // emptied.
        if (adapter != null) adapter.notifyItemRangeRemoved(0, adapter.getItemCount());
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Retrieve feedtrack selected
        setTrackForResult(v);
    }

    private void setTrackForResult(View v) {
        Intent data = new Intent(getActivity(), FeedDetailActivity.class);
        // The position comes from the clicked child view, and the same track is both stored in the
        // singleton and passed as the "tracker" extra.
        FeedTrackSingleton.getInstance().setFeedTrack(tracks.get(rvTracks.getChildAdapterPosition(v)));
        data.putExtra("tracker", tracks.get(rvTracks.getChildAdapterPosition(v)));
        startActivity(data);
    }

    @Override
    public boolean onLongClick(View v) {
        int trackToDeleteIndex = rvTracks.getChildAdapterPosition(v);
        deleteTrack(trackToDeleteIndex);
        // Returning true consumes the long press, so it does not also act as a click.
        return true;
    }

    private void deleteTrack(int trackToDeleteIndex) {
        FeedingTracker trackToDelete = tracks.get(trackToDeleteIndex);
        showDeleteConfirmationDialog(trackToDeleteIndex, trackToDelete);
    }

    private void showDeleteConfirmationDialog(final int trackToDeleteIndex,
                    final FeedingTracker trackToDelete) {

        // The message shows the start time as HH:mm, the start date in upper case, and the babies'
        // names for the current user.
        DialogUtils.showYesNoMsg(getContext(), getString(R.string.baby_profile_delete_tracker_confirmation,
                CalendarUtils.stringFromDate(trackToDelete.getStartDate(), "HH:mm"),
                CalendarUtils.stringFromDate(trackToDelete.getStartDate(), "dd.MMMyyyy").toUpperCase(),
                trackToDelete.getBabiesNames(user)), new DialogUtils.ShowMessageCallback() {
            @Override
            public void Ok() {
                RetrofitSingleton.getInstance().getSelvoNexApi().deleteTrack(trackToDelete.getId());
                deleteTrackFromServer(trackToDelete, trackToDeleteIndex);
            }

            @Override
            public void No() {
                // Nothing to do, dialog will close
            }
        }, true);

    }

    private void deleteTrackFromServer(final FeedingTracker trackToDelete, final int trackToDeleteIndex) {
        // Runs asynchronously, and the index captured at long-press time is later used to remove
        // the row.
        RetrofitSingleton.getInstance().getSelvoNexApi()
            .deleteTrack(trackToDelete.getId())
            .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {

                // Retrofit fills errorBody only for non-successful HTTP responses, so a null
                // errorBody means the server accepted the delete.
                if (response.errorBody() != null) {
                    handleDeleteError(response);
                } else {
                    handleDeleteSuccess(response, trackToDeleteIndex);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.log(t.getMessage());
                // Called on network or conversion failures, and the message is shown only while
                // the fragment is still attached to an activity.
                if (getActivity() != null) DialogUtils.showMsgInMainThread(getActivity(), getString(R.string.error_server));
            }
        });
    }

    private void handleDeleteSuccess(Response<ResponseBody> response, int trackToDeleteIndex) {
        try {
            // The server's response text is shown as the confirmation toast, and reading it can
            // throw IOException.
            if (getContext() != null) Toast.makeText(getContext(), response.body().string(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Logger.log(e.getMessage());
        }
        // Updates the adapter and the list, sends a metric, and refreshes summaries because the
        // totals change when a track is removed.
        adapter.notifyItemRemoved(trackToDeleteIndex);
        tracks.remove(trackToDeleteIndex);
        MetricUploader.sendMetric("PerfilBebe_ACT_DELETE");
        requestSummaries();
    }

    private void handleDeleteError(Response<ResponseBody> response) {
        ResponseBody responseBody = response.errorBody();
        try {
            // The body can only be consumed once
            String errorText = responseBody.string();
            if (getContext() != null) Toast.makeText(getContext(), errorText, Toast.LENGTH_LONG).show();
            Logger.log("error --> " + errorText);
        } catch (IOException e) {
            Logger.log(e.getMessage());
        }
    }

    /**
     * Called after a broadcast track is merged and after a successful delete, so subclasses can
     * refresh data derived from the list.
     */
    protected abstract void requestSummaries();
}
