/*
 * Shows a baby's poo records in a four-column grid grouped under date headers. Records load from
 * the server in pages of MAX_ITEMS_REQUEST, and the user can add, open or delete them. All records
 * are kept in the tracks list. updateDisplay merges incoming records into that list; on the first
 * call it builds the grid and PooAdapter through initTracks, and after every call it rebuilds the
 * date sections by wrapping PooAdapter in a PooDateGridRecyclerViewAdapter. Adding and opening
 * start PooDetailActivity with request codes 301 and 302, passing the chosen record through
 * PooTrackSingleton, and onActivityResult merges the returned record back in. Deleting asks for
 * confirmation, calls the server, then removes the record locally and sends two metrics.
 */
package es.selvonex.selvonex.fragments.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.adapters.trackers.PooAdapter;
import es.selvonex.selvonex.adapters.trackers.PooDateGridRecyclerViewAdapter;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.fragments.trackers.PooDetailActivity;
import es.selvonex.selvonex.listener.EndlessRecyclerViewScrollListener;
import es.selvonex.selvonex.model.baby.PooTracker;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.singletons.trackers.PooTrackSingleton;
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

public class BabyTabPoosFragment extends BaseFragment implements PooAdapter.PooTracksClicksListener {

    /**
     * Page size of the record summary. It is also the step by which currentMaxItems grows after
     * each non-empty page.
     */
    private static final int MAX_ITEMS_REQUEST = 20;
    private List<PooTracker> tracks = new ArrayList<>();

    /**
     * Offset sent with each page request. It starts at zero and rises by MAX_ITEMS_REQUEST after
     * each non-empty page.
     */
    private int currentMaxItems = 0;

    private PooAdapter adapter;
    private RecyclerView mRecyclerView;
    private ImageButton fabButton;
    private EndlessRecyclerViewScrollListener endlessScrollListener;

    private Baby baby;

    public BabyTabPoosFragment()
    {} // N.B. : empty constructor is REQUIRED for the fragment re-construction.

    /**
     * Stores the baby in the arguments bundle under "BABY", so the system can rebuild the fragment
     * with the empty constructor and onCreateView can restore it.
     */
    public BabyTabPoosFragment(Baby baby) {
        this.baby = baby;
        Bundle arguments = new Bundle();
        arguments.putSerializable("BABY", baby);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (baby == null && getArguments() != null) baby = (Baby) getArguments().getSerializable("BABY");  // made anew by the system
        View rootView = inflater.inflate(R.layout.section_profile_baby_detail_tab_poo, container, false);

        // Reset for each new view so that loading starts again from the first record. The tracks
        // list itself is kept.
        currentMaxItems = 0;

        setFabBtn(rootView);

        getDataFromServer(baby);

        return rootView;
    }

