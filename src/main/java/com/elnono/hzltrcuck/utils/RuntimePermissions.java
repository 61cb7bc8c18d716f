/*
 * Checks whether a single permission is held and asks the user for a single permission. Both go
 * through the support library, so the same calls work on devices before and after runtime
 * permissions.
 */
package com.elnono.hzltrcuck.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * The answer to a request arrives in the activity's onRequestPermissionsResult with the same
 * request code.
 */
public class RuntimePermissions {

    public static boolean isPermissionGranted(Context context, String permission) {
        // Only an exact PERMISSION_GRANTED counts; any denied result returns false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, int requestCode, String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }
}
