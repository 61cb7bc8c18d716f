/*
 * Drives ProfileActivity through the AppHost helpers and reads every result back from views,
 * PreferenceManager, UserTable and the log. The first test signs in and waits for the screen to
 * fill. It checks the single cached UserTable row, then spoils the auth key and restarts the
 * screen to show that the same values survive a refused fetch. The second test checks that a
 * screen view and two failing UserTable writes reach the Tracker, whose hits appear in ShadowLog
 * under the tag Tracker.
 */
package com.elnono.hzltrcuck;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.TextView;

import com.elnono.hzltrcuck.database.DatabaseHelper;
import com.elnono.hzltrcuck.database.tables.UserTable;
import com.elnono.hzltrcuck.prefrences.PreferenceManager;
import com.elnono.hzltrcuck.view.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static com.elnono.hzltrcuck.AppHost.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J7 and J10: the profile from the server, kept in UserTable, and the analytics hits. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no view with that id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The employee id field and the stored user id must both equal AppHost.USER_ID, so the screen
     * shows the same id that sign-in saved.
     */
    private static void assertShowsTheUser(Activity profile) {
        assertEquals("Ravi Kumar", text(profile, R.id.txt_header_emp_name));
        assertEquals(AppHost.USER_ID, text(profile, R.id.txt_employee_id));
        assertEquals("9812345601", text(profile, R.id.txt_mobile_number));
        assertEquals(AppHost.USER_ID, new PreferenceManager(app()).getUserId());
        assertEquals("ravi.kumar@example.com", text(profile, R.id.txt_email_id));
        assertEquals("Male", text(profile, R.id.txt_gender));
    }

    /**
     * True when any message logged under the tag Tracker contains the fragment. Matching is by
     * substring, so one hit can satisfy several checks.
     */
    private static boolean logged(String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            if (item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theProfileIsFetchedStoredAndShownAndARefusalShowsTheStoredRow() {
        AppHost.grantStorage();
        AppHost.signIn();
        Intent intent = new Intent(app(), ProfileActivity.class);
        Activity profile = AppHost.start(intent);
        // The profile fills in asynchronously. Waiting until the header name is non-empty keeps
        // the assertions from running on an empty screen.
        AppHost.waitFor(() -> text(profile, R.id.txt_header_emp_name).length() > 0);
        assertShowsTheUser(profile);
        // After the fetch the profile is cached as exactly one UserTable row.
        assertEquals(1, UserTable.count(DatabaseHelper.getInstance(app())));

        // A stale auth key makes the next fetch be refused, so the second screen can only show
        // what was already stored.
        new PreferenceManager(app()).setAuthKey("stale");
        Activity again = AppHost.start(intent);
        // Lets pending work, including the refused request, run out before the checks. The count
        // staying 1 shows the refusal neither cleared nor duplicated the row.
        AppHost.settle();
        assertShowsTheUser(again);
        assertEquals(1, UserTable.count(DatabaseHelper.getInstance(app())));
    }

    @Test
    public void theScreenViewAndUserTableFailuresGoThroughTheDefaultTracker() {
        AppHost.start(new Intent(app(), ProfileActivity.class));
        // Tracker logs trackingId + " screen=" + screenName + " " + hit. With the screen name
        // ProfileActivity and a hit map holding only type=screenview, that gives this exact
        // substring.
        assertTrue(logged("screen=ProfileActivity {type=screenview}"));

        // getWritableDatabase always throws, so each UserTable update fails before touching data.
        // onCreate and onUpgrade stay empty because no database is ever opened.
        SQLiteOpenHelper broken = new SQLiteOpenHelper(app(), "broken", null, 1) {
            @Override
            public SQLiteDatabase getWritableDatabase() {
                throw new SQLiteException("disk full");
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        UserTable.updateMobileNo("9876500009", broken);
        UserTable.updateImageUrl("http://127.0.0.1/photo.png", broken);
        // Exactly two messages contain the exception text, one per failed update, so each failure
        // is reported once and not twice.
        assertEquals(2, ShadowLog.getLogsForTag("Tracker").stream().filter(item -> item.msg.contains("disk full")).count());
    }
}
