/*
 * Sends debug and error lines to Logcat, under the project tag or a tag the caller gives.
 */
package com.elnono.hzltrcuck.utils;

import android.util.Log;

public class LogUtility {

    private static final String TAG = AppConstant.PROJECT_NAME;

    public static void printDebugMsg(String message) {
        Log.d(TAG, message);
    }

    public static void printDebugMsg(String tag, String message) {
        // String.valueOf logs a null message as the text "null".
        Log.d(tag, String.valueOf(message));
    }

    public static void printErrorMsg(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
