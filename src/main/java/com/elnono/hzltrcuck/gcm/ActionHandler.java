/*
 * Turns the action string of a push message into an intent for one screen, matching the text
 * without regard to case. Any other action, or none, falls back to the home screen.
 */
package com.elnono.hzltrcuck.gcm;

import android.content.Context;
import android.content.Intent;

import com.elnono.hzltrcuck.view.activity.MainActivity;
import com.elnono.hzltrcuck.view.activity.ProfileActivity;
import com.elnono.hzltrcuck.view.activity.SettingsActivity;

/**
 * Maps a push message's action to the screen that tapping its notification opens.
 */
public class ActionHandler {

    public static final String ACTION_PROFILE = "profile";
    public static final String ACTION_SETTINGS = "settings";

    public static Intent getIntent(Context context, String action) {
        // This is the default for null, empty or unknown actions. For example, "Profile" still
        // matches ACTION_PROFILE, while "promo" lands here. The constant is the receiver of
        // equalsIgnoreCase, so a null action gives false rather than an exception.
        Class<?> screen = MainActivity.class;
        if (ACTION_PROFILE.equalsIgnoreCase(action)) {
            screen = ProfileActivity.class;
        } else if (ACTION_SETTINGS.equalsIgnoreCase(action)) {
            screen = SettingsActivity.class;
        }
        Intent intent = new Intent(context, screen);
        // Started from a notification, outside any task of the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
