/*
 * Times a breastfeeding session for one or two chosen babies and posts it to the server as a
 * feeding tracker record. onCreate builds the views, a fresh FeedingTracker, the chronometer's
 * tick formatting and the baby list, in that order. startChronometer toggles between start, which
 * stamps the start date, and stop, which stamps the end date, fills in the baby ids and posts the
 * JSON. The running flag and startingTime are shared by start/stop, minimize, cancel and onResume.
 * When the activity is launched with an "elapsed time" extra and a "tracker" extra, onResume
 * resumes that session.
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.adapters.trackers.ChronometerAdapter;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.model.baby.FeedingTracker;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.services.DialogService;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.singletons.trackers.FeedTrackSingleton;
import es.selvonex.selvonex.singletons.trackers.FloatingChronometerService;
import es.selvonex.selvonex.utils.NavigationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChronometerActivity extends BaseActivity {

    /**
     * Breast codes are stored through tracker.setBreast and compared again in onResume to choose
     * which panel to highlight.
     */
    private static final int BREAST_FEED_LEFT = 1;
    private static final int BREAST_FEED_RIGHT = 2;
    private static final int BREAST_FEED_BOTH = 3;

    private RecyclerView mRecyclerView;
    private ChronometerAdapter mAdapter;
    private Chronometer chronometer;
    /**
     * True from a successful start until stop or a confirmed cancel; minimizeChronometer acts only
     * while it is set, and cancel asks for confirmation while it is set.
     */
    private boolean running;
    private RelativeLayout leftBreastRl, rightBreastRl, bothBreastRl;
    /**
     * Holds the SystemClock.elapsedRealtime base of the chronometer, not a duration, although it
     * travels under the "elapsed time" key; onResume treats zero as "nothing to resume".
     */
    private long startingTime = 0;
    /**
     * Refreshed from the adapter on every start/stop tap, so the list taken at stop time decides
     * which babies are recorded.
     */
    private List<Baby> checkedBabies = new ArrayList<>();
    private FeedingTracker tracker;
    Button startStopButton;
    TextView startStopTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and fields are set up only when a user is set, and later code dereferences
        // user without checking it.
        if (NavigationUtils.continueIfUserIsSet(ChronometerActivity.this)) {
            setContentView(R.layout.activity_tracker_chronometer);
            MetricUploader.sendMetric(Metrics.TRACKER_FAST_FEED_view);
            initView();
            setTracker();
            setChronometer();
            setRecyclerView();
        }
    }

    private void initView() {
        Button close = findViewById(R.id.closeButton);
        // Closing goes through onBackPressed and then cancel, so a running session still asks for
        // confirmation.
        close.setOnClickListener(v -> onBackPressed());
        startStopButton = findViewById(R.id.start_chronometer);
        leftBreastRl = findViewById(R.id.breast_left);
        bothBreastRl = findViewById(R.id.breast_both);
        rightBreastRl = findViewById(R.id.breast_right);
        // Each panel records its code and gives itself the square_rounded_view background while
        // the other two get the dark one, so only one panel looks selected at a time.
        leftBreastRl.setOnClickListener(v -> {
            tracker.setBreast(BREAST_FEED_LEFT);
            leftBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view));
            rightBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view_primary_dark));
            bothBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view_primary_dark));
        });
        bothBreastRl.setOnClickListener(v -> {
            tracker.setBreast(BREAST_FEED_BOTH);
            leftBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view_primary_dark));
            rightBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view_primary_dark));
            bothBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view));
        });
        rightBreastRl.setOnClickListener(v -> {
            tracker.setBreast(BREAST_FEED_RIGHT);
            leftBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view_primary_dark));
            rightBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view));
            bothBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view_primary_dark));
        });
    }

    private void setTracker() {
        tracker = new FeedingTracker();
        tracker.initValues();
        // The user id is left unset when no user is available.
        if (user != null)
            tracker.setUserID(user.getId());
    }

    private void setChronometer() {
        chronometer = findViewById(R.id.chronometer);
        chronometer.setOnChronometerTickListener(chronometer -> {
            // Elapsed milliseconds are split into zero-padded h:m:s, and hours do not wrap at 24.
            // For example, 3,725,000 ms gives h=1, m=125,000/60,000=2 and
            // s=(125,000-120,000)/1000=5, so the text is "01:02:05".
            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
            int h = (int) (time / 3600000);
            int m = (int) (time - h * 3600000) / 60000;
            int s = (int) (time - h * 3600000 - m * 60000) / 1000;
            String t = (h < 10 ? "0" + h : h + "") + ":" + (m < 10 ? "0" + m : m + "") + ":" + (s < 10 ? "0" + s : s + "");
            chronometer.setText(t);
        });
    }

    public void startChronometer(View view) {
        // The tapped view is kept so its label can switch to the stop text.
        startStopTv = (TextView)view;
        checkedBabies = mAdapter.getCheckedBaby();
        // With no baby selected, the tap only shows a toast and leaves running unchanged.
        if (checkedBabies.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.fast_feed_select_baby), Toast.LENGTH_LONG).show();
        } else if (!running) {
            startingTime = SystemClock.elapsedRealtime();
            // The base is reset before the mother-babies check, so the display restarts from zero
            // even when that check refuses to start.
            chronometer.setBase(startingTime);
            if (user.getMotherBabies().isEmpty()){
                Toast.makeText(ChronometerActivity.this, getResources().getString(R.string.consultation_baby_not_found),Toast.LENGTH_LONG).show();
            }else{
                chronometer.start();
                running = true;
                startStopTv.setText(getResources().getString(R.string.fast_feed_stop));
                tracker.setStartDate(Calendar.getInstance().getTime());
                MetricUploader.sendMetric(Metrics.TRACKER_FAST_FEED_start);
            }

        } else {
            chronometer.stop();
            running = false;
            tracker.setEndDate(Calendar.getInstance().getTime());
            // The first branch already rejected an empty selection, so this branch always runs.
            // Only the first two selected babies are stored, and any further ones are ignored.
            if (!checkedBabies.isEmpty()){
                tracker.setBaby1ID(checkedBabies.get(0).getId());
                if (checkedBabies.size() > 1){
                    tracker.setBaby2ID(checkedBabies.get(1).getId());
                }
            } else{ //inserted baby suposed default
                tracker.setBaby1ID(user.getMotherBabies().get(0).getId());
            }
            // The post is asynchronous. The activity finishes only when a successful response
            // arrives.
            sendJSONToServer();
            MetricUploader.sendMetric(Metrics.TRACKER_FAST_FEED_stop);
        }
    }

    public void minimizeChronometer(View view) {
        // On API 23 and later the floating timer needs overlay permission. Without it, the
        // settings screen opens, a toast explains why, and timing keeps running here.
        if (running) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(ChronometerActivity.this)) {
                    askPermission();
                    Toast.makeText(this, getResources().getString(R.string.permission_system_alert_window), Toast.LENGTH_LONG).show();
                } else {
                    // The end date is stamped before the tracker is serialized into the service
                    // intent.
                    tracker.setEndDate(Calendar.getInstance().getTime());
                    Intent intent = new Intent(this, FloatingChronometerService.class);
                    // The key must match the one read in onResume.
                    intent.putExtra("elapsed time", startingTime);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tracker", tracker);
                    intent.putExtras(bundle);
                    startService(intent);
                    // Control moves to MainActivity and this activity finishes, so the service
                    // carries the session from here.
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    MetricUploader.sendMetric(Metrics.TRACKER_FAST_FEED_min);
                }
            } else {
                tracker.setEndDate(Calendar.getInstance().getTime());
                Intent intent = new Intent(this, FloatingChronometerService.class);
                intent.putExtra("elapsed time", startingTime);
                Bundle bundle = new Bundle();
                bundle.putSerializable("tracker", tracker);
                intent.putExtras(bundle);
                startService(intent);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                MetricUploader.sendMetric(Metrics.TRACKER_FAST_FEED_min);
            }
        }
    }

    /**
     * While running, the user must confirm. Otherwise the adapter's selection is cleared,
     * checkIsMainSet is called and the activity closes without sending anything.
     */
    public void cancel(View view) {
        if (running) {
            showDialogConfirmationCancel();
        } else {
            MetricUploader.sendMetric(Metrics.TRACKER_FAST_FEED_close);
            mAdapter.setCheckedBabies(new ArrayList<>());
            SelvoNex.checkIsMainSet(ChronometerActivity.this);
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Recreates the tracker if it is missing before any resumed state is applied.
        if(tracker == null)
            setTracker();
        // Zero is the default when the extra is absent, so only a launch that carries a session
        // base resumes. The tracker is then replaced by the serialized one, which keeps its
        // earlier start date and breast choice.
        if (getIntent().getLongExtra("elapsed time", 0) != 0) {
            startingTime = getIntent().getExtras().getLong("elapsed time", 0);
            chronometer.setBase(startingTime);
            chronometer.start();
            running = true;
            // startStopButton is used here because startStopTv is only set once the button has
            // been tapped.
            startStopButton.setText(getResources().getString(R.string.fast_feed_stop));
            tracker = (FeedingTracker) getIntent().getExtras().getSerializable("tracker");
            // Any code other than the three constants leaves the panel backgrounds as they are.
            if (tracker.getBreast() == BREAST_FEED_LEFT) {
                leftBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view));
                rightBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view_primary_dark));
                bothBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view_primary_dark));
            } else if (tracker.getBreast() == BREAST_FEED_BOTH) {
                leftBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view_primary_dark));
                rightBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view_primary_dark));
                bothBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view));
            } else if (tracker.getBreast() == BREAST_FEED_RIGHT) {
                leftBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view_primary_dark));
                rightBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view));
                bothBreastRl.setBackground(AppCompatResources.getDrawable(this, R.drawable.square_rounded_view_primary_dark));
            }
        }
        super.onResume();
    }

    private void setRecyclerView() {
        mRecyclerView = findViewById(R.id.chronometer_recycler_view);
        mAdapter = new ChronometerAdapter(new ArrayList<>(user.getMotherBabies()));
        // With several babies the user picks from a horizontal list. With one or none, the list is
        // hidden and every baby is pre-checked, so a single baby never has to be selected by hand;
        // with none, the checked list stays empty and start shows the select-baby toast.
        if (user.getMotherBabies().size() > 1) {
            mRecyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mAdapter.setCheckedBabies(new ArrayList<>(user.getMotherBabies()));
            findViewById(R.id.separator).setVisibility(View.GONE);
        }
    }

    private void sendJSONToServer() {
        // The body is the tracker's value map serialized as a JSON object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(tracker.getTrackerValues()).toString()));
        RetrofitSingleton.getInstance().getSelvoNexApi().postJsonToTracker(body).enqueue(new Callback<FeedingTracker>() {
            @Override
            public void onResponse(Call<FeedingTracker> call, Response<FeedingTracker> response) {
                // Any error body counts as failure: it is logged, an error dialog is shown and the
                // activity stays open.
                if (response.errorBody() != null) {
                    dismissLoading();
                    ResponseBody responseBody = response.errorBody();
                    try {
                        dismissLoading();
                        Logger.log("error sendJSONTOSERVER--> " + responseBody.string());
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                    DialogService.showMsgInMainThread(ChronometerActivity.this, getString(R.string.error_server));
                } else {
                    String valueAnalytics = new JSONObject(tracker.getJSONToAnalytics()).toString();
                    MetricUploader.sendMetricWithOrigin(Metrics.TRACKER_accept, valueAnalytics);
                    Intent intentAddTracker = new Intent("newTrackAdded");
                    // The returned record is placed in FeedTrackSingleton, and its feed track is
                    // cleared before "newTrackAdded" is broadcast, so receivers can read the new
                    // record when the broadcast arrives.
                    FeedTrackSingleton.getInstance().broadcasterFeedTrack = response.body();
                    FeedTrackSingleton.getInstance().setFeedTrack(null);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentAddTracker);
                    dismissLoading();
                    Toast.makeText(ChronometerActivity.this, getString(R.string.generic_msg_data_save_success), Toast.LENGTH_SHORT).show();
                    mAdapter.setCheckedBabies(new ArrayList<>());
                    startActivity(new Intent(ChronometerActivity.this, TrackerFeedbackActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<FeedingTracker> call, Throwable t) {
                // On network failure the same server error dialog is shown and the activity stays
                // open.
                dismissLoading();
                Logger.log(t.getMessage());
                DialogService.showMsgInMainThread(ChronometerActivity.this, getString(R.string.error_server));
            }
        });
    }

    private void askPermission() {
        // Opens this app's own overlay-permission page in system settings, identified by its
        // package name.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 700);
    }

    private void showDialogConfirmationCancel() {
        DialogService.showYesNoSpannedMsg(this, getString(R.string.fast_feed_cancel_confirmation), new DialogService.ShowMessageCallback() {
            @Override
            public void Ok() {
                // Confirming stops the timer, resets the base, clears the selection and finishes
                // without posting. Declining does nothing, so timing continues.
                chronometer.stop();
                chronometer.setBase(SystemClock.elapsedRealtime());
                running = false;
                MetricUploader.sendMetric(Metrics.TRACKER_FAST_FEED_cancel);
                mAdapter.setCheckedBabies(new ArrayList<>());
                finish();
            }

            @Override
            public void No() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back gesture uses the same cancel path, and cancel does not use its view argument,
        // so passing null is harmless.
        cancel(null);
    }
}
