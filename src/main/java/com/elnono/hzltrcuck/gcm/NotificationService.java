/*
 * Receives GCM downstream messages and turns each into a system notification through
 * NotificationDataParser and NotificationHelper. This happens only when the user has notifications
 * enabled and the preferences are marked saved; otherwise the message is only logged and then
 * dropped.
 */
package com.elnono.hzltrcuck.gcm;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;
import com.elnono.hzltrcuck.prefrences.PreferenceManager;

public class NotificationService extends GcmListenerService {

    private static final String TAG = "NotificationService";

    @Override
    public void onMessageReceived(String from, Bundle data) {
        Log.d(TAG, "onMessageReceived : " + data.toString());

        PreferenceManager preferenceManager = new PreferenceManager(this);
        boolean isNotificationEnable = preferenceManager.isNotificationEnable();
        boolean isPreferenceSaved = preferenceManager.isPreferenceSaved();

        Log.d(TAG, "onMessageReceived, show notification = " + isNotificationEnable + " ---");
        Log.d(TAG, "onMessageReceived, show notification = " + isPreferenceSaved + " ---");
        // Both flags must be true; if either is false, the message is dropped without any
        // notification being posted.
        if (isNotificationEnable && isPreferenceSaved) {
            NotificationDataModel notificationEvent = new NotificationDataParser(getApplicationContext()).parse(data);
            NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext(), notificationEvent);
            notificationHelper.sendMessage();
        }
    }
}
