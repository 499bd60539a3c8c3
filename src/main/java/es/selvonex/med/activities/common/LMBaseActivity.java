/*
 * Base activity that applies the LMTheme style through the parent's setTheme hook and, once the
 * parent's onCreate has run, tints the status bar.
 */
package es.selvonex.med.activities.common;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.med.R;

public class LMBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        changeStatusBarColor(this);
    }
    @Override
    protected void setTheme() {
        setTheme(R.style.LMTheme);
    }

    /**
     * Static so any activity, not only subclasses, can tint its status bar with the app's primary
     * color.
     */
    public static void changeStatusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

}
