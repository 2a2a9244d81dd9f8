/*
 * Maps PatrolTowerData to the PATROL_TOWER_DATA table through greenDAO's AbstractDao, with the
 * String id as key. createTable and dropTable manage the schema, bindValues writes an entity into
 * statement slots 1 to 12, and both readEntity forms read it back from cursor columns offset+0 to
 * offset+11. Column position is the one shared rule: the Properties ordinals, the CREATE TABLE
 * column order, the bind indices (ordinal + 1) and the cursor offsets must all agree. Adding or
 * reordering a field means editing all four places and the entity constructor together.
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
 * DAO for table "PATROL_TOWER_DATA".
 */
public class PatrolTowerDataDao extends AbstractDao<PatrolTowerData, String> {

    /**
     * The same name also appears as a literal inside createTable and dropTable, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "PATROL_TOWER_DATA";

    /**
     * Properties of entity PatrolTowerData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which equals the cursor offset and the bind
         * index minus one. Only Id has the primary-key flag set to true.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskId = new Property(1, String.class, "taskId", false, "TASK_ID");
        public final static Property TowerId = new Property(2, String.class, "towerId", false, "TOWER_ID");
        public final static Property TowerName = new Property(3, String.class, "towerName", false, "TOWER_NAME");
        public final static Property SignOut = new Property(4, String.class, "signOut", false, "SIGN_OUT");
        public final static Property SignTo = new Property(5, String.class, "signTo", false, "SIGN_TO");
        public final static Property SignOutJD = new Property(6, String.class, "signOutJD", false, "SIGN_OUT_JD");
        public final static Property SignToJD = new Property(7, String.class, "signToJD", false, "SIGN_TO_JD");
        public final static Property SignOutWD = new Property(8, String.class, "signOutWD", false, "SIGN_OUT_WD");
        public final static Property SignToWD = new Property(9, String.class, "signToWD", false, "SIGN_TO_WD");
        /**
         * SignToGD is ordinal 10 and SignOutGD is ordinal 11, matching the entity constructor's
         * argument order.
         */
        public final static Property SignToGD = new Property(10, String.class, "signToGD", false, "SIGN_TO_GD");
        public final static Property SignOutGD = new Property(11, String.class, "signOutGD", false, "SIGN_OUT_GD");
    }


    /**
     * Builds a DAO that is not tied to a session.
     */
    public PatrolTowerDataDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds a DAO that is registered with the given DaoSession.
     */
    public PatrolTowerDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS
        // "PATROL_TOWER_DATA" (...), so it does nothing on a database that already has the table.
        // With false, SQLite rejects it when the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column is TEXT. ID is the only PRIMARY KEY and the only NOT NULL column, so
        // duplicate ids or missing ids fail at insert.
        db.execSQL("CREATE TABLE " + constraint + "\"PATROL_TOWER_DATA\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_ID\" TEXT," + // 1: taskId
                "\"TOWER_ID\" TEXT," + // 2: towerId
                "\"TOWER_NAME\" TEXT," + // 3: towerName
                "\"SIGN_OUT\" TEXT," + // 4: signOut
                "\"SIGN_TO\" TEXT," + // 5: signTo
                "\"SIGN_OUT_JD\" TEXT," + // 6: signOutJD
                "\"SIGN_TO_JD\" TEXT," + // 7: signToJD
                "\"SIGN_OUT_WD\" TEXT," + // 8: signOutWD
                "\"SIGN_TO_WD\" TEXT," + // 9: signToWD
                "\"SIGN_TO_GD\" TEXT," + // 10: signToGD
                "\"SIGN_OUT_GD\" TEXT);"); // 11: signOutGD
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing raises an SQLite error instead of
        // being a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PATROL_TOWER_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Used when greenDAO works through its DatabaseStatement wrapper. The SQLiteStatement overload
     * below must bind exactly the same slots.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PatrolTowerData entity) {
        // Clearing first resets every slot to NULL. Without it, a statement reused for a previous
        // entity would carry that entity's value into any field that is null now.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based, so the id (ordinal 0) goes to slot 1. A null id leaves
            // slot 1 NULL, which the NOT NULL key column then rejects.
            stmt.bindString(1, id);
        }

        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }

        String towerId = entity.getTowerId();
        if (towerId != null) {
            stmt.bindString(3, towerId);
        }

        String towerName = entity.getTowerName();
        if (towerName != null) {
            // Slot 4 maps to TOWER_NAME. Null fields are skipped, not bound as empty strings, so
            // they are stored as NULL.
            stmt.bindString(4, towerName);
        }

        String signOut = entity.getSignOut();
        if (signOut != null) {
            stmt.bindString(5, signOut);
        }

        String signTo = entity.getSignTo();
        if (signTo != null) {
            stmt.bindString(6, signTo);
        }

        String signOutJD = entity.getSignOutJD();
        if (signOutJD != null) {
            stmt.bindString(7, signOutJD);
        }

        String signToJD = entity.getSignToJD();
        if (signToJD != null) {
            stmt.bindString(8, signToJD);
        }

        String signOutWD = entity.getSignOutWD();
        if (signOutWD != null) {
            stmt.bindString(9, signOutWD);
        }

        String signToWD = entity.getSignToWD();
        if (signToWD != null) {
            stmt.bindString(10, signToWD);
        }

        String signToGD = entity.getSignToGD();
        if (signToGD != null) {
            // Slot 11 holds signToGD and slot 12 holds signOutGD, following the column order
            // rather than the out/to pairing.
            stmt.bindString(11, signToGD);
        }

        String signOutGD = entity.getSignOutGD();
        if (signOutGD != null) {
            stmt.bindString(12, signOutGD);
        }
    }

    /**
     * Same mapping for a raw Android SQLiteStatement. Any change to the wrapper overload above
     * must be repeated here slot for slot.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PatrolTowerData entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }

        String towerId = entity.getTowerId();
        if (towerId != null) {
            stmt.bindString(3, towerId);
        }

        String towerName = entity.getTowerName();
        if (towerName != null) {
            stmt.bindString(4, towerName);
        }

        String signOut = entity.getSignOut();
        if (signOut != null) {
            // Slot 5 maps to SIGN_OUT, ordinal 4.
            stmt.bindString(5, signOut);
        }

        String signTo = entity.getSignTo();
        if (signTo != null) {
            stmt.bindString(6, signTo);
        }

        String signOutJD = entity.getSignOutJD();
        if (signOutJD != null) {
            stmt.bindString(7, signOutJD);
        }

        String signToJD = entity.getSignToJD();
        if (signToJD != null) {
            stmt.bindString(8, signToJD);
        }

        String signOutWD = entity.getSignOutWD();
        if (signOutWD != null) {
            stmt.bindString(9, signOutWD);
        }

        String signToWD = entity.getSignToWD();
        if (signToWD != null) {
            stmt.bindString(10, signToWD);
        }

        String signToGD = entity.getSignToGD();
        if (signToGD != null) {
            stmt.bindString(11, signToGD);
        }

        String signOutGD = entity.getSignOutGD();
        if (signOutGD != null) {
            stmt.bindString(12, signOutGD);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns. The offset lets greenDAO read an entity
        // whose columns start later in a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PatrolTowerData readEntity(Cursor cursor, int offset) {
        // Each column is read as null when SQL NULL and as its string otherwise. The arguments are
        // positional, so offset+10 must stay signToGD and offset+11 must stay signOutGD.
        PatrolTowerData entity = new PatrolTowerData( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // towerId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // towerName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // signOut
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // signTo
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // signOutJD
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // signToJD
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // signOutWD
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // signToWD
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // signToGD
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // signOutGD
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PatrolTowerData entity, int offset) {
        // Overwrites every field of an existing instance in place, including the id, using the
        // same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTowerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTowerName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSignOut(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSignTo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSignOutJD(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSignToJD(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSignOutWD(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSignToWD(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSignToGD(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The last column, offset+11, is SIGN_OUT_GD.
        entity.setSignOutGD(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    /**
     * Ignores rowId and returns the caller-set id, because the key is a TEXT column and not
     * SQLite's integer row id.
     */
    @Override
    protected final String updateKeyAfterInsert(PatrolTowerData entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(PatrolTowerData entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PatrolTowerData entity) {
        // Unlike getKey, this dereferences the entity directly, so passing null throws
        // NullPointerException.
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO update and refresh existing rows of this table by key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