    private void setFabBtn(View rootView)
    {
        fabButton = (ImageButton) rootView.findViewById(R.id.floatingActionButton);
        fabButton.setOnClickListener(view -> {
            // Clearing the shared track before request 301 starts the detail screen with no
            // existing record.
            PooTrackSingleton.getInstance().setPooTrack(null);
            Intent intent = new Intent(getActivity(), PooDetailActivity.class);

            intent.putExtra("BABY", baby);
            startActivityForResult(intent, 301);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Code 302 (an opened record) merges the returned "track" even when the adapter is not
        // built yet. Code 301 (a new record) merges only once the adapter exists. The resultCode
        // is not checked in either case.
        if (requestCode == 302
                && data != null) {
            updateDisplay(Collections.singletonList((PooTracker) data.getSerializableExtra("track")));
        }

        if (requestCode == 301 && data != null && adapter != null)
            updateDisplay(Collections.singletonList((PooTracker) data.getSerializableExtra("track")));
    }

    private void getDataFromServer(Baby baby)
    {
        // No request is sent while either the user or the baby is missing.
        if (user == null || baby == null)
            return;

        // Data comes from server
        Call<List<PooTracker>> call = RetrofitSingleton.getInstance().getSelvoNexApi().getBabyPooTracksSummary(user.getId(),
                baby.getId(),
                currentMaxItems);

        call.enqueue(new Callback<List<PooTracker>>() {
            @Override
            public void onResponse(Call<List<PooTracker>> call, Response<List<PooTracker>> response) {

                if (response.errorBody() != null) {
                    try {
                        Toast.makeText(getContext(), response.errorBody().string(), Toast.LENGTH_LONG).show();
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                } else {
                    // Example: the first request is sent at offset 0. A non-empty reply is merged
                    // and the offset moves to 20, so the next scroll asks from 20. An empty reply
                    // leaves the offset where it was.
                    if (response.body() != null && response.body().size() > 0) {
                        updateDisplay(response.body());

                        currentMaxItems += MAX_ITEMS_REQUEST;
                    }
                }
            }

            @Override
            public void onFailure(Call<List<PooTracker>> call, Throwable t) {
                Logger.log(t.getMessage());
            }
        });
    }

    /**
     * Has two paths. If the view, adapter or grid is not ready, or newTracks is null, the records
     * are appended without any duplicate check, the list is sorted, and initTracks tries to build
     * the grid. Otherwise each incoming record is matched with equals: a match replaces the old
     * entry in place, and a non-match is appended. In both paths the date sections are then
     * rebuilt once an adapter exists. Example: updateDisplay(null) after a delete only re-sorts
     * and rebuilds.
     */
    public void updateDisplay(List<PooTracker> newTracks) {

        if (getView() == null || adapter == null || mRecyclerView == null || newTracks == null) {
            if (newTracks != null)
                tracks.addAll(newTracks);
            Collections.sort(tracks);
            initTracks();
        }
        else {
            // Merge the new trackers into the list, then sort it.
            for (PooTracker pt : newTracks) {

                // Matching depends on PooTracker.equals, so an edited record returned from the
                // detail screen replaces its old entry only if equals treats the two as the same
                // record.
                if (tracks.contains(pt)) {
                    int index = tracks.indexOf(pt);
                    tracks.set(index, pt);
                    adapter.notifyItemChanged(index);
                }
                else {
                    tracks.add(pt);
                    adapter.notifyItemInserted(tracks.size() - 1);
                }
            }
            Collections.sort(tracks);
            // Sorting after the inserts can move any record, so the whole range is marked as
            // changed, not just the touched indices.
            adapter.notifyItemRangeChanged(0, tracks.size());
        }

        // Runs after every update once an adapter exists, so the date headers are rebuilt and
        // replace the RecyclerView's adapter each time.
        if (adapter != null)
            addSectionAdapterRecyclerView();
    }

    private void initTracks() {

        // Without a view nothing is built and the adapter stays null. updateDisplay then only
        // collects records until a later call finds the view present.
        if (getView() != null) {
            mRecyclerView = (RecyclerView) getView().findViewById(R.id.rcyv_pootracks);
            mRecyclerView.setHasFixedSize(true);

            GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 4);
            setEndlessScroll(mLayoutManager);
            mRecyclerView.setLayoutManager(mLayoutManager);

            // PooAdapter is not attached to the RecyclerView directly;
            // addSectionAdapterRecyclerView wraps it in the sectioned adapter and attaches that.
            adapter = new PooAdapter(getActivity(), tracks, BabyTabPoosFragment.this);
        }
    }

    private void setEndlessScroll(GridLayoutManager manager) {

        // Removes any earlier listener, so repeated calls to initTracks do not leave several
        // listeners that each request the next page.
        if (endlessScrollListener != null)
            mRecyclerView.removeOnScrollListener(endlessScrollListener);

        endlessScrollListener = new EndlessRecyclerViewScrollListener(manager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                getDataFromServer(baby);
            }
        };

        mRecyclerView.addOnScrollListener(endlessScrollListener);
    }

    /**
     * Sorts tracks and then reverses them in place, so records run in the reverse of their natural
     * order. It then walks the list and opens a section at position 0 and at each index whose
     * day-month-year text differs from the record before it. Example: dates [D1, D1, D2] give
     * sections at 0 and 2.
     */
    private void addSectionAdapterRecyclerView() {

        List<PooDateGridRecyclerViewAdapter.Section> sections = new ArrayList<>();
        //Sections
        Collections.sort(tracks);
        Collections.reverse(tracks);

        for (int i =0; i < tracks.size(); ++i) {

            String date = CalendarUtils.dayMonthYearFromDate(tracks.get(i).getDate());

            if (i == 0)
                sections.add(new PooDateGridRecyclerViewAdapter.Section(0, date));
            else {
                // If a different day add section.
                String dateBefore = CalendarUtils.dayMonthYearFromDate(tracks.get(i-1).getDate());

                if (!date.equals(dateBefore))
                    sections.add(new PooDateGridRecyclerViewAdapter.Section(i, date));
            }
        }

        //Add your adapter to the sectionAdapters
        PooDateGridRecyclerViewAdapter.Section[] dummy = new PooDateGridRecyclerViewAdapter.Section[sections.size()];
        PooDateGridRecyclerViewAdapter mSectionedAdapter = new
                PooDateGridRecyclerViewAdapter(getActivity(), R.layout.section_profile_baby_datail_listitem_poo_title, R.id.section_text, mRecyclerView, adapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));

        //Apply this adapter to the RecyclerView
        mRecyclerView.setAdapter(mSectionedAdapter);
    }

