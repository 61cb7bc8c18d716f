/*
 * Turns a GCM message bundle into a NotificationDataModel. The title is always the app name
 * string, and the message, action and actionId come from the matching bundle keys.
 */
package com.elnono.hzltrcuck.gcm;

import android.content.Context;
import android.os.Bundle;

import com.elnono.hzltrcuck.R;

public class NotificationDataParser {

    private static final String MESSAGE = "message";
    private static final String ACTION = "action";
    private static final String ACTION_ID = "actionId";

    private String message;
    private String action;
    private String actionId;
    private Context context;

    public NotificationDataParser(Context context) {
        this.context = context;
    }

    public NotificationDataModel parse(Bundle bundle) {
        // Only non-null values overwrite the fields, so a key missing from this bundle keeps the
        // value from an earlier parse on the same instance, or null on the first parse.
        if (bundle.getString(MESSAGE) != null) {
            message = bundle.getString(MESSAGE);
        }
        if (bundle.getString(ACTION) != null) {
            action = bundle.getString(ACTION);
        }
        if (bundle.getString(ACTION_ID) != null) {
            actionId = bundle.getString(ACTION_ID);
        }

        NotificationDataModel notificationEvent = new NotificationDataModel();
        notificationEvent.setTitle(context.getString(R.string.app_name));
        notificationEvent.setMessage(message);
        notificationEvent.setAction(action);
        notificationEvent.setActionId(actionId);
        return notificationEvent;
    }
}
