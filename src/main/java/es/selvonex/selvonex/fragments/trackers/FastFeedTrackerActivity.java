/*
 * Runs a quick feeding timer: the user picks a breast and one or two babies, starts a chronometer
 * shown as HH:MM:SS, and on stop the FeedingTracker is posted to the server as JSON. onCreate
 * builds the views, a fresh tracker, the tick formatter and the baby list in that order, because
 * the click handlers and startChronometer read tracker and mAdapter. Minimizing hands the start
 * time and the tracker to FloatingChronometerService and closes this screen. onResume restores a
 * running timer from the same "elapsed time" and "tracker" extras. After a successful save, the
 * stored result in FeedTrackSingleton and a local "newTrackAdded" broadcast let list screens pick
 * up the new track.
 */
package es.selvonex.selvonex.fragments.trackers;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.adapters.trackers.FastFeedAdapter;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.baby.FeedingTracker;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.singletons.trackers.FeedTrackSingleton;
import es.selvonex.selvonex.singletons.trackers.FloatingChronometerService;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FastFeedTrackerActivity extends BaseActivity {

    /**
     * Breast codes stored through tracker.setBreast and compared in selectBreast to decide which
     * option is highlighted.
     */
    private static final int BREAST_FEED_LEFT = 1;
    private static final int BREAST_FEED_RIGHT = 2;
    private static final int BREAST_FEED_BOTH = 3;
    private RelativeLayout lytLeftBreast, lytRightBreast, lytBothBreast;
    private Chronometer chronometer;
    /**
     * True between a start and a stop. It decides whether startChronometer starts or stops,
     * whether minimizing is allowed, and whether cancelling asks for confirmation.
     */
    private boolean running;
    /**
     * Base on the SystemClock.elapsedRealtime scale, not wall-clock time. It is passed on as the
     * "elapsed time" extra, and a value of zero there means no timer is running.
     */
    private long startingTime;

    private List<Baby> checkedBabies = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private FastFeedAdapter mAdapter;
    TextView startStopTv;
    private FeedingTracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout, tracker and list are built only when a user is set. Otherwise the view
        // fields stay null.
        if(NavigationUtils.continueIfUserIsSet(this)){
            setContentView(R.layout.activity_tracker_fast_feed);
            MetricUploader.sendMetric("TRACKER_FAST_FEED_view");
            initView();
            // Must run before any breast option can be tapped, because the click handlers write
            // straight into tracker.
            setTracker();
            setChronometer();
            setRecyclerView();
        }
    }

    Button startStopButton;

    private void initView() {
        Button buttonClose = (Button) findViewById(R.id.closeButton);
        buttonClose.setOnClickListener(v -> onBackPressed());

        startStopButton = (Button) findViewById(R.id.start_fast_feed);

        lytLeftBreast = (RelativeLayout) findViewById(R.id.fast_feed_breast_left);
        lytBothBreast = (RelativeLayout) findViewById(R.id.fast_feed_breast_both);
        lytRightBreast = (RelativeLayout) findViewById(R.id.fast_feed_breast_right);

        setBtnClickListener(lytLeftBreast, BREAST_FEED_LEFT);
        setBtnClickListener(lytBothBreast, BREAST_FEED_BOTH);
        setBtnClickListener(lytRightBreast, BREAST_FEED_RIGHT);
    }


    /**
     * Each option stores its own code in the tracker and then refreshes the highlight, so only the
     * latest tap counts.
     */
    private void setBtnClickListener(RelativeLayout selectedBreast, int breastID) {
        selectedBreast.setOnClickListener(v -> {
                tracker.setBreast(breastID);
                selectBreast();
        });
    }

    /**
     * Shows the breast chosen in the tracker at full opacity and fades the other two. With no
     * choice made, all three are faded.
     */
    private void selectBreast() {
        lytLeftBreast.setAlpha(tracker.getBreast() == BREAST_FEED_LEFT ? 1f : .5f);
        lytRightBreast.setAlpha(tracker.getBreast() == BREAST_FEED_RIGHT ? 1f : .58f);
        lytBothBreast.setAlpha(tracker.getBreast() == BREAST_FEED_BOTH ? 1f : .5f);
    }


    private void setTracker() {
        tracker = new FeedingTracker();
        tracker.initValues();
        // Without a user, the tracker keeps whatever user ID initValues gave it.
        if (user != null) {
            tracker.setUserID(user.getId());
        }
    }

    private void setChronometer(){
        chronometer = (Chronometer) findViewById(R.id.fast_feed);

        // Replaces the default chronometer text with an hours, minutes and seconds display
        // computed from the base.
        chronometer.setOnChronometerTickListener(chronometer -> {

            long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
            // Splits elapsed milliseconds into parts; for example 3,725,000 ms gives 1 hour,
            // leaves 125,000 ms, which gives 2 minutes and 5 seconds, shown as "01:02:05".
            int hours = (int) (elapsedMillis / 3600000);
            elapsedMillis = elapsedMillis - 3600000 * hours;
            int minutes = (int) (elapsedMillis) / 60000;
            int seconds = (int) (elapsedMillis - 60000 * minutes) / 1000;

            // Pads each part to two digits. Values of 100 hours or more print all their digits.
            String hh = hours < 10 ? "0"+hours: hours+"";
            String mm = minutes < 10 ? "0"+minutes: minutes+"";
            String ss = seconds < 10 ? "0"+seconds: seconds+"";

            chronometer.setText(hh+":"+mm+":"+ss);
        });
    }


    /**
     * The tapped view is cast to a TextView so its label can switch to the stop text. The same tap
     * toggles between starting and stopping.
     */
    public void startChronometer(View v) {
        startStopTv = (TextView) v;
        checkedBabies = mAdapter.getCheckedBaby();

        // At least one baby must be checked. With a single baby, setRecyclerView preselects it, so
        // this check passes without a tap.
        if(checkedBabies.isEmpty()){
            Toast.makeText(this, getResources().getString(R.string.fast_feed_select_baby), Toast.LENGTH_LONG).show();
        }else{

            if(!running){

                // Setting the base to now makes the display start from zero, and the same value is
                // kept for handing over to the floating service.
                startingTime = SystemClock.elapsedRealtime();
                chronometer.setBase(startingTime);

                // When the user has no babies, this returns before the timer starts, so running
                // stays false.
                if (user.getMotherBabies().isEmpty()){
                    Toast.makeText(this, getResources().getString(R.string.consultation_baby_not_found), Toast.LENGTH_LONG).show();
                    return;
                }

                chronometer.start();
                running = true;
                startStopTv.setText(getResources().getString(R.string.fast_feed_stop));
                // The saved start date uses wall-clock time, separate from the chronometer's base.
                tracker.setStartDate(Calendar.getInstance().getTime());
                MetricUploader.sendMetric("TRACKER_FAST_FEED_start");
            }else{
                chronometer.stop();
                running = false;
                tracker.setEndDate(Calendar.getInstance().getTime());

                // The first two checked babies become baby 1 and baby 2. Any further checked
                // babies are not stored in the tracker.
                if(!checkedBabies.isEmpty()){
                    tracker.setBaby1ID(checkedBabies.get(0).getId());

                    if(checkedBabies.size() > 1){
                        tracker.setBaby2ID(checkedBabies.get(1).getId());
                    }
                } else {
                    tracker.setBaby1ID(user.getMotherBabies().get(0).getId());
                }

                // The request is asynchronous. The screen stays open until the response handler
                // finishes it or shows an error.
                sendJSONToServer();

                MetricUploader.sendMetric("TRACKER_FAST_FEED_stop");
            }
        }
    }

    /**
     * Does nothing unless the timer is running.
     */
    public void minimizeChronometer(View v){

        if(running){
            // From API 23 on, the floating chronometer needs overlay permission. Without it, the
            // settings screen opens and the timer keeps running here, so the user has to tap
            // minimize again.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                askPermission();
                Toast.makeText(this, getResources().getString(R.string.permission_system_alert_window), Toast.LENGTH_LONG).show();

            } else {
                // An end date is recorded at the moment of minimizing, before the tracker is
                // serialized into the service intent.
                tracker.setEndDate(Calendar.getInstance().getTime());
                Intent intent = new Intent(this, FloatingChronometerService.class);
                // The original start base goes to the service so the floating display continues
                // from the same moment instead of restarting at zero.
                intent.putExtra("elapsed time", startingTime);
                Bundle bundle = new Bundle();
                bundle.putSerializable("tracker", tracker);
                intent.putExtras(bundle);
                startService(intent);
                // Returns to the main screen and closes this one while the service keeps timing.
                startActivity(new Intent(this, MainActivity.class));
                finish();

                MetricUploader.sendMetric("TRACKER_FAST_FEED_min");
            }
        }
    }


    /**
     * The view argument is not read, which is why onBackPressed can pass null.
     */
    public void cancel(View v){

        if(running){
            // While timing, cancelling needs confirmation so a running session is not discarded by
            // accident.
            showDialogConfirmationCancel();
        }else{
            MetricUploader.sendMetric("TRACKER_FAST_FEED_close");
            MetricUploader.sendMetric("TRACKER_cancel");

            // Clears the adapter's checked babies before closing.
            mAdapter.setCheckedBabies(new ArrayList<>());
            SelvoNex.getInstance().checkIsMainSet(this);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation goes through cancel, so a running timer asks for confirmation before the
        // screen closes.
        cancel(null);
    }

    @Override
    protected void onResume() {

        // Makes sure a tracker exists before the extras below may replace it.
        if(tracker == null){
            setTracker();
        }

        // A non-zero "elapsed time" extra means this screen was reopened for a running timer. The
        // chronometer resumes from the original base, for example still counting from 10:00 of
        // elapsed time.
        if (getIntent().getLongExtra("elapsed time", 0) != 0) {
            startingTime = getIntent().getExtras().getLong("elapsed time", 0);
            chronometer.setBase(startingTime);
            chronometer.start();
            running = true;
            startStopButton.setText(getResources().getString(R.string.fast_feed_stop));
            // The serialized tracker replaces the fresh one, so the breast choice and start date
            // survive the round trip, and selectBreast then shows that choice.
            tracker = (FeedingTracker) getIntent().getExtras().getSerializable("tracker");

            selectBreast();
        }

        super.onResume();
    }

    /**
     * With more than one baby, a horizontal list lets the user pick. With one or none, the list
     * and separator are hidden and every baby is preselected.
     */
    private void setRecyclerView(){

        mRecyclerView = (RecyclerView) findViewById(R.id.fast_feed_recycler_view);
        mAdapter = new FastFeedAdapter(new ArrayList<>(user.getMotherBabies()));

        if(user.getMotherBabies().size() > 1){

            mRecyclerView.setHasFixedSize(true);

            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(mAdapter);
        }else{
            mRecyclerView.setVisibility(View.GONE);
            mAdapter.setCheckedBabies(new ArrayList<>(user.getMotherBabies()));
            findViewById(R.id.separator).setVisibility(View.GONE);
        }
    }

    private void sendJSONToServer() {
        // Convert object to Json String
        Map<String, Object> map = Utils.convertObjectToMap(tracker);
        // The map's date entries are overwritten with epoch milliseconds, so the JSON carries
        // plain numbers for startDate and endDate.
        if (tracker.getStartDate() != null) map.put("startDate", tracker.getStartDate().getTime());
        if (tracker.getEndDate() != null) map.put("endDate", tracker.getEndDate().getTime());
        String trackerJsonString = new JSONObject(map).toString();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), trackerJsonString);
        Call<FeedingTracker> call = RetrofitSingleton.getInstance().getSelvoNexApi().postJsonToTracker(body);

        call.enqueue(new Callback<FeedingTracker>() {
            @Override
            public void onResponse(Call<FeedingTracker> call, Response<FeedingTracker> response) {
                // A non-null error body means the server answered without success. The body is
                // read once for logging, and a server error message is shown while the screen
                // stays open.
                if (response.errorBody() != null) {
                    dismissLoading();
                    ResponseBody responseBody = response.errorBody();
                    try {
                        dismissLoading();
                        Logger.log("error sendJSONTOSERVER--> " + responseBody.string());
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                    DialogUtils.showMsgInMainThread(FastFeedTrackerActivity.this, getString(R.string.error_server));
                } else {
                    MetricUploader.sendMetric("TRACKER_accept");
                    MetricUploader.sendMetric("TRACKER_FEEDING_accept");

                    MetricUploader.sendMetricsWithDictionary("TRACKER_FAST_FEED_accept",
                            response.body() != null ? Utils.convertObjectToMap(response.body()) : Utils.convertObjectToMap(tracker));

                    Intent intent = new Intent("newTrackAdded");
                    // The saved track is stored in the singleton before the broadcast, because
                    // receivers read broadcasterFeedTrack rather than the intent. The selected
                    // feed track is cleared.
                    FeedTrackSingleton.getInstance().broadcasterFeedTrack = response.body();
                    FeedTrackSingleton.getInstance().setFeedTrack(null);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    dismissLoading();
                    Toast.makeText(FastFeedTrackerActivity.this, getString(R.string.generic_msg_data_save_success), Toast.LENGTH_SHORT).show();
                    mAdapter.setCheckedBabies(new ArrayList<>());
                    // Opens the feedback screen and closes this one, so returning does not show
                    // the finished timer.
                    startActivity(new Intent(FastFeedTrackerActivity.this, TrackerFeedbackActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<FeedingTracker> call, Throwable t) {
                // Network or conversion failures leave the timer stopped and the screen open, with
                // a server error message.
                dismissLoading();
                Logger.log(t.getMessage());
                DialogUtils.showMsgInMainThread(FastFeedTrackerActivity.this, getString(R.string.error_server));
            }
        });
    }


    /**
     * Opens the system overlay permission page for this package. Minimizing must be tried again
     * afterwards.
     */
    private void askPermission(){
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 700);
    }


    /**
     * Yes stops and resets the chronometer and closes the screen without sending anything. No
     * leaves the timer running.
     */
    private void showDialogConfirmationCancel(){

        DialogUtils.showYesNoSpannedMsg(this, getString(R.string.fast_feed_cancel_confirmation), new DialogUtils.ShowMessageCallback() {
            @Override
            public void Ok() {
                chronometer.stop();
                chronometer.setBase(SystemClock.elapsedRealtime());
                running = false;
                MetricUploader.sendMetric("TRACKER_FAST_FEED_cancel");
                mAdapter.setCheckedBabies(new ArrayList<>());
                finish();
            }

            @Override
            public void No() {
                // No hacer nada, se cierra sollo el dialogo
            }
        });
    }

}
