/*
 * Two PreferenceManager objects over the same application see one store. The test writes through
 * one and reads through the other. It checks that the three notification toggles default to on,
 * and that logout clears the session values and resets the sound toggle.
 */
package com.elnono.hzltrcuck.utils;

import com.elnono.hzltrcuck.prefrences.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PreferenceManagerTest {

    @Test
    public void togglesDefaultOnAndLogoutClearsWhatAnyInstanceWrote() {
        PreferenceManager writer = new PreferenceManager(RuntimeEnvironment.getApplication());
        PreferenceManager reader = new PreferenceManager(RuntimeEnvironment.getApplication());
        assertTrue(reader.isNotificationEnable());
        assertTrue(reader.isNotificationSoundEnable());
        assertTrue(reader.isNotificationVibrationEnable());

        writer.setPreference(true);
        writer.setAuthKey("key");
        writer.setUserId("9876500001");
        writer.setNotificationSoundStatus(false);
        // The reader sees each value straight after the writer's setter with no reload, so writes
        // are visible across instances at once.
        assertTrue(reader.isPreferenceSaved());
        assertEquals("key", reader.getAuthKey());
        assertEquals("9876500001", reader.getUserId());
        assertFalse(reader.isNotificationSoundEnable());

        // After logout the sound toggle reads true again, its default, so logout clears the
        // toggles as well as the session values.
        writer.logout();
        assertFalse(reader.isPreferenceSaved());
        assertNull(reader.getAuthKey());
        assertNull(reader.getUserId());
        assertTrue(reader.isNotificationSoundEnable());
    }
}
