/*
 * Opens the app's SQLite file through one lazily built helper. onCreate builds the user table when
 * the file is first made, and onUpgrade drops and rebuilds it whenever DATABASE_VERSION rises.
 */
package com.elnono.hzltrcuck.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elnono.hzltrcuck.database.tables.UserTable;

/**
 * The app's one database, shared by every screen.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "HzlTruck.db";
    /**
     * Raising this number makes SQLiteOpenHelper run onUpgrade on the next open, which discards
     * every stored user row.
     */
    private static final int DATABASE_VERSION = 1;

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        // The application context, so no screen is held after it closes.
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        UserTable.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table only caches the profile, which the next profile request fills again.
        db.execSQL("DROP TABLE IF EXISTS " + UserTable.TABLE_NAME);
        // Rebuilding through onCreate keeps the fresh schema and the upgraded schema the same.
        onCreate(db);
    }
}
