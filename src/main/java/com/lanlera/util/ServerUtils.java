package com.lanlera.util;

import android.content.Context;

import com.lanlera.sql.db.DatabaseHelper;

/**
 * The app's local database (xjb.db) that the trace and location services work on.
 */
public class ServerUtils {
    /**
     * Opens xjb.db through the services' own DatabaseHelper, creating the file when it is missing,
     * so the tables that XjbDaoManager just made are there for the services.
     */
    public static void createDB(Context context) {
        new DatabaseHelper(context).getSQLiteDatabase();
    }
}
