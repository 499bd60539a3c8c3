/*
 * Draws a draggable button over other apps at the bottom of the screen, as a started service. A
 * touch listener moves the window while the finger drags. A tap without movement opens
 * LMHomeActivity with FROM=MOTHERS_APP, hides the button and stops the service. onCreate stores
 * the running service in a static instance so that the static stopService can hide and stop it
 * from elsewhere. onStartCommand shows the view again on each start, and onDestroy detaches it
 * from the window. The resources follow the language chosen by LocaleManager.
 */
package es.selvonex.med.singletons;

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
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.med.R;
import es.selvonex.med.activities.home.LMHomeActivity;

public class FloatingReturnToMedicalService extends Service {

    /**
     * This flag is static, so it outlives service instances, and the class only ever sets it to
     * true.
     */
    private static boolean askedPermission;
    private WindowManager mWindowManager;
    private View mFloatingView;

    /**
     * This reference is set at the end of onCreate and cleared by stopService.
     */
    private static FloatingReturnToMedicalService instance;

    public static void setInstance(FloatingReturnToMedicalService instance) {
        FloatingReturnToMedicalService.instance = instance;
    }

    public static FloatingReturnToMedicalService getInstance() {
        return instance;
    }

    public static void setAskedPermission() {
        FloatingReturnToMedicalService.askedPermission = true;
    }

    public static boolean getAskedPermission() {
        return askedPermission;
    }

    /**
     * The service is only started, never bound, so binding yields no interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //Inflate the floating view layout we created
        mFloatingView = LayoutInflater.from(this).inflate(R.layout.floating_btn_lm_return, null);
        // If loading the font fails, the label keeps its default typeface and the button still
        // appears.
        try{
            TextView textView = mFloatingView.findViewById(R.id.floating_return_medical_tv);
            textView.setTypeface(ResourcesCompat.getFont(this, R.font.dosis_bold));
        }catch (Exception ignored){}


        //Add the view to the window.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        //Specify the view position
        params.gravity = Gravity.BOTTOM;

        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        //Add the view to the window
        try {
            // If addView throws, for example because overlay drawing is not allowed, the view
            // stays unattached and the service keeps running without a visible button. onDestroy
            // checks getParent for this case.
            mWindowManager.addView(mFloatingView, params);
        } catch (Exception ignored) {
        }

        // The listener captures the same params object that was added to the window, so the
        // changes made during a drag are what updateViewLayout applies.
        mFloatingView.setOnTouchListener(new View.OnTouchListener() {
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // The window offset and the raw finger position are recorded at press time,
                    // and later events measure their movement from them.
                    case MotionEvent.ACTION_DOWN:
                        //remember the initial position.
                        initialX = params.x;
                        initialY = params.y;

                        //get the touch location
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:


                        // A release counts as a tap only if the window moved by fewer than 10
                        // pixels on each axis since the press. For example, x going from 0 to 7 is
                        // a tap, while a move to 10 or more is a drag and does nothing.
                        if (params.x > initialX - 10 && params.x < initialX + 10 && params.y > initialY - 10 && params.y < initialY + 10) {
                            //A tap without dragging returns to the medical home and hides the floating button.

                            Intent intent = new Intent(FloatingReturnToMedicalService.this.getApplicationContext(), LMHomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Bundle args = new Bundle();
                            args.putString("FROM", "MOTHERS_APP");
                            intent.putExtras(args);
                            FloatingReturnToMedicalService.this.startActivity(intent);
                            mFloatingView.setVisibility(View.GONE);
                            FloatingReturnToMedicalService.this.stopSelf();
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        //Calculate the X and Y coordinates of the view.
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        // With BOTTOM gravity, y is measured upward from the bottom edge. So a
                        // finger moving down by 50 raw pixels lowers y by 50 and moves the button
                        // down.
                        params.y = initialY - (int) (event.getRawY() - initialTouchY);

                        //Update the layout with new X & Y coordinate
                        mWindowManager.updateViewLayout(mFloatingView, params);
                        return true;
                }
                // Other actions, such as cancel, are left unconsumed.
                return false;
            }
        });
        // The instance is published only after the view exists, so stopService can rely on
        // mFloatingView.
        setInstance(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeView runs only when the view is attached, which covers the case where addView
        // failed.
        if (mFloatingView != null && mFloatingView.getParent() != null) mWindowManager.removeView(mFloatingView);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new start makes a previously hidden button visible again. A null intent, which the
        // system gives when it restarts a sticky service, leaves the visibility unchanged.
        if (intent != null && mFloatingView != null) mFloatingView.setVisibility(View.VISIBLE);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Clearing instance makes a second call a no-op.
     */
    public static void stopService(){
        if (instance != null) {
            instance.mFloatingView.setVisibility(View.GONE);
            instance.stopSelf();
            instance = null;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with the app's chosen language, so strings and layouts
        // inflated by this service use it.
        super.attachBaseContext(LocaleManager.applyLang(newBase, LocaleManager.getLanguage()));
    }
}
