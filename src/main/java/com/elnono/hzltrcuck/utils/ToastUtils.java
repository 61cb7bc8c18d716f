package com.elnono.hzltrcuck.utils;

import android.support.annotation.IntDef;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.elnono.hzltrcuck.application.AppController;

/**
 * Shows short or long toasts from text or a string resource, always using the application context
 * from AppController rather than an activity.
 */
public class ToastUtils {

    public static void shortToast(@StringRes int stringId) {
        shortToast(AppController.getInstance().getString(stringId));
    }

    public static void shortToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }


    public static void longToast(@StringRes int stringId) {
        longToast(AppController.getInstance().getString(stringId));
    }

    public static void longToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }


    private static Toast makeToast(String message, @ToastLength int toastLength) {
        return Toast.makeText(AppController.getInstance(), message, toastLength);
    }

    private static void show(String message, @ToastLength int toastLength) {
        makeToast(message, toastLength).show();
    }

    /**
     * Limits the length arguments to the two Toast constants through lint checks; the annotation
     * has no effect at run time.
     */
    @IntDef({Toast.LENGTH_SHORT, Toast.LENGTH_LONG})
    private @interface ToastLength {

    }

}
