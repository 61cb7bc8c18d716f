/*
 * Stores the signed-in user's profile in one SQLite table and offers static helpers to create the
 * table, insert a profile, read one back, change the mobile number or image URL, delete every row
 * and count rows. Each helper takes the caller's SQLiteOpenHelper and opens a database itself;
 * only insertData closes it. onCreate must have run on the database before any other helper, or
 * their SQL fails because the table does not exist. The updates carry no WHERE clause, so they act
 * on every row, which suits a table meant to hold a single profile.
 */
package com.elnono.hzltrcuck.database.tables;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elnono.hzltrcuck.response.model.UserProfileResponseModel;
import com.elnono.hzltrcuck.utils.LogUtility;
import com.elnono.hzltrcuck.utils.MyAnalytics;

public class UserTable {

    public static final String TABLE_NAME = "UserTable";

    private static final String FIELD_ID = "Id";
    private static final String FIELD_USER_IMAGE = "UserImage";
    private static final String FIELD_NAME = "Name";
    private static final String FIELD_MOBILE_NO = "MobileNumber";
    private static final String FIELD_GENDER = "Gender";
    private static final String FIELD_EMAIL = "Email";
    private static final String FIELD_ZONE_NAME = "Zone";
    private static final String FIELD_UNIT_NAME = "Unit";
    private static final String FIELD_AREA_NAME = "Area";
    private static final String FIELD_DESIGNATION_NAME = "Designation";

    /**
     * Id is the only column that is not TEXT; AUTOINCREMENT keeps ids from being reused even after
     * clearTable deletes every row.
     */
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (" +
            FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ," +
            FIELD_USER_IMAGE + " TEXT ," +
            FIELD_NAME + " TEXT ," +
            FIELD_MOBILE_NO + " TEXT ," +
            FIELD_GENDER + " TEXT ," +
            FIELD_EMAIL + " TEXT ," +
            FIELD_ZONE_NAME + " TEXT ," +
            FIELD_UNIT_NAME + " TEXT ," +
            FIELD_AREA_NAME + " TEXT ," +
            FIELD_DESIGNATION_NAME + " TEXT " +
            " )";

    public static void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE);
    }

    /**
     * Adds a new row without removing old ones, so calling it twice leaves two profiles and
     * getUserData keeps returning the first. Any exception, including the one a null model causes,
     * is printed and swallowed, and the database is closed in finally whether or not the insert
     * worked.
     */
    public static void insertData(UserProfileResponseModel model, SQLiteOpenHelper mDb) {
        SQLiteDatabase db = null;
        try {
            db = mDb.getWritableDatabase();

            ContentValues values = new ContentValues();
            // The image column starts as an empty string; updateImageUrl is the only helper here
            // that sets it to something else.
            values.put(FIELD_USER_IMAGE, "");
            values.put(FIELD_NAME, model.getEmployee_Name());
            values.put(FIELD_MOBILE_NO, model.getMobile_Number());
            values.put(FIELD_GENDER, model.getGender());
            values.put(FIELD_EMAIL, model.getEmail_ID());
            values.put(FIELD_ZONE_NAME, model.getZone_Name());
            values.put(FIELD_UNIT_NAME, model.getUnit_Name());
            values.put(FIELD_AREA_NAME, model.getArea_Name());
            values.put(FIELD_DESIGNATION_NAME, model.getDesignation_Name());

            // insert returns the new row id, or -1 if SQLite rejected the row, and that value is
            // only logged.
            long cnt = db.insert(TABLE_NAME, null, values);
            LogUtility.printDebugMsg("Count : " + cnt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Returns null when the table is empty; otherwise it builds a model from the first row the
     * SELECT returns. Each column is read by name, so column order does not matter. Exceptions
     * from opening or querying are not caught here.
     */
    public static UserProfileResponseModel getUserData(SQLiteOpenHelper mDb) {
        SQLiteDatabase db = mDb.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_NAME;
        Cursor cursor = db.rawQuery(query, null);
        UserProfileResponseModel model = null;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String pemImage = cursor.getString(cursor.getColumnIndex(FIELD_USER_IMAGE));
            String pemName = cursor.getString(cursor.getColumnIndex(FIELD_NAME));
            String pemMobileNumber = cursor.getString(cursor.getColumnIndex(FIELD_MOBILE_NO));
            String pemGender = cursor.getString(cursor.getColumnIndex(FIELD_GENDER));
            String pemEmail = cursor.getString(cursor.getColumnIndex(FIELD_EMAIL));
            String pemZone = cursor.getString(cursor.getColumnIndex(FIELD_ZONE_NAME));
            String pemUnit = cursor.getString(cursor.getColumnIndex(FIELD_UNIT_NAME));
            String pemArea = cursor.getString(cursor.getColumnIndex(FIELD_AREA_NAME));
            String pemDesg = cursor.getString(cursor.getColumnIndex(FIELD_DESIGNATION_NAME));

            model = new UserProfileResponseModel();

            model.setUserImage(pemImage);
            model.setEmployee_Name(pemName);
            model.setMobile_Number(pemMobileNumber);
            model.setGender(pemGender);
            model.setEmail_ID(pemEmail);
            model.setZone_Name(pemZone);
            model.setUnit_Name(pemUnit);
            model.setArea_Name(pemArea);
            model.setDesignation_Name(pemDesg);
        }
        cursor.close();
        return model;
    }

    public static void updateMobileNo(String number, SQLiteOpenHelper mDb) {
        try {
            SQLiteDatabase db = mDb.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(FIELD_MOBILE_NO, number);

            // A null where clause and null arguments update every row; failures are printed and
            // sent to MyAnalytics instead of being thrown.
            db.update(TABLE_NAME, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            MyAnalytics.trackException(e);
        }
    }

    public static void updateImageUrl(String imaUrl, SQLiteOpenHelper mDb) {
        try {
            SQLiteDatabase db = mDb.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(FIELD_USER_IMAGE, imaUrl);

            db.update(TABLE_NAME, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            MyAnalytics.trackException(e);
        }
    }

    /**
     * Removes all rows but keeps the table; unlike the update helpers, exceptions propagate to the
     * caller.
     */
    public static void clearTable(SQLiteOpenHelper mDb) {
        String sql = "DELETE FROM " + TABLE_NAME;
        SQLiteDatabase db = mDb.getWritableDatabase();
        db.execSQL(sql);
    }

    /**
     * Counts by loading every row and reading the cursor size, which gives 0 for an empty table.
     */
    public static int count(SQLiteOpenHelper mDb) {
        String query = "SELECT * FROM " + TABLE_NAME;
        SQLiteDatabase db = mDb.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        int count = 0;
        if (cursor != null && cursor.getCount() > 0) {
            count = cursor.getCount();
        }
        if (cursor != null) {
            cursor.close();
        }
        return count;
    }
}
