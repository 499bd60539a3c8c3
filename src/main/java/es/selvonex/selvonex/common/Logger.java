/*
 * Writes debug and error messages to the Android log under one tag.
 */
package es.selvonex.selvonex.common;

import android.util.Log;

/**
 * App log, on top of android.util.Log.
 */
public class Logger {

    private static final String TAG = "SelvoNex";

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
