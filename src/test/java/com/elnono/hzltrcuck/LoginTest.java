/*
 * Checks the login screen against the local server. Good credentials store the session and open
 * the home screen in a fresh task. A wrong password and a missing network each show their own
 * message, leave the user on the login screen and save nothing.
 */
package com.elnono.hzltrcuck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.elnono.hzltrcuck.prefrences.PreferenceManager;
import com.elnono.hzltrcuck.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.elnono.hzltrcuck.AppHost.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: logging in against the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginStoresTheSessionAndOpensMainWithTheTaskCleared() {
        Activity login = AppHost.launch();
        AppHost.type(login, R.id.edt_login_id, AppHost.USER_NAME);
        AppHost.type(login, R.id.edt_password, AppHost.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();

        Intent main = AppHost.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Exactly these two flags are set, so the login screen is removed and back cannot return
        // to it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
        PreferenceManager preferences = new PreferenceManager(app());
        assertTrue(preferences.isPreferenceSaved());
        // The stored key must be the one the server issued for this user.
        assertEquals(AppHost.server().authKey(AppHost.USER_ID), preferences.getAuthKey());
        assertEquals(AppHost.USER_ID, preferences.getUserId());
        // The auto id from the server's reply is stored as it came; for this account it is "101".
        assertEquals("101", preferences.getAutoId());
    }

    @Test
    public void refusalAndOfflineShowTheirMessageAndStay() {
        Activity login = AppHost.launch();
        AppHost.type(login, R.id.edt_login_id, AppHost.USER_NAME);
        AppHost.type(login, R.id.edt_password, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        // The refusal comes back from the server, so the test waits for the toast.
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid login id or password", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app reports that it is offline, and the request count below
        // shows it sent nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int requests = AppHost.server().requestCount();
        AppHost.type(login, R.id.edt_password, AppHost.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // settle waits long enough that a request sent anyway would have been counted.
        AppHost.settle();
        assertEquals(app().getString(R.string.internet_not_available), ShadowToast.getTextOfLatestToast());
        assertEquals(requests, AppHost.server().requestCount());

        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(new PreferenceManager(app()).isPreferenceSaved());
    }
}
