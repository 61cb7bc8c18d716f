package com.elnono.hzltrcuck.gcm;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.elnono.hzltrcuck.prefrences.PreferenceManager;
import com.elnono.hzltrcuck.utils.LogUtility;

import java.io.IOException;

/**
 * Gets a GCM registration token once and stores it in preferences. Later calls reuse the stored
 * token instead of fetching again.
 */
public class GCMClientManager {

    public static final String TAG = "GCMClientManager";

    /**
     * Request code passed to the Play Services error dialog. The activity's onActivityResult
     * receives it when the user returns from the resolution screen.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private GoogleCloudMessaging gcm;
    private String regid;

    private Activity activity;
    private String projectNumber;

    /**
     * Constructor
     *
     * @param activity      activity used as context and for the error dialog
     * @param projectNumber GCM sender id
     */
    public GCMClientManager(Activity activity, String projectNumber) {
        this.activity = activity;
        this.projectNumber = projectNumber;
        this.gcm = GoogleCloudMessaging.getInstance(activity);
    }

    /**
     * Gets the current app version
     *
     * @param context
     * @return the app's version code
     */
    private static int getAppVersion(Context context) {
        // versionCode is stored next to the token. A missing own package cannot normally happen,
        // so it becomes an unchecked exception.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Checks if a registration Id exists for the app
     *
     * @param handler a callback
     */
    public void registerIfNeeded(final RegistrationCompletedHandler handler) {
        // Without Play Services nothing is registered and the handler is never called.
        if (checkPlayServices()) {

            //Read stored registration id from app preference
            PreferenceManager preferenceManager = new PreferenceManager(getContext());
            regid = preferenceManager.getGcmId();

            // An empty stored id counts as missing. When an id is already stored the handler is
            // not called, so onSuccess fires only for a fresh registration.
            if (regid == null || regid.isEmpty()) {
                LogUtility.printDebugMsg("If gcm Null req for reg :  " + regid);
                registerInBackground(handler);
            } else {
                LogUtility.printDebugMsg("Else gcm Id  :  ", regid);
            }
        } else LogUtility.printDebugMsg(TAG, "No valid Google Play Services APK found.");
    }

    /**
     * Requests a registration id for the application from the GCM service in the
     * background, stores it and reports it to the handler.
     *
     * @param handler a callback
     */
    private void registerInBackground(final RegistrationCompletedHandler handler) {

        // Fetching the token does network I/O, so it runs off the main thread. onPostExecute then
        // runs back on the main thread.
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(final Void... params) {
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(getContext());
                    }

                    InstanceID instanceID = InstanceID.getInstance(getContext());

                    // "GCM" is the InstanceID scope for GCM tokens, and projectNumber is the
                    // sender id.
                    regid = instanceID.getToken(projectNumber, "GCM", null);

                    // Saved before returning so the next registerIfNeeded finds the token and
                    // skips the network call.
                    storeRegistrationId(getContext(), regid);

                } catch (IOException e) {
                    e.printStackTrace();
                    // onFailure is called on the worker thread here. regid then keeps the value
                    // registerIfNeeded read from preferences.
                    handler.onFailure("Error :" + e.getMessage());
                }
                return regid;
            }

            @Override
            protected void onPostExecute(final String regId) {
                // Only a non-empty token reaches onSuccess, and this path always reports it as new.
                // After a failure regId is the missing or empty stored value.
                if (regId != null && !regId.isEmpty()) {
                    handler.onSuccess(regId, true);
                }
            }
        }.execute(null, null, null);
    }

    /**
     * Stores the registration id and app versionCode in the application's
     * {@code PreferenceManager}.
     *
     * @param context
     * @param regId
     */
    private void storeRegistrationId(Context context, String regId) {
        final PreferenceManager prefs = new PreferenceManager(context);
        prefs.setGcmId(regId);
        int appVersion = getAppVersion(context);
        prefs.setAppVersion(Integer.toString(appVersion));
    }

    /**
     * Check the device to make sure it has the Google Play Services APK.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
        // On any failure code, a recoverable error shows Google's resolution dialog. Either way
        // false is returned and registration waits for a later call.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, getActivity(),
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                LogUtility.printDebugMsg(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    private Context getContext() {
        return activity;
    }

    private Activity getActivity() {
        return activity;
    }

    /**
     * Subclasses must implement onSuccess. onFailure by default only logs the message.
     */
    public abstract static class RegistrationCompletedHandler {

        public abstract void onSuccess(String registrationId, boolean isNewRegistration);

        public void onFailure(String ex) {
            LogUtility.printErrorMsg(TAG, ex);
        }
    }
}
