/*
 * Maps UavTourTowerParts objects to rows of the uav_tour_tower_parts SQLite table for greenDAO,
 * keyed by the text ID column. The Properties ordinals, the column order in createTable, the
 * 1-based bind positions in both bindValues methods and the offset+n reads in both readEntity
 * methods all follow one order: ID, TOWER_TYPE_ID, INSPECT_RULE_ID, PARTS_CODING, PART_SORT,
 * IS_SHOW. A column change must therefore be made in each of them together. The AbstractDao base
 * calls bindValues when writing and readKey or readEntity when loading, and uses getKey and hasKey
 * to find an entity's identity.
 */
package com.lanlera.app.xjbuav.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UavTourTowerPartsDao extends AbstractDao<UavTourTowerParts, String> {

    public static final String TABLENAME = "uav_tour_tower_parts";

    /**
     * Properties of entity UavTourTowerParts.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 equals the cursor offset used in readEntity and is one less than the bind
         * position in bindValues; the true flag marks ID as the primary key that the key methods
         * below return.
         */
        public final static Property ID = new Property(0, String.class, "ID", true, "ID");
        public final static Property TOWER_TYPE_ID = new Property(1, String.class, "TOWER_TYPE_ID", false, "TOWER_TYPE_ID");
        public final static Property INSPECT_RULE_ID = new Property(2, String.class, "INSPECT_RULE_ID", false, "INSPECT_RULE_ID");
        public final static Property PARTS_CODING = new Property(3, String.class, "PARTS_CODING", false, "PARTS_CODING");
        /**
         * Declared as primitive long, so PART_SORT can never be null in the entity, which matches
         * the NOT NULL column.
         */
        public final static Property PART_SORT = new Property(4, long.class, "PART_SORT", false, "PART_SORT");
        /**
         * Primitive boolean kept in an INTEGER column as 1 or 0.
         */
        public final static Property IS_SHOW = new Property(5, boolean.class, "IS_SHOW", false, "IS_SHOW");
    }


    /**
     * Builds the DAO without a session; the second constructor also links it to the DaoSession
     * that owns it.
     */
    public UavTourTowerPartsDao(DaoConfig config) {
        super(config);
    }
    
    public UavTourTowerPartsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"uav_tour_tower_parts\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: ID
                "\"TOWER_TYPE_ID\" TEXT," + // 1: TOWER_TYPE_ID
                "\"INSPECT_RULE_ID\" TEXT," + // 2: INSPECT_RULE_ID
                "\"PARTS_CODING\" TEXT," + // 3: PARTS_CODING
                "\"PART_SORT\" INTEGER NOT NULL ," + // 4: PART_SORT
                "\"IS_SHOW\" INTEGER NOT NULL );"); // 5: IS_SHOW
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"uav_tour_tower_parts\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UavTourTowerParts entity) {
        // Clearing first matters because a null field is skipped below; without the clear, that
        // position would keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        String ID = entity.getID();
        if (ID != null) {
            // ID goes to position 1; the column is NOT NULL, so SQLite rejects a row written with
            // a null ID.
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
        // Primitives are always bound; IS_SHOW true becomes 1 and false becomes 0, so a hidden
        // part is stored as 0.
        stmt.bindLong(5, entity.getPART_SORT());
        stmt.bindLong(6, entity.getIS_SHOW() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement version, but for Android's SQLiteStatement; the two
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UavTourTowerParts entity) {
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
        stmt.bindLong(5, entity.getPART_SORT());
        stmt.bindLong(6, entity.getIS_SHOW() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns the ID at the row's offset, or null when that column is SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UavTourTowerParts readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, reading each column at offset
        // plus its ordinal; string columns turn SQL NULL into null.
        UavTourTowerParts entity = new UavTourTowerParts(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // TOWER_TYPE_ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // INSPECT_RULE_ID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PARTS_CODING
            cursor.getLong(offset + 4), // PART_SORT
            cursor.getShort(offset + 5) != 0 // IS_SHOW
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UavTourTowerParts entity, int offset) {
        // Overwrites every field of an existing entity in place, so an object the caller already
        // holds can be refilled from a row.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTOWER_TYPE_ID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setINSPECT_RULE_ID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPARTS_CODING(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPART_SORT(cursor.getLong(offset + 4));
        // Any non-zero value reads as true, so a stored 2 would also load as shown; only 0 gives
        // false.
        entity.setIS_SHOW(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(UavTourTowerParts entity, long rowId) {
        // The key is the entity's own text ID and not the SQLite rowid, so rowId is ignored and
        // insertion leaves the key unchanged.
        return entity.getID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UavTourTowerParts entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UavTourTowerParts entity) {
        // Unlike getKey, this throws NullPointerException for a null entity; any non-null ID
        // counts as a key, even an empty one.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh entities of this type in place, using
        // the readEntity overload that fills an existing object.
        return true;
    }
    
}
