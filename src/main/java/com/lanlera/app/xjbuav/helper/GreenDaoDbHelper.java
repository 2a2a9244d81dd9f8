package com.lanlera.app.xjbuav.helper;

import android.content.Context;

import com.lanlera.app.xjbuav.database.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens uav.db. Unlike DaoMaster.DevOpenHelper, an upgrade keeps the stored rows: it only creates
 * the tables that the older schema lacks.
 */
public class GreenDaoDbHelper extends DaoMaster.OpenHelper {

    public GreenDaoDbHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
