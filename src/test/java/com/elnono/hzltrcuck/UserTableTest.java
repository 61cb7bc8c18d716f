/*
 * Checks UserTable's static helpers against the DatabaseHelper instance. Clearing leaves no row,
 * and getUserData then gives null. Clearing and then inserting keeps exactly one row, and the
 * mobile and image updates change only their own columns.
 */
package com.elnono.hzltrcuck;

import com.elnono.hzltrcuck.database.DatabaseHelper;
import com.elnono.hzltrcuck.database.tables.UserTable;
import com.elnono.hzltrcuck.response.model.UserProfileResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.elnono.hzltrcuck.AppHost.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The one-row profile cache that ProfileActivity rests on. */
@RunWith(RobolectricTestRunner.class)
public class UserTableTest {

    /**
     * Gender is fixed so the final check can show that updates leave columns they don't name
     * untouched.
     */
    private static UserProfileResponseModel user(String name, String mobile) {
        UserProfileResponseModel model = new UserProfileResponseModel();
        model.setEmployee_Name(name);
        model.setMobile_Number(mobile);
        model.setGender("Female");
        return model;
    }

    @Test
    public void clearThenInsertKeepsOneRowAndUpdatesChangeIt() {
        DatabaseHelper db = DatabaseHelper.getInstance(app());
        // Starts from an empty table so the counts below are exact.
        UserTable.clearTable(db);
        assertEquals(0, UserTable.count(db));
        assertNull(UserTable.getUserData(db));

        UserTable.insertData(user("Sita Devi", "9876500002"), db);
        // Clearing before inserting is what keeps a single row. The name check below confirms the
        // first user's row is gone.
        UserTable.clearTable(db);
        UserTable.insertData(user("Ravi Kumar", "9876500001"), db);
        assertEquals(1, UserTable.count(db));
        assertEquals("Ravi Kumar", UserTable.getUserData(db).getEmployee_Name());

        // Neither update takes a key, so each changes the single row. The count of 1 afterwards
        // shows they update rather than insert.
        UserTable.updateMobileNo("9876500009", db);
        UserTable.updateImageUrl("http://127.0.0.1/photo.png", db);
        assertEquals("9876500009", UserTable.getUserData(db).getMobile_Number());
        assertEquals("http://127.0.0.1/photo.png", UserTable.getUserData(db).getUserImage());
        assertEquals("Female", UserTable.getUserData(db).getGender());
        assertEquals(1, UserTable.count(db));
    }
}
