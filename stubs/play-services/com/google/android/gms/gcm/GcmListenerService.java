/*
 * Stand-in for Google Play services, which is not served here and needs the device's Play
 * services app: only the members that the app calls, doing the least that lets its code run.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/** The host delivers a push message by calling onMessageReceived. */
public abstract class GcmListenerService extends Service {

    /**
     * Nothing in this stub turns incoming push intents into calls here, unlike Play services,
     * which dispatches each received message to this method.
     */
    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
