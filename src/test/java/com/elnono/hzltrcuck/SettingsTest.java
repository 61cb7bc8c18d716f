/*
 * Walks the settings screen opened from the home screen's settings icon. It checks the title and
 * that all three switches start on, then that clicking two switches writes the matching
 * preferences. It also checks that the profile row starts ProfileActivity and the home button
 * finishes the screen, and that a fresh start shows the saved switch states.
 */
package com.elnono.hzltrcuck;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.elnono.hzltrcuck.prefrences.PreferenceManager;
import com.elnono.hzltrcuck.view.activity.ProfileActivity;
import com.elnono.hzltrcuck.view.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.elnono.hzltrcuck.AppHost.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6: the settings screen, its profile entry and the notification switches. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsKeepTheSwitchesOpenTheProfileAndGoBackUp() {
        AppHost.grantStorage();
        Activity main = AppHost.signIn();
        main.findViewById(R.id.img_settings).performClick();
        // nextStarted returns the intent the click asked for. The screen is then started from it
        // by hand, and the same intent is reused for the restart at the end.
        Intent intent = AppHost.nextStarted();
        SettingsActivity settings = (SettingsActivity) AppHost.start(intent);
        assertEquals("Settings", settings.getSupportActionBar().getTitle());

        CompoundButton notification = settings.findViewById(R.id.switch_notification);
        CompoundButton sound = settings.findViewById(R.id.switch_sound);
        CompoundButton vibration = settings.findViewById(R.id.switch_vibration);
        // On a fresh install all three switches are on.
        assertTrue(notification.isChecked() && sound.isChecked() && vibration.isChecked());
        notification.performClick();
        vibration.performClick();
        PreferenceManager preferences = new PreferenceManager(app());
        assertFalse(preferences.isNotificationEnable());
        // Sound stays on after the main switch is turned off. The three values are stored
        // independently, and turning off notifications does not change the other two.
        assertTrue(preferences.isNotificationSoundEnable());
        assertFalse(preferences.isNotificationVibrationEnable());

        settings.findViewById(R.id.ll_profile).performClick();
        assertEquals(ProfileActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // The action bar's up arrow has id android.R.id.home, and selecting it must finish the
        // activity.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());

        // A new instance started from the same intent reads the switches back from preferences:
        // off, on, off.
        Activity again = AppHost.start(intent);
        assertFalse(((CompoundButton) again.findViewById(R.id.switch_notification)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_sound)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.switch_vibration)).isChecked());
    }
}
