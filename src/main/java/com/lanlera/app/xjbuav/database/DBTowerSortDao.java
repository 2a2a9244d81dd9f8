/*
 * Maps DBTowerSort objects to the single-column DBTOWER_SORT table for greenDAO's AbstractDao.
 * createTable and dropTable manage the table, and bindValues writes the id into insert and update
 * statements. The readEntity and readKey methods rebuild objects and keys from a cursor, starting
 * at a given column offset. updateKeyAfterInsert copies the row id that SQLite assigned back onto
 * the object. A row carries nothing but its key.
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
 * DAO for table "DBTOWER_SORT".
 * The key is the SQLite rowid, assigned on insert when id is null.
*/
public class DBTowerSortDao extends AbstractDao<DBTowerSort, Long> {

    public static final String TABLENAME = "DBTOWER_SORT";

    /**
     * Properties of entity DBTowerSort.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor column read at offset + 0, and ordinal plus one is the bind
         * position; true marks the column as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
    }


    public DBTowerSortDao(DaoConfig config) {
        super(config);
    }
    
    public DBTowerSortDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes ID the rowid itself, so an insert with no bound ID takes the
        // next rowid: with rows 3 and 7 present, SQLite normally picks 8.
        db.execSQL("CREATE TABLE " + constraint + "\"DBTOWER_SORT\" (" + //
                "\"ID\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBTOWER_SORT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBTowerSort entity) {
        // Clearing first means a null id reaches SQLite as NULL, so SQLite chooses the key instead
        // of reusing a value bound earlier on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBTowerSort entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBTowerSort readEntity(Cursor cursor, int offset) {
        DBTowerSort entity = new DBTowerSort( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBTowerSort entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DBTowerSort entity, long rowId) {
        // Writes the assigned rowid onto the entity so that later update or delete calls find the
        // row; an entity with a null id that was inserted as row 8 gets id 8 here.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBTowerSort entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBTowerSort entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
