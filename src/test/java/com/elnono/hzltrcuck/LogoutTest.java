/*
 * Checks logging out from the home screen's button and from the settings screen, each after a
 * confirmation. On yes, the stored session is cleared, the server receives the push token and the
 * app restarts at the login screen in a new task. On no, everything stays as it was. answer
 * presses a button on the newest alert dialog, and assertLoggedOut checks both the local state and
 * the server state.
 */
package com.elnono.hzltrcuck;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.elnono.hzltrcuck.prefrences.PreferenceManager;
import com.elnono.hzltrcuck.view.activity.LoginActivity;
import com.elnono.hzltrcuck.view.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.elnono.hzltrcuck.AppHost.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5: logging out from the home screen and from the settings, after a confirmation. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Keeps the looper running until the clicked dialog has closed.
        AppHost.waitFor(() -> !dialog.isShowing());
    }

    private static void assertLoggedOut(String token) {
        Intent login = AppHost.nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Each flag is tested by its bit, since the intent may carry other flags as well.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        PreferenceManager preferences = new PreferenceManager(app());
        assertFalse(preferences.isPreferenceSaved());
        assertNull(preferences.getAuthKey());
        // The server records the logout asynchronously, so the test waits for it before comparing
        // tokens.
        AppHost.waitFor(() -> AppHost.server().logoutToken(AppHost.USER_ID) != null);
        assertEquals(token, AppHost.server().logoutToken(AppHost.USER_ID));
        // With no auth key left for this user, the server has ended the session.
        assertNull(AppHost.server().authKey(AppHost.USER_ID));
    }

    @Test
    public void yesOnTheHomeScreenLogsOut() {
        AppHost.grantStorage();
        Activity main = AppHost.signIn();
        // Read before logging out, so the token the server receives can be compared with it.
        String token = AppHost.pushToken();
        main.findViewById(R.id.img_notification).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertLoggedOut(token);
    }

    @Test
    public void yesInTheSettingsLogsOut() {
        AppHost.grantStorage();
        Activity main = AppHost.signIn();
        String token = AppHost.pushToken();
        main.findViewById(R.id.img_settings).performClick();
        Activity settings = AppHost.start(AppHost.nextStarted());
        assertTrue(settings instanceof SettingsActivity);
        settings.findViewById(R.id.ll_logout).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertLoggedOut(token);
    }

    @Test
    public void noChangesNothing() {
        AppHost.grantStorage();
        Activity main = AppHost.signIn();
        main.findViewById(R.id.img_notification).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Gives any stray logout request time to reach the server before the checks.
        AppHost.settle();
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(new PreferenceManager(app()).isPreferenceSaved());
        // The stored key still matches the server's, so neither side dropped the session.
        assertEquals(AppHost.server().authKey(AppHost.USER_ID), new PreferenceManager(app()).getAuthKey());
    }
}
