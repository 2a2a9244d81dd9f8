/*
 * Maps HistoryFlyPath objects to rows of the HISTORY_FLY_PATH table for greenDAO's AbstractDao,
 * which calls these hooks when it saves, loads and tracks entities. createTable and dropTable
 * manage the schema. bindValues copies the three fields into statement parameters 1 to 3, and
 * readKey and both readEntity overloads read them back from a cursor. The column order ID, SER_NO,
 * PATH is shared by the Properties ordinals, the CREATE statement, the bind indexes (ordinal + 1)
 * and the cursor offsets, so all four must change together.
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
 * DAO for table "HISTORY_FLY_PATH".
 * The key is given by the caller (the sample time in milliseconds).
*/
public class HistoryFlyPathDao extends AbstractDao<HistoryFlyPath, Long> {

    public static final String TABLENAME = "HISTORY_FLY_PATH";

    /**
     * Properties of entity HistoryFlyPath.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position and must match the cursor offset; the true
         * flag marks ID as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property SerNo = new Property(1, String.class, "serNo", false, "SER_NO");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
    }


    public HistoryFlyPathDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryFlyPathDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY without NOT NULL, so in SQLite it is the rowid, and a row
        // inserted with no id gets one assigned. With ifNotExists true the statement reads CREATE
        // TABLE IF NOT EXISTS "HISTORY_FLY_PATH" (...), which does nothing if the table is already
        // there.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_FLY_PATH\" (" + //
                "\"ID\" INTEGER PRIMARY KEY," + // 0: id
                "\"SER_NO\" TEXT," + // 1: serNo
                "\"PATH\" TEXT);"); // 2: path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_FLY_PATH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryFlyPath entity) {
        // The statement is reused across entities, so clearing first makes each field skipped
        // below (because it is null) go in as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serNo = entity.getSerNo();
        if (serNo != null) {
            stmt.bindString(2, serNo);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryFlyPath entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serNo = entity.getSerNo();
        if (serNo != null) {
            stmt.bindString(2, serNo);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row (0 for a plain
        // select); column 0 is ID.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HistoryFlyPath readEntity(Cursor cursor, int offset) {
        HistoryFlyPath entity = new HistoryFlyPath( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // path
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistoryFlyPath entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSerNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HistoryFlyPath entity, long rowId) {
        // Copies the rowid that SQLite reports into the entity, so an entity inserted with a null
        // id now carries its generated key; when an id was given, the rowid equals it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistoryFlyPath entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryFlyPath entity) {
        // Unlike getKey, this reads entity without a null check, so it needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
