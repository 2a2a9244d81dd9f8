/*
 * Sets up the greenDAO layer for this app's SQLite schema. Static helpers create or drop the
 * tables of all 17 DAOs. The constructors register each DAO class so the base class builds its
 * configuration, and newSession hands those configurations to a DaoSession. The nested helpers
 * open the database file and either create the tables on first open or drop and recreate them when
 * the version changes. The usual order is helper, then writable Database, then DaoMaster, then
 * session, which newDevSession does in one call.
 */
package com.lanlera.app.xjbuav.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Version stored in the database file. Raising it makes the open helper call onUpgrade on the
     * next open; for example, a file at version 3 opened against this 4 triggers onUpgrade(db, 3,
     * 4).
     */
    public static final int SCHEMA_VERSION = 4;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false each DAO issues a plain create statement, so this fails with an
        // SQLite error if any of these tables already exists.
        DBOutMediaDao.createTable(db, ifNotExists);
        DBPartBeanDao.createTable(db, ifNotExists);
        DBTowerSortDao.createTable(db, ifNotExists);
        DBUavPositionDao.createTable(db, ifNotExists);
        FlightOpRecordDao.createTable(db, ifNotExists);
        FlightOpfileDao.createTable(db, ifNotExists);
        FlightUploadRecordDataDao.createTable(db, ifNotExists);
        HistoryFlyPathDao.createTable(db, ifNotExists);
        PatrolTowerDataDao.createTable(db, ifNotExists);
        ProjectMediaDao.createTable(db, ifNotExists);
        ProjectStatusDao.createTable(db, ifNotExists);
        UavInspectTowerPartsDao.createTable(db, ifNotExists);
        UavInspectTowerTypeDao.createTable(db, ifNotExists);
        UavTourTowerDao.createTable(db, ifNotExists);
        UavTourTowerPartsDao.createTable(db, ifNotExists);
        YDXJ_DANGERDao.createTable(db, ifNotExists);
        YDXJ_FLIGHT_FILEDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true a missing table is skipped, so this also works on a partly built
        // schema; every row in these tables is lost.
        DBOutMediaDao.dropTable(db, ifExists);
        DBPartBeanDao.dropTable(db, ifExists);
        DBTowerSortDao.dropTable(db, ifExists);
        DBUavPositionDao.dropTable(db, ifExists);
        FlightOpRecordDao.dropTable(db, ifExists);
        FlightOpfileDao.dropTable(db, ifExists);
        FlightUploadRecordDataDao.dropTable(db, ifExists);
        HistoryFlyPathDao.dropTable(db, ifExists);
        PatrolTowerDataDao.dropTable(db, ifExists);
        ProjectMediaDao.dropTable(db, ifExists);
        ProjectStatusDao.dropTable(db, ifExists);
        UavInspectTowerPartsDao.dropTable(db, ifExists);
        UavInspectTowerTypeDao.dropTable(db, ifExists);
        UavTourTowerDao.dropTable(db, ifExists);
        UavTourTowerPartsDao.dropTable(db, ifExists);
        YDXJ_DANGERDao.dropTable(db, ifExists);
        YDXJ_FLIGHT_FILEDao.dropTable(db, ifExists);
    }

    /**
     * Opens or creates the named database through DevOpenHelper, so a stored version other than
     * SCHEMA_VERSION wipes all data instead of migrating it. Each call builds a new helper and a
     * new DaoMaster.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the platform SQLiteDatabase in greenDAO's Database interface and delegates to the
     * constructor below.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registration reads the DAO class's table metadata into a DaoConfig kept in
        // daoConfigMap. DaoSession looks up every DAO in that map, so a DAO left out here makes
        // session construction fail.
        super(db, SCHEMA_VERSION);
        registerDaoClass(DBOutMediaDao.class);
        registerDaoClass(DBPartBeanDao.class);
        registerDaoClass(DBTowerSortDao.class);
        registerDaoClass(DBUavPositionDao.class);
        registerDaoClass(FlightOpRecordDao.class);
        registerDaoClass(FlightOpfileDao.class);
        registerDaoClass(FlightUploadRecordDataDao.class);
        registerDaoClass(HistoryFlyPathDao.class);
        registerDaoClass(PatrolTowerDataDao.class);
        registerDaoClass(ProjectMediaDao.class);
        registerDaoClass(ProjectStatusDao.class);
        registerDaoClass(UavInspectTowerPartsDao.class);
        registerDaoClass(UavInspectTowerTypeDao.class);
        registerDaoClass(UavTourTowerDao.class);
        registerDaoClass(UavTourTowerPartsDao.class);
        registerDaoClass(YDXJ_DANGERDao.class);
        registerDaoClass(YDXJ_FLIGHT_FILEDao.class);
    }

    /**
     * Uses the Session identity scope: within the returned session, loading the same key twice
     * yields the same entity object until DaoSession.clear is called.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the caching mode; for example, IdentityScopeType.None makes each load
     * build a fresh object.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs for a database that has no stored version yet. No tables exist at that point,
            // so ifNotExists false is enough.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Example: stored version 3 and SCHEMA_VERSION 4 drop all 17 tables and recreate them
            // empty; no data is carried across.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // Recreating right after the drop ensures the database has the current tables once
            // opening finishes.
            onCreate(db);
        }
    }

}
