/*
 * Maps DBOutMedia objects to rows of a three-column SQLite table through greenDAO. createTable and
 * dropTable manage the schema, the two bindValues methods write an entity into a prepared
 * statement in column order, and readEntity and readKey read it back from a cursor. The text media
 * id is the primary key, so rows are identified by it and an insert never assigns a key.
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
 * DAO for table "DBOUT_MEDIA".
 * Keyed by the media id, so storing the same id again replaces its row.
*/
public class DBOutMediaDao extends AbstractDao<DBOutMedia, String> {

    public static final String TABLENAME = "DBOUT_MEDIA";

    /**
     * Properties of entity DBOutMedia.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's ordinal is its column position; statement bind indexes are that ordinal
         * plus one, since SQLite binds from 1.
         */
        public final static Property MediaId = new Property(0, String.class, "mediaId", true, "MEDIA_ID");
        public final static Property MediaName = new Property(1, String.class, "mediaName", false, "MEDIA_NAME");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
    }


    public DBOutMediaDao(DaoConfig config) {
        super(config);
    }
    
    public DBOutMediaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running createTable on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MEDIA_ID is declared NOT NULL, so inserting an entity whose mediaId is null fails in
        // SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"DBOUT_MEDIA\" (" + //
                "\"MEDIA_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: mediaId
                "\"MEDIA_NAME\" TEXT," + // 1: mediaName
                "\"TIME\" TEXT);"); // 2: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBOUT_MEDIA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBOutMedia entity) {
        // Statements are reused between rows, so bindings are cleared first. A null field is then
        // left unbound and stored as SQL NULL, not as the previous row's value.
        stmt.clearBindings();
 
        String mediaId = entity.getMediaId();
        if (mediaId != null) {
            stmt.bindString(1, mediaId);
        }
 
        String mediaName = entity.getMediaName();
        if (mediaName != null) {
            stmt.bindString(2, mediaName);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBOutMedia entity) {
        // Same binding as above, for the platform SQLiteStatement; both methods must keep the same
        // column order.
        stmt.clearBindings();
 
        String mediaId = entity.getMediaId();
        if (mediaId != null) {
            stmt.bindString(1, mediaId);
        }
 
        String mediaName = entity.getMediaName();
        if (mediaName != null) {
            stmt.bindString(2, mediaName);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is read at
        // offset and not at 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DBOutMedia readEntity(Cursor cursor, int offset) {
        DBOutMedia entity = new DBOutMedia( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // mediaId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mediaName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBOutMedia entity, int offset) {
        entity.setMediaId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMediaName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DBOutMedia entity, long rowId) {
        // The key is the text media id, so the SQLite row id from the insert is ignored and the
        // entity is left unchanged.
        return entity.getMediaId();
    }
    
    @Override
    public String getKey(DBOutMedia entity) {
        if(entity != null) {
            return entity.getMediaId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBOutMedia entity) {
        // Unlike getKey, there is no null check here: a null entity throws NullPointerException.
        return entity.getMediaId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
