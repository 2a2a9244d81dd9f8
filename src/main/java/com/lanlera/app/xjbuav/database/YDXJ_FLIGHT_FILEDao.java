/*
 * Maps YDXJ_FLIGHT_FILE objects to rows of the SQLite table ydxj_flight_dangerFile through
 * greenDAO's AbstractDao, keyed by the entity's string id. The Properties ordinals fix one column
 * order. createTable's column list, the 1-based parameter indexes in both bindValues methods and
 * the cursor offsets in both readEntity methods all follow that order, so they must change
 * together. Writes go through bindValues, and reads go through readEntity and readKey. createTable
 * must have run before any insert or query. Every column is nullable TEXT except id, which is the
 * non-null primary key.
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
 * DAO for table "ydxj_flight_dangerFile".
 */
public class YDXJ_FLIGHT_FILEDao extends AbstractDao<YDXJ_FLIGHT_FILE, String> {

    /**
     * createTable and dropTable spell this table name out literally in their SQL rather than using
     * this constant, so a rename must change all three.
     */
    public static final String TABLENAME = "ydxj_flight_dangerFile";

    /**
     * Properties of entity YDXJ_FLIGHT_FILE.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key, by the fourth argument true. Its
         * column is TEXT, so keys are compared as strings and SQLite never assigns them.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property Opid = new Property(1, String.class, "opid", false, "opid");
        public final static Property Filepath = new Property(2, String.class, "filepath", false, "filepath");
        public final static Property Smallfile = new Property(3, String.class, "smallfile", false, "smallfile");
        public final static Property Taketime = new Property(4, String.class, "taketime", false, "taketime");
        public final static Property Partcode = new Property(5, String.class, "partcode", false, "partcode");
        public final static Property Partname = new Property(6, String.class, "partname", false, "partname");
        public final static Property Opobjid = new Property(7, String.class, "opobjid", false, "opobjid");
        public final static Property Opobjname = new Property(8, String.class, "opobjname", false, "opobjname");
        public final static Property Opuserid = new Property(9, String.class, "opuserid", false, "opuserid");
        public final static Property Opusername = new Property(10, String.class, "opusername", false, "opusername");
        /**
         * A property's ordinal is its cursor offset in readEntity, and its bind index in
         * bindValues is the ordinal plus one. For example, ordinal 11 here is read at offset + 11
         * and bound at index 12.
         */
        public final static Property REFILENAME = new Property(11, String.class, "REFILENAME", false, "REFILENAME");
        public final static Property OpfileId = new Property(12, String.class, "opfileId", false, "opfileId");
        public final static Property Dept_id = new Property(13, String.class, "dept_id", false, "dept_id");
        /**
         * Ordinal 14 is the last one. A new column would need ordinal 15 here, a column at the end
         * of createTable, a bind at index 16 and a read at offset + 15.
         */
        public final static Property Company_id = new Property(14, String.class, "company_id", false, "company_id");
    }


    public YDXJ_FLIGHT_FILEDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also passes the owning DaoSession to AbstractDao along with the table config.
     */
    public YDXJ_FLIGHT_FILEDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so repeated
        // calls are harmless. With false, SQLite raises an error if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here matches the Properties ordinals shown in each trailing comment.
        // Only id is NOT NULL, so inserting an entity whose id is null fails on that constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"ydxj_flight_dangerFile\" (" +
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"opid\" TEXT," + // 1: opid
                "\"filepath\" TEXT," + // 2: filepath
                "\"smallfile\" TEXT," + // 3: smallfile
                "\"taketime\" TEXT," + // 4: taketime
                "\"partcode\" TEXT," + // 5: partcode
                "\"partname\" TEXT," + // 6: partname
                "\"opobjid\" TEXT," + // 7: opobjid
                "\"opobjname\" TEXT," + // 8: opobjname
                "\"opuserid\" TEXT," + // 9: opuserid
                "\"opusername\" TEXT," + // 10: opusername
                "\"REFILENAME\" TEXT," + // 11: REFILENAME
                "\"opfileId\" TEXT," + // 12: opfileId
                "\"dept_id\" TEXT," + // 13: dept_id
                "\"company_id\" TEXT);"); // 14: company_id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes dropping a missing table a no-op instead of an error. Either way,
        // all rows of an existing table are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ydxj_flight_dangerFile\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. Parameter n carries property ordinal n
     * − 1, so id binds at 1 and company_id at 15.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, YDXJ_FLIGHT_FILE entity) {
        // Clearing comes first because a statement may be reused and null fields are skipped
        // rather than bound. Without it, an entity with a null filepath would be written with the
        // previous entity's filepath.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, which the NOT NULL primary key rejects on
            // insert.
            stmt.bindString(1, id);
        }
 
        String opid = entity.getOpid();
        if (opid != null) {
            stmt.bindString(2, opid);
        }
 
        String filepath = entity.getFilepath();
        if (filepath != null) {
            stmt.bindString(3, filepath);
        }
 
        String smallfile = entity.getSmallfile();
        if (smallfile != null) {
            stmt.bindString(4, smallfile);
        }
 
        String taketime = entity.getTaketime();
        if (taketime != null) {
            stmt.bindString(5, taketime);
        }
 
        String partcode = entity.getPartcode();
        if (partcode != null) {
            stmt.bindString(6, partcode);
        }
 
        String partname = entity.getPartname();
        if (partname != null) {
            stmt.bindString(7, partname);
        }
 
        String opobjid = entity.getOpobjid();
        if (opobjid != null) {
            stmt.bindString(8, opobjid);
        }
 
        String opobjname = entity.getOpobjname();
        if (opobjname != null) {
            stmt.bindString(9, opobjname);
        }
 
        String opuserid = entity.getOpuserid();
        if (opuserid != null) {
            stmt.bindString(10, opuserid);
        }
 
        String opusername = entity.getOpusername();
        if (opusername != null) {
            stmt.bindString(11, opusername);
        }
 
        String REFILENAME = entity.getREFILENAME();
        if (REFILENAME != null) {
            stmt.bindString(12, REFILENAME);
        }
 
        String opfileId = entity.getOpfileId();
        if (opfileId != null) {
            stmt.bindString(13, opfileId);
        }
 
        String dept_id = entity.getDept_id();
        if (dept_id != null) {
            stmt.bindString(14, dept_id);
        }
 
        String company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindString(15, company_id);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, applied directly to an Android
     * SQLiteStatement. Both overloads must list the same fields at the same indexes so writes
     * agree whichever statement type AbstractDao uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, YDXJ_FLIGHT_FILE entity) {
        // Reset for the same reason as in the other overload: a skipped null must reach the row as
        // NULL, not as a stale value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String opid = entity.getOpid();
        if (opid != null) {
            stmt.bindString(2, opid);
        }
 
        String filepath = entity.getFilepath();
        if (filepath != null) {
            stmt.bindString(3, filepath);
        }
 
        String smallfile = entity.getSmallfile();
        if (smallfile != null) {
            stmt.bindString(4, smallfile);
        }
 
        String taketime = entity.getTaketime();
        if (taketime != null) {
            stmt.bindString(5, taketime);
        }
 
        String partcode = entity.getPartcode();
        if (partcode != null) {
            stmt.bindString(6, partcode);
        }
 
        String partname = entity.getPartname();
        if (partname != null) {
            stmt.bindString(7, partname);
        }
 
        String opobjid = entity.getOpobjid();
        if (opobjid != null) {
            stmt.bindString(8, opobjid);
        }
 
        String opobjname = entity.getOpobjname();
        if (opobjname != null) {
            stmt.bindString(9, opobjname);
        }
 
        String opuserid = entity.getOpuserid();
        if (opuserid != null) {
            stmt.bindString(10, opuserid);
        }
 
        String opusername = entity.getOpusername();
        if (opusername != null) {
            stmt.bindString(11, opusername);
        }
 
        String REFILENAME = entity.getREFILENAME();
        if (REFILENAME != null) {
            stmt.bindString(12, REFILENAME);
        }
 
        String opfileId = entity.getOpfileId();
        if (opfileId != null) {
            stmt.bindString(13, opfileId);
        }
 
        String dept_id = entity.getDept_id();
        if (dept_id != null) {
            stmt.bindString(14, dept_id);
        }
 
        String company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindString(15, company_id);
        }
    }

    /**
     * Reads only the key column. offset shifts every column index when this entity's columns do
     * not start at cursor index 0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * The key is the entity's own string id, so the SQLite rowId from the insert is ignored and
     * the id set before inserting is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(YDXJ_FLIGHT_FILE entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(YDXJ_FLIGHT_FILE entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Only id is tested. Unlike getKey, getId() is called without a null check, so the entity
     * passed in must not be null.
     */
    @Override
    public boolean hasKey(YDXJ_FLIGHT_FILE entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity from one row by passing column offset + i as constructor argument i. All
     * fifteen arguments are Strings, so a swapped order would still compile and silently put
     * values in the wrong fields.
     */
    @SuppressWarnings("unchecked")
    @Override
    public YDXJ_FLIGHT_FILE readEntity(Cursor cursor, int offset) {
        YDXJ_FLIGHT_FILE entity = new YDXJ_FLIGHT_FILE( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // opid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // filepath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // smallfile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // taketime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // partcode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // partname
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // opobjid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // opobjname
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // opuserid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // opusername
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // REFILENAME
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // opfileId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // dept_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // company_id
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, id included, from the row at offset. A field
     * whose column is NULL becomes null rather than keeping its old value.
     */
    @Override
    public void readEntity(Cursor cursor, YDXJ_FLIGHT_FILE entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOpid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFilepath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSmallfile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTaketime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPartcode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPartname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOpobjid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOpobjname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOpuserid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOpusername(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setREFILENAME(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpfileId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDept_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCompany_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
}
