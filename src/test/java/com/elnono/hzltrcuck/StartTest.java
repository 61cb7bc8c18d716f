/*
 * Launches the app as the launcher would and checks the login form. The button is disabled and
 * grey while either the login id or the password is empty, becomes enabled and white once both
 * hold text, and is disabled again when one is cleared.
 */
package com.elnono.hzltrcuck;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elnono.hzltrcuck.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app's start: the launcher intent of the manifest opens the login screen. Run alone, it
 * prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensLoginWithButtonEnabledOnlyWhenBothFieldsHoldText() {
        Activity activity = AppHost.launch();
        assertTrue(activity instanceof LoginActivity);

        EditText loginId = activity.findViewById(R.id.edt_login_id);
        EditText password = activity.findViewById(R.id.edt_password);
        Button login = activity.findViewById(R.id.btn_login);
        // Writes the app name, both field values and the button's label and state to standard
        // output. It has no effect on the assertions.
        System.out.println("Started " + activity.getClass().getSimpleName() + ": "
                + ((TextView) activity.findViewById(R.id.txt_app_name)).getText()
                + " | login id [" + loginId.getText() + "] | password [" + password.getText()
                + "] | button \"" + login.getText() + "\" enabled=" + login.isEnabled());

        assertFalse(login.isEnabled());
        assertEquals(Color.GRAY, login.getCurrentTextColor());
        // setText alone, without focus or typing, updates the button, so its state follows the
        // field text itself.
        loginId.setText("9000000001");
        assertFalse(login.isEnabled());
        password.setText("secret");
        assertTrue(login.isEnabled());
        assertEquals(Color.WHITE, login.getCurrentTextColor());
        // Clearing one field after both were filled disables the button again, so the check runs
        // on every change and not only the first.
        loginId.setText("");
        assertFalse(login.isEnabled());
    }
}
