/*
 * Shows a draggable chronometer in its own overlay window while the service runs. onCreate
 * inflates the view, adds it at the top-left 100 px down, and installs a touch listener that moves
 * the window with the finger. onStartCommand reads the base time and tracker from the intent into
 * fields and starts counting. A release close to where the press began counts as a tap: it opens
 * ChronometerActivity with the same fields and stops the service. onDestroy then stops the
 * chronometer and removes the window.
 */
package es.selvonex.selvonex.singletons.trackers;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.databinding.LayoutFloatingFastFeedBinding;
import es.selvonex.selvonex.fragments.trackers.ChronometerActivity;
import es.selvonex.selvonex.model.baby.FeedingTracker;

/**
 * Floating chronometer shown over other apps while a breastfeeding is being timed and the tracker
 * screen is closed. The intent carries the chronometer base ("elapsed time", from
 * SystemClock.elapsedRealtime()) and the "tracker"; a tap reopens the chronometer screen with them.
 */
public class FloatingChronometerService extends Service {

    /**
     * Keys are shared by the intent this service receives and the one it sends to
     * ChronometerActivity.
     */
    private static final String EXTRA_ELAPSED_TIME = "elapsed time";
    private static final String EXTRA_TRACKER = "tracker";

    private WindowManager mWindowManager;
    private LayoutFloatingFastFeedBinding binding;
    private long startingTime;
    private FeedingTracker tracker;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = LayoutFloatingFastFeedBinding.inflate(LayoutInflater.from(this));

        // TYPE_APPLICATION_OVERLAY draws above other apps and needs the draw-over-apps permission;
        // FLAG_NOT_FOCUSABLE leaves key input with whatever window is underneath.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        params.y = 100;

        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // If adding the window throws, the exception is swallowed and the service keeps running
        // with no visible view.
        try {
            mWindowManager.addView(binding.getRoot(), params);
        } catch (Exception ignored) {
        }

        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            // The window and finger positions are captured at ACTION_DOWN; each move is applied as
            // an offset from them.
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = params.x;
                        initialY = params.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A tap is a release with the window moved less than 10 px on each axis.
                        // For example, a start x of 0 and an end x of 9 opens the chronometer; an
                        // end x of 10 does not.
                        if (params.x > initialX - 10 && params.x < initialX + 10
                                && params.y > initialY - 10 && params.y < initialY + 10) {
                            // A tap without dragging goes back to the chronometer
                            openChronometer();
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Raw coordinates are screen-based, so the window follows the finger:
                        // pressed at raw x 200 and dragged to 260 with the window at 0, it ends at
                        // x 60.
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);
                        mWindowManager.updateViewLayout(binding.getRoot(), params);
                        return true;
                }
                // Other actions, such as ACTION_CANCEL, are not consumed.
                return false;
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Each start replaces the base and tracker; a missing extra gives base 0 and a null
            // tracker.
            startingTime = intent.getLongExtra(EXTRA_ELAPSED_TIME, 0);
            tracker = (FeedingTracker) intent.getSerializableExtra(EXTRA_TRACKER);
            // The base is a point on the elapsed-realtime clock, so the shown time counts from
            // when timing began, not from when this service started.
            binding.fastFeedWidget.setBase(startingTime);
            binding.fastFeedWidget.start();
            binding.getRoot().setVisibility(View.VISIBLE);
        }
        // If the system kills the service, it is not recreated.
        return START_NOT_STICKY;
    }

    private void openChronometer() {
        Intent intent = new Intent(getApplicationContext(), ChronometerActivity.class);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP brings back an
        // existing chronometer screen by clearing what sits above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_ELAPSED_TIME, startingTime);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_TRACKER, tracker);
        intent.putExtras(bundle);
        startActivity(intent);
        // The view is hidden at once so it does not linger until onDestroy removes the window.
        binding.getRoot().setVisibility(View.GONE);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.fastFeedWidget.stop();
        try {
            // The exception is swallowed for the case where the view was never attached, as when
            // addView failed in onCreate.
            mWindowManager.removeView(binding.getRoot());
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped so the overlay's strings use the app's chosen language.
        super.attachBaseContext(LocaleManager.applyLang(newBase, LocaleManager.getLanguage()));
    }
}
