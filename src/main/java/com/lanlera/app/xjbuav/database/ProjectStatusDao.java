/*
 * Stores one ProjectStatus per project in the PROJECT_STATUS table, keyed by the project id
 * string, together with a boolean error flag. As with the other DAO, Properties ordinals, the
 * column order in createTable, the bind indexes (ordinal plus one) and the cursor offsets line up.
 * Because the key is the text column itself, the caller must set projectId before inserting, and
 * SQLite's row id plays no part in the key.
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
 * DAO for table PROJECT_STATUS.
*/
public class ProjectStatusDao extends AbstractDao<ProjectStatus, String> {

    public static final String TABLENAME = "PROJECT_STATUS";

    /**
     * Properties of entity ProjectStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property ProjectId = new Property(0, String.class, "projectId", true, "PROJECT_ID");
        public final static Property IsError = new Property(1, boolean.class, "isError", false, "IS_ERROR");
    }


    public ProjectStatusDao(DaoConfig config) {
        super(config);
    }
    
    public ProjectStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PROJECT_ID is NOT NULL, so an entity with a null projectId leaves parameter 1 NULL, and
        // SQLite refuses the insert. IS_ERROR is also NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PROJECT_STATUS\" (" +
                "\"PROJECT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: projectId
                "\"IS_ERROR\" INTEGER NOT NULL );"); // 1: isError
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROJECT_STATUS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProjectStatus entity) {
        stmt.clearBindings();
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(1, projectId);
        }
        // The flag is always bound, as 1 for true and 0 for false, which keeps the NOT NULL
        // IS_ERROR column satisfied.
        stmt.bindLong(2, entity.getIsError() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProjectStatus entity) {
        stmt.clearBindings();
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(1, projectId);
        }
        stmt.bindLong(2, entity.getIsError() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProjectStatus readEntity(Cursor cursor, int offset) {
        // The flag is read without a null check because the column cannot hold NULL; any non-zero
        // value counts as true, so a stored 2 would also read as true.
        ProjectStatus entity = new ProjectStatus(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // projectId
            cursor.getShort(offset + 1) != 0 // isError
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProjectStatus entity, int offset) {
        entity.setProjectId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsError(cursor.getShort(offset + 1) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ProjectStatus entity, long rowId) {
        // The row id is ignored; the key is the projectId the caller supplied, returned unchanged.
        return entity.getProjectId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ProjectStatus entity) {
        if(entity != null) {
            return entity.getProjectId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ProjectStatus entity) {
        return entity.getProjectId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
