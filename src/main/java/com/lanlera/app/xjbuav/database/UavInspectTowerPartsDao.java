/*
 * Maps UavInspectTowerParts objects to rows of uav_inspect_tower_parts for greenDAO's AbstractDao.
 * Properties, the CREATE statement, bindValues and the cursor reads all use one column order, ID
 * through PART_TYPE at positions 0 to 6, and each bind index is the position + 1. String fields
 * may be null and are bound only when set. PART_SORT and IS_SHOW are primitives, are always bound
 * and are declared NOT NULL. The key is the entity's own string ID, never the SQLite rowid.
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
 * DAO for table "uav_inspect_tower_parts".
 * Keyed by the string ID that the app assigns itself.
*/
public class UavInspectTowerPartsDao extends AbstractDao<UavInspectTowerParts, String> {

    /**
     * The same name is written out literally in createTable and dropTable, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "uav_inspect_tower_parts";

    /**
     * Properties of entity UavInspectTowerParts.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property ID = new Property(0, String.class, "ID", true, "ID");
        public final static Property TOWER_TYPE_ID = new Property(1, String.class, "TOWER_TYPE_ID", false, "TOWER_TYPE_ID");
        public final static Property INSPECT_RULE_ID = new Property(2, String.class, "INSPECT_RULE_ID", false, "INSPECT_RULE_ID");
        public final static Property PARTS_CODING = new Property(3, String.class, "PARTS_CODING", false, "PARTS_CODING");
        public final static Property PART_SORT = new Property(4, long.class, "PART_SORT", false, "PART_SORT");
        /**
         * A boolean property over an INTEGER column, stored as 1 or 0.
         */
        public final static Property IS_SHOW = new Property(5, boolean.class, "IS_SHOW", false, "IS_SHOW");
        public final static Property PART_TYPE = new Property(6, String.class, "PART_TYPE", false, "PART_TYPE");
    }


    public UavInspectTowerPartsDao(DaoConfig config) {
        super(config);
    }
    
    public UavInspectTowerPartsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so inserting an entity with a null ID fails with a
        // constraint error instead of getting a generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"uav_inspect_tower_parts\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: ID
                "\"TOWER_TYPE_ID\" TEXT," + // 1: TOWER_TYPE_ID
                "\"INSPECT_RULE_ID\" TEXT," + // 2: INSPECT_RULE_ID
                "\"PARTS_CODING\" TEXT," + // 3: PARTS_CODING
                "\"PART_SORT\" INTEGER NOT NULL," + // 4: PART_SORT
                "\"IS_SHOW\" INTEGER NOT NULL," + // 5: IS_SHOW
                "\"PART_TYPE\" TEXT);"); // 6: PART_TYPE
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"uav_inspect_tower_parts\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UavInspectTowerParts entity) {
        // Clearing first leaves any null string field as NULL instead of a value bound for an
        // earlier entity on this reused statement.
        stmt.clearBindings();
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(1, ID);
        }
 
        String TOWER_TYPE_ID = entity.getTOWER_TYPE_ID();
        if (TOWER_TYPE_ID != null) {
            stmt.bindString(2, TOWER_TYPE_ID);
        }
 
        String INSPECT_RULE_ID = entity.getINSPECT_RULE_ID();
        if (INSPECT_RULE_ID != null) {
            stmt.bindString(3, INSPECT_RULE_ID);
        }
 
        String PARTS_CODING = entity.getPARTS_CODING();
        if (PARTS_CODING != null) {
            stmt.bindString(4, PARTS_CODING);
        }
 
        String PART_TYPE = entity.getPART_TYPE();
        if (PART_TYPE != null) {
            // PART_TYPE is column 6, so its parameter index is 7. Binding it before indexes 5 and
            // 6 does no harm because parameters are positional.
            stmt.bindString(7, PART_TYPE);
        }
        stmt.bindLong(5, entity.getPART_SORT());
        // true binds 1 and false binds 0, which matches the getShort(...) != 0 read in readEntity.
        stmt.bindLong(6, entity.getIS_SHOW() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UavInspectTowerParts entity) {
        stmt.clearBindings();
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(1, ID);
        }
 
        String TOWER_TYPE_ID = entity.getTOWER_TYPE_ID();
        if (TOWER_TYPE_ID != null) {
            stmt.bindString(2, TOWER_TYPE_ID);
        }
 
        String INSPECT_RULE_ID = entity.getINSPECT_RULE_ID();
        if (INSPECT_RULE_ID != null) {
            stmt.bindString(3, INSPECT_RULE_ID);
        }
 
        String PARTS_CODING = entity.getPARTS_CODING();
        if (PARTS_CODING != null) {
            stmt.bindString(4, PARTS_CODING);
        }
 
        String PART_TYPE = entity.getPART_TYPE();
        if (PART_TYPE != null) {
            stmt.bindString(7, PART_TYPE);
        }
        stmt.bindLong(5, entity.getPART_SORT());
        stmt.bindLong(6, entity.getIS_SHOW() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UavInspectTowerParts readEntity(Cursor cursor, int offset) {
        // Builds the entity from cursor columns offset+0 to offset+6. PART_SORT is read without a
        // null check because its column is NOT NULL. IS_SHOW is read as a short, so any non-zero
        // value gives true: a stored 0 gives false, and a stored 1 or 2 gives true.
        UavInspectTowerParts entity = new UavInspectTowerParts( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // TOWER_TYPE_ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // INSPECT_RULE_ID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PARTS_CODING
            cursor.getLong(offset + 4), // PART_SORT
            cursor.getShort(offset + 5) != 0, // IS_SHOW
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // PART_TYPE
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the same columns and overwrites every field,
     * setting string fields to null where the column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, UavInspectTowerParts entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTOWER_TYPE_ID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setINSPECT_RULE_ID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPARTS_CODING(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPART_SORT(cursor.getLong(offset + 4));
        entity.setIS_SHOW(cursor.getShort(offset + 5) != 0);
        entity.setPART_TYPE(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(UavInspectTowerParts entity, long rowId) {
        // The string key is set by the caller, so the rowId from SQLite is ignored and the ID
        // already on the entity is returned.
        return entity.getID();
    }
    
    @Override
    public String getKey(UavInspectTowerParts entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UavInspectTowerParts entity) {
        // Needs a non-null entity; returns true as soon as ID is set, even to an empty string.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