    @Override
    public void onDestroy() {
        // The list is emptied before the adapter is told that all of its rows are gone.
        tracks.clear();

        if (adapter != null)
            adapter.notifyItemRangeRemoved(0, adapter.getItemCount());
        super.onDestroy();
    }

    @Override
    public void deletePooTrack(final PooTracker trackToDelete) {

        // The current user is read here only to build the baby names shown in the confirmation
        // text.
        User user = SelvoNex.getInstance().getUser_2();

        // First, confirm !
        String message = getString(R.string.baby_profile_delete_tracker_confirmation,
                CalendarUtils.stringFromDate(trackToDelete.getDate(), "HH:mm"),
                CalendarUtils.stringFromDate(trackToDelete.getDate(), "dd MMM yyyy").toUpperCase(),
                trackToDelete.getBabiesNames(user));

        // The record is deleted only when the user confirms with Ok; No leaves everything
        // unchanged.
        DialogUtils.showYesNoMsg(getContext(), message, new DialogUtils.ShowMessageCallback() {
            @Override
            public void Ok() {
                acceptDeletePoo(trackToDelete);
            }

            @Override
            public void No() {
                // Do nothing
            }
        }, true);
    }

    private void acceptDeletePoo(final PooTracker trackToDelete) {

        Call<ResponseBody> call = RetrofitSingleton.getInstance().getSelvoNexApi().deletePooTrack(trackToDelete.getId());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // An error reply keeps the record. The toast is shown only while the fragment is
                // attached to a context.
                if (response.errorBody() != null) {
                    ResponseBody body = response.errorBody();

                    try {
                        if (getContext() != null) Toast.makeText(getContext(), body.string(), Toast.LENGTH_LONG).show();
                        Logger.log("error --> " + body.string());
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                } else {
                    successDeletingPoo(trackToDelete);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.log(t.getMessage());
                // The error dialog is shown only while the fragment still has an activity.
                if (getActivity() != null) DialogUtils.showMsgInMainThread(getActivity(), getString(R.string.error_server));
            }
        });
    }

    /**
     * The local list changes only after the server reports success. The record is removed by
     * equals, and updateDisplay(null) takes the not-ready path, which re-sorts the list, rebuilds
     * the grid and adapter through initTracks, and rebuilds the sections.
     */
    private void successDeletingPoo(PooTracker trackToDelete)
    {
        if (getContext() != null) Toast.makeText(SelvoNex.getInstance().getApplicationContext(), getString(R.string.trackers_delete_success), Toast.LENGTH_LONG).show();

        tracks.remove(trackToDelete);
        updateDisplay(null);

        MetricUploader.sendMetric("PerfilBebe_ACT_DELETE");
        MetricUploader.sendMetric("TRACKER_POO_delete");
    }

    /**
     * The chosen record is passed to the detail screen through PooTrackSingleton. Request code 302
     * marks the result as an edit of an existing record.
     */
    @Override
    public void openPooTrack(PooTracker pooTracker) {
        PooTrackSingleton.getInstance().setPooTrack(pooTracker);
        Intent intent = new Intent(getActivity(), PooDetailActivity.class);

        intent.putExtra("BABY", baby);
        startActivityForResult(intent, 302);
    }

    /**
     * Sends the current list back through updateDisplay, so the grid, adapter and date sections
     * are set up again for the visible view when the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        updateDisplay(tracks);
    }
}
