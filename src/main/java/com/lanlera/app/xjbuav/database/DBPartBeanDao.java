/*
 * Maps DBPartBean objects to a two-column SQLite table through greenDAO: creating and dropping the
 * schema, binding an entity into a statement, and reading entities and keys from a cursor. Unlike
 * the media DAO, the key is numeric and comes from the database, and after an insert the new row
 * id is written back into the entity.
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
 * DAO for table "DBPART_BEAN".
 * The key is the SQLite rowid, assigned on insert when id is null.
*/
public class DBPartBeanDao extends AbstractDao<DBPartBean, Long> {

    public static final String TABLENAME = "DBPART_BEAN";

    /**
     * Properties of entity DBPartBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property PartName = new Property(1, String.class, "partName", false, "PART_NAME");
    }


    public DBPartBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DBPartBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID INTEGER PRIMARY KEY makes the column SQLite's rowid, so a row inserted with a null ID
        // is given a new number by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPART_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY," + // 0: id
                "\"PART_NAME\" TEXT);"); // 1: partName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPART_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBPartBean entity) {
        // Cleared first so that no value from the previous row remains. An unbound id reaches
        // SQLite as NULL, which lets SQLite assign it.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // bindLong unboxes the Long, and the null check before it keeps that from throwing for
        // unsaved parts.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(2, partName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBPartBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(2, partName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id column is at offset, the start of this entity's columns in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBPartBean readEntity(Cursor cursor, int offset) {
        DBPartBean entity = new DBPartBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // partName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBPartBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPartName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DBPartBean entity, long rowId) {
        // Example: inserting a part with id null into a table whose highest id is 4 typically
        // gives rowId 5. The entity's id then becomes 5, so later updates and deletes can find its
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBPartBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBPartBean entity) {
        // False for a part never stored, since its id is still null; a null entity throws here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
