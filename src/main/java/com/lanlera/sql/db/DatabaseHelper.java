/*
 * Opens the SQLite file xjb.db at schema version 4 and hands out one cached writable connection
 * per helper instance, which the operator classes wrap for table access.
 */
package com.lanlera.sql.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper
{
    public static final String DB_NAME = "xjb.db";
    public static final int DB_VERSION = 4;
    
    private SQLiteDatabase database = null;
    
    public DatabaseHelper(Context context)
    {
        super(context, DB_NAME, null, DB_VERSION);
    }
    
    @Override
    public void onCreate(SQLiteDatabase db)
    {

    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    
    }
    
    @Override
    public void onOpen(SQLiteDatabase db)
    {
        super.onOpen(db);
    }
    
    /**
     * Reuses the cached connection only while it is open and writable; otherwise
     * getWritableDatabase reopens it and replaces the cache.
     */
    public SQLiteDatabase getSQLiteDatabase()
    {
        if (database != null)
        {
            if (database.isOpen() && !database.isReadOnly())
            {
                return database;
            }
        }
        database = this.getWritableDatabase();
        return database;
    }
}
