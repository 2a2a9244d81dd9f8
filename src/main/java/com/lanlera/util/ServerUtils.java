package com.lanlera.util;

import android.content.Context;

import com.lanlera.sql.db.DatabaseHelper;

/**
 * The app's local database (xjb.db) that the trace and location services work on.
 */
public class ServerUtils {
    private static DatabaseHelper databaseHelper;

    /**
     * Opens xjb.db through the services' own DatabaseHelper, creating the file when it is missing,
     * so the tables that XjbDaoManager just made are there for the services. One helper serves
     * every call.
     */
    public static synchronized void createDB(Context context) {
        if (databaseHelper == null) {
            databaseHelper = new DatabaseHelper(context.getApplicationContext());
        }
        databaseHelper.getSQLiteDatabase();
    }
}
