/*
 * Writes debug messages to Logcat under one tag, printing the text "null" for a null message.
 */
package es.selvonex.selvonex.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "SelvoNex";

    public static void d(String message) {
        Log.d(TAG, message == null ? "null" : message);
    }
}
