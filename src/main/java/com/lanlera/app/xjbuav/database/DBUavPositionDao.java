/*
 * Maps DBUavPosition objects to the DBUAV_POSITION table through greenDAO's AbstractDao, with the
 * text serial number as primary key. bindValues writes the four fields in column order, and
 * readEntity and readKey read them back from a cursor at a column offset. The caller supplies the
 * key, so updateKeyAfterInsert ignores the SQLite rowid. A second plain insert with the same
 * serial number violates the key, so keeping one row per aircraft takes a replacing insert or an
 * update.
 */
package com.lanlera.app.xjbuav.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DBUAV_POSITION".
 * Keyed by the aircraft serial number, so each new position replaces the last one.
*/
public class DBUavPositionDao extends AbstractDao<DBUavPosition, String> {

    public static final String TABLENAME = "DBUAV_POSITION";

    /**
     * Properties of entity DBUavPosition.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 give the cursor column, read at offset plus the ordinal, and the bind
         * position, which is ordinal plus one.
         */
        public final static Property UavSerNo = new Property(0, String.class, "uavSerNo", true, "UAV_SER_NO");
        public final static Property LastTime = new Property(1, String.class, "lastTime", false, "LAST_TIME");
        public final static Property Latitude = new Property(2, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(3, double.class, "longitude", false, "LONGITUDE");
    }


    public DBUavPositionDao(DaoConfig config) {
        super(config);
    }
    
    public DBUavPositionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UAV_SER_NO rejects NULL, so an entity without a serial number fails on insert; LAST_TIME
        // is the only column that may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DBUAV_POSITION\" (" + //
                "\"UAV_SER_NO\" TEXT PRIMARY KEY NOT NULL," + // 0: uavSerNo
                "\"LAST_TIME\" TEXT," + // 1: lastTime
                "\"LATITUDE\" REAL NOT NULL," + // 2: latitude
                "\"LONGITUDE\" REAL NOT NULL);"); // 3: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBUAV_POSITION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBUavPosition entity) {
        // Clearing resets every parameter to NULL, so a null serial number or time reaches SQLite
        // as NULL rather than as a value bound for an earlier entity.
        stmt.clearBindings();
 
        String uavSerNo = entity.getUavSerNo();
        if (uavSerNo != null) {
            stmt.bindString(1, uavSerNo);
        }
 
        String lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindString(2, lastTime);
        }
        // The coordinates are primitives and are always bound; one that was never set is written
        // as 0.0.
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBUavPosition entity) {
        stmt.clearBindings();
 
        String uavSerNo = entity.getUavSerNo();
        if (uavSerNo != null) {
            stmt.bindString(1, uavSerNo);
        }
 
        String lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindString(2, lastTime);
        }
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DBUavPosition readEntity(Cursor cursor, int offset) {
        // Latitude and longitude are read without a null check because their columns are NOT NULL;
        // only the two text columns can come back null.
        DBUavPosition entity = new DBUavPosition( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uavSerNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lastTime
            cursor.getDouble(offset + 2), // latitude
            cursor.getDouble(offset + 3) // longitude
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBUavPosition entity, int offset) {
        entity.setUavSerNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DBUavPosition entity, long rowId) {
        // The serial number is the key, so the rowid SQLite assigned is not used and the entity is
        // left unchanged.
        return entity.getUavSerNo();
    }
    
    @Override
    public String getKey(DBUavPosition entity) {
        if(entity != null) {
            return entity.getUavSerNo();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBUavPosition entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getUavSerNo() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
