package es.selvonex.selvonex.utils;

import android.app.Activity;
import android.content.Intent;

import es.selvonex.selvonex.activities.mastitis.MastitisFormActivity;

public class MastitisUtils {

    /** Opens the mastitis form; guests are sent to sign up first. */
    public static void showMastitisFlow(Activity activity) {
        // The form opens only when continueIfUserIsSet returns true.
        if (NavigationUtils.continueIfUserIsSet(activity)) {
            activity.startActivity(new Intent(activity, MastitisFormActivity.class));
        }
    }
}
