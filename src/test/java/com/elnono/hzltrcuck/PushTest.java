/*
 * Exercises push handling: message turns key/value pairs into a Bundle, and deliver hands it to a
 * newly set-up NotificationService. The tests cover several behaviours: a push token stored once
 * at sign-in, and a posted notification whose title, text, sound, vibration and tap target follow
 * the message and saved settings. They also check that nothing is posted when signed out or
 * switched off, and that NotificationDataParser carries values between parses. Results come from
 * the shadowed NotificationManager and from PreferenceManager's stored preferences.
 */
package com.elnono.hzltrcuck;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.elnono.hzltrcuck.gcm.NotificationDataModel;
import com.elnono.hzltrcuck.gcm.NotificationDataParser;
import com.elnono.hzltrcuck.gcm.NotificationService;
import com.elnono.hzltrcuck.prefrences.PreferenceManager;
import com.elnono.hzltrcuck.view.activity.ProfileActivity;
import com.elnono.hzltrcuck.view.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.elnono.hzltrcuck.AppHost.app;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8 and J9: registering for push messages, and a message turned into a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Arguments are read as key, value, key, value. An odd count throws
     * ArrayIndexOutOfBoundsException on the last key. For example, message("message", "quiet")
     * gives a Bundle with one entry.
     */
    private static Bundle message(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    /** The host delivers a push message to the app's service. */
    private static void deliver(Bundle data) {
        // Each call sets up a new service instance, so no service field carries over from one
        // delivery to the next.
        Robolectric.setupService(NotificationService.class).onMessageReceived("000000000000", data);
    }

    private static NotificationManager notifications() {
        // Robolectric's shadow of this manager records every posted notification, and the tests
        // read them back from it.
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void theHomeScreenStoresATokenOnceAndKeepsItOnLaterStarts() {
        AppHost.grantStorage();
        Activity main = AppHost.signIn();
        // The token registered during sign-in is kept for comparison after the restart.
        String token = AppHost.pushToken();
        // PreferenceManager has no getter for the version: read from its file under its key
        assertEquals("1", app().getSharedPreferences("HZL_TRUCK", Context.MODE_PRIVATE).getString("c2", null));

        // Restarting the home screen with its own intent must not replace the token. The getter
        // still returns the one saved on the first start.
        AppHost.start(main.getIntent());
        AppHost.settle();
        assertEquals(token, new PreferenceManager(app()).getGcmId());
    }

    @Test
    public void aMessageWhileSignedInPostsANotificationThatOpensTheActionsScreen() {
        AppHost.grantStorage();
        AppHost.signIn();
        // The action value profile chooses the tap target, and the assertions below expect
        // ProfileActivity.
        deliver(message("message", "Invoice 9002 is ready", "action", "profile", "actionId", "7"));

        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        // The title comes from the app name, not the message. The message text goes into the
        // big-text extra.
        assertEquals(app().getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Invoice 9002 is ready", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // With both toggles at their default of on, the notification carries the default
        // notification sound and the pattern {1000, 1000}: wait 1000 ms, then vibrate 1000 ms.
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
        assertArrayEquals(new long[]{1000, 1000}, notification.vibrate);
        // getSavedIntent reads back the Intent wrapped inside the PendingIntent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ProfileActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void soundAndVibrationFollowTheSettings() {
        AppHost.grantStorage();
        AppHost.signIn();
        PreferenceManager preferences = new PreferenceManager(app());
        // Both toggles are off before delivery. The notification must then have no sound Uri, no
        // vibration pattern and no DEFAULT_SOUND bit, so the system default cannot add sound back.
        preferences.setNotificationSoundStatus(false);
        preferences.setNotificationVibrationStatus(false);
        deliver(message("message", "quiet"));

        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertNull(notification.sound);
        assertNull(notification.vibrate);
        assertEquals(0, notification.defaults & Notification.DEFAULT_SOUND);
    }

    @Test
    public void nothingIsPostedWithNotificationsOffOrSignedOut() {
        // No sign-in has happened yet, so the service must drop this message.
        deliver(message("message", "signed out"));
        assertEquals(0, shadowOf(notifications()).size());

        AppHost.grantStorage();
        AppHost.signIn();
        // One click turns the switch off as a user would, since it starts checked, instead of
        // writing the preference directly.
        AppHost.start(new Intent(app(), SettingsActivity.class))
                .<CompoundButton>findViewById(R.id.switch_notification).performClick();
        deliver(message("message", "switched off"));
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void theParserKeepsAnEarlierValueWhenAKeyIsMissing() {
        NotificationDataParser parser = new NotificationDataParser(app());
        // The second message has no action key, yet the same parser returns settings from the
        // first. Parser state therefore outlives a single message, and a reused parser can leak an
        // old action into a new notification.
        parser.parse(message("message", "first", "action", "settings"));
        NotificationDataModel second = parser.parse(message("message", "second"));
        assertEquals(Arrays.asList("second", "settings"), Arrays.asList(second.getMessage(), second.getAction()));
    }
}
