/*
 * Shows one baby's tracing records (weight, height and register date) in a list, with a button to
 * add a record and a button to open the size percentile chart. The add button starts
 * TracingActivity for a result, and the returned baby replaces the held one, after which the rows
 * are rebuilt. Deleting a row goes from the adapter's removeTrace callback through a confirmation
 * dialog to a server call. Only when that call succeeds does the code change the list, the
 * inherited user model and the locally saved user. The rows in mBabyDetail are always rebuilt from
 * baby by setupTracings, and the adapter is rebuilt from those rows by updateDisplay.
 */
package es.selvonex.selvonex.fragments.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.adapters.profile.BabyDetailAdapter;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.fragments.trackers.TracingActivity;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.BabyDetails;
import es.selvonex.selvonex.model.user.Tracing;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.charts.ChartUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BabyTabTracingsFragment extends BaseFragment implements BabyDetailAdapter.BabyDetailAdapterInterface {
    protected Baby baby;
    private RecyclerView mRecyclerView;

    private List<BabyDetails> mBabyDetail = new ArrayList<>();

    protected ImageButton fabButton;
    private BabyDetailAdapter adapter;

    protected View rootView;

    public BabyTabTracingsFragment() {
    }

    /**
     * Puts the baby into the arguments as well as the field, so that a copy made through the
     * no-argument constructor can still recover it in onCreateView.
     */
    public BabyTabTracingsFragment(Baby baby) {
        this.baby = baby;
        Bundle arguments = new Bundle();
        arguments.putSerializable("BABY", baby);
        setArguments(arguments);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (baby == null && getArguments() != null) baby = (Baby) getArguments().getSerializable("BABY");  // made anew by the system
        rootView = inflater.inflate(R.layout.section_profile_baby_detail_tab_size, container, false);

        setUpFabBtn();
        setupChartBtn();
        return rootView;
    }

    protected void setUpFabBtn() {
        fabButton = (ImageButton) rootView.findViewById(R.id.floatingActionButton);
        fabButton.setOnClickListener(view -> {
            Logger.log("mithril BabyDetailTabTracings::FAB::onClick()");
            MetricUploader.sendMetric("PerfilBebe_ACT_ADDSEGUIMIENTO");
            Intent intent = new Intent(getActivity(), TracingActivity.class);
            intent.putExtra("BABY", baby);
            // Request code 300 is the value onActivityResult checks before it reads the returned
            // baby.
            startActivityForResult(intent, 300);
            if (baby != null)
                Logger.log("mithril FAB:  babyName: " + baby.getName() + " babyBorn: " + baby.getBornDate() + " tracings: " + baby.getTracings().size());
            else  Logger.log("mithril FAB: baby is null");
        });
    }

    private void setupTracings() {
        // Clears whatever list mBabyDetail refers to, including one handed in through setList, so
        // a null baby leaves an empty list.
        mBabyDetail.clear();
        if (baby == null) return;

        for (Tracing tracing: baby.getTracings()) {
            // Each tracing becomes one row that repeats the baby's id, name and birth date, so a
            // baby with three tracings yields three rows in iteration order.
            BabyDetails detail = new BabyDetails(baby.getId(),tracing.getId(),baby.getName(), baby.getBornDate(), tracing.getWeight(), tracing.getHeight(), tracing.getDateOfRegister());
            mBabyDetail.add(detail);
            Logger.log("mithril BabyDetailTabTracing::newInstance "+baby.getId()+" tracing:->Weight: "+tracing.getHeight()+" tracing:->Height: "+tracing.getWeight()+" tracing:->DateOfRegister :"+tracing.getDateOfRegister());
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTracings();
        // The adapter is built here only when there are rows, but onResume, which follows, calls
        // updateDisplay anyway, so a non-empty list is bound twice on first display.
        if(mBabyDetail.size() >0)
            updateDisplay();
    }



    @Override
    public void onResume() {
        super.onResume();

        // A new adapter over the current mBabyDetail is created on every resume, which also picks
        // up rows changed while the fragment was paused.
        updateDisplay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked, so any result that carries data under request 300 is
        // read.
        if (requestCode == 300 && data != null) {
            Logger.log("mithril onActivityResult: requestCode");
            Baby updatedBaby = (Baby) data.getSerializableExtra("BABY");
            if (updatedBaby != null){
                baby = updatedBaby;
                setupTracings();
                // adapter is still null if updateDisplay has never run; the onResume that follows
                // rebinds the list either way.
                if (adapter != null) adapter.notifyDataSetChanged();
            }

        }
    }

    public void updateDisplay() {
        mRecyclerView = rootView.findViewById(R.id.babydetail_lists_listado);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The adapter gets the same list object, so later changes to mBabyDetail show up once the
        // adapter is notified.
        adapter = new BabyDetailAdapter(rootView.getContext(), mBabyDetail, baby, this);
        mRecyclerView.setAdapter(adapter);
        fabButton.setVisibility(View.VISIBLE);
        fabButton.bringToFront();
    }

    public void setList(List<BabyDetails> babyDetail) {
        // Only the reference is replaced; without a view the new list waits for the next
        // updateDisplay, and onViewCreated's setupTracings would clear it and refill it from baby.
        this.mBabyDetail = babyDetail;
        if (getView() != null) {
            updateDisplay();
        }
    }

    @Override
    public void removeTrace(int traceID, int position) {
        deleteTracing(traceID, position);
    }


    private void deleteTracing(final int tracingID, final int listPosition) {

        // The delete request is sent only from Ok; No leaves both the server and the list
        // untouched.
        DialogUtils.showYesNoMsg(getContext(), getString(R.string.baby_profile_delete_tracker_confirmation_size), new DialogUtils.ShowMessageCallback() {
            @Override
            public void Ok() {

                Call<ResponseBody> deleteTraceCall;
                deleteTraceCall = RetrofitSingleton.getInstance().getSelvoNexApi().deleteTracing(LocaleManager.getLanguage(), tracingID);
                deleteTraceCall.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A null error body counts as success, and the success body text is shown
                        // to the user as the toast message.
                        if (response.errorBody() == null) {
                            ResponseBody body = response.body();
                            try {
                                if (getContext() != null) Toast.makeText(getContext(), body.string(), Toast.LENGTH_LONG).show();
                            } catch (IOException e) {
                                Logger.log(e.getMessage());
                            }
                            // listPosition is the row position captured when the delete was
                            // requested, and it is used without being checked against the current
                            // list size.
                            adapter.notifyItemRemoved(listPosition);
                            mBabyDetail.remove(listPosition);
                            MetricUploader.sendMetric("PerfilBebe_ACT_DELETE");

                            // Removes only the first tracing with a matching id from the user's
                            // own copy of this baby, then points baby at that copy so the fragment
                            // and the saved user agree.
                            for (Iterator<Tracing> iterator = user.getBabyWithID(baby.getId()).getTracings().iterator(); iterator.hasNext(); ) {
                                Tracing tracings = iterator.next();
                                if (tracings.getId() == tracingID) {
                                    iterator.remove();
                                    break;
                                }
                            }
                            baby = user.getBabyWithID(baby.getId());
                            // Persists the trimmed user so that the deleted tracing does not
                            // reappear from local storage.
                            SelvoNex.getInstance().saveUserLocally(user);
                        } else {
                            ResponseBody error = response.errorBody();
                            try {
                                // The body can only be read once
                                String message = error.string();
                                if (getContext() != null) Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                Logger.log("error --> " + message);
                            } catch (IOException e) {
                                Logger.log(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Logger.log(t.getMessage());
                        // The server error dialog is shown only while the fragment is still
                        // attached to an activity.
                        if (getActivity() != null) DialogUtils.showMsgInMainThread(getActivity(), getString(R.string.error_server));
                    }
                });

            }

            @Override
            public void No() {

            }
        },true);

    }

    protected void setupChartBtn() {
        Button btn = rootView.findViewById(R.id.show_charts_percentile_button);
        // The baby is read when the button is clicked, not when the listener is set, so the chart
        // uses the latest baby after an add or a delete.
        btn.setOnClickListener(view -> NavigationUtils.goToChart(getActivity(), baby, ChartUtils.CHART_TYPES.SIZE));
    }

}
