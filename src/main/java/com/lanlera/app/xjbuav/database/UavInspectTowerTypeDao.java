/*
 * Maps UavInspectTowerType objects to rows of uav_inspect_tower_type for greenDAO's AbstractDao.
 * The three text columns ID, TOWER_ID and IS_SHOW keep one order across Properties, the CREATE
 * statement, bind indexes 1 to 3 and cursor offsets 0 to 2. Every field is a string that is bound
 * only when non-null and read back as null from a NULL column. The key is the entity's own ID
 * string, so the SQLite rowid never becomes the key.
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
 * DAO for table "uav_inspect_tower_type".
 * Keyed by the string ID that the app assigns itself.
*/
public class UavInspectTowerTypeDao extends AbstractDao<UavInspectTowerType, String> {

    /**
     * The literal is repeated in createTable and dropTable, so all three must stay equal.
     */
    public static final String TABLENAME = "uav_inspect_tower_type";

    /**
     * Properties of entity UavInspectTowerType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property ID = new Property(0, String.class, "ID", true, "ID");
        public final static Property TOWER_ID = new Property(1, String.class, "TOWER_ID", false, "TOWER_ID");
        /**
         * Declared as String here, and its column is TEXT, not the INTEGER flag used for the parts
         * table.
         */
        public final static Property IS_SHOW = new Property(2, String.class, "IS_SHOW", false, "IS_SHOW");
    }


    public UavInspectTowerTypeDao(DaoConfig config) {
        super(config);
    }
    
    public UavInspectTowerTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false this is a plain CREATE TABLE, which fails if the table already
        // exists. ID is NOT NULL, so a row needs a key set by the app.
        db.execSQL("CREATE TABLE " + constraint + "\"uav_inspect_tower_type\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: ID
                "\"TOWER_ID\" TEXT," + // 1: TOWER_ID
                "\"IS_SHOW\" TEXT);"); // 2: IS_SHOW
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"uav_inspect_tower_type\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UavInspectTowerType entity) {
        // Clearing first keeps values from a previous entity off this reused statement, so a null
        // field is stored as NULL.
        stmt.clearBindings();
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(1, ID);
        }
 
        String TOWER_ID = entity.getTOWER_ID();
        if (TOWER_ID != null) {
            stmt.bindString(2, TOWER_ID);
        }
 
        String IS_SHOW = entity.getIS_SHOW();
        if (IS_SHOW != null) {
            stmt.bindString(3, IS_SHOW);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UavInspectTowerType entity) {
        stmt.clearBindings();
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(1, ID);
        }
 
        String TOWER_ID = entity.getTOWER_ID();
        if (TOWER_ID != null) {
            stmt.bindString(2, TOWER_ID);
        }
 
        String IS_SHOW = entity.getIS_SHOW();
        if (IS_SHOW != null) {
            stmt.bindString(3, IS_SHOW);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Column offset+0 holds ID; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UavInspectTowerType readEntity(Cursor cursor, int offset) {
        UavInspectTowerType entity = new UavInspectTowerType( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // TOWER_ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // IS_SHOW
        );
        return entity;
    }
     
    /**
     * Overwrites all three fields of the given entity in place, including nulls, rather than
     * creating a new object.
     */
    @Override
    public void readEntity(Cursor cursor, UavInspectTowerType entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTOWER_ID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIS_SHOW(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(UavInspectTowerType entity, long rowId) {
        // The key was set by the caller, so the rowId is ignored and the entity's ID is returned
        // unchanged.
        return entity.getID();
    }
    
    @Override
    public String getKey(UavInspectTowerType entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UavInspectTowerType entity) {
        // Needs a non-null entity, unlike getKey, which returns null for a null entity.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
