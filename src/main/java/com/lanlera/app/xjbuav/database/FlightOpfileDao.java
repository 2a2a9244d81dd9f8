/*
 * Maps FlightOpfile objects to the sixteen-column FLIGHT_OPFILE table through greenDAO's
 * AbstractDao, with a text ID supplied by the caller as primary key. Every column is TEXT. The
 * CREATE TABLE statement, the Properties ordinals, the bind positions in both bindValues overloads
 * and the cursor offsets in both readEntity methods all share one column order, so adding or
 * moving a column means changing all of them together. bindValues copies each non-null field into
 * an insert or update statement, and readEntity builds or refills an entity from a cursor row that
 * begins at a given column. Because the key comes from the entity, no SQLite rowid is copied back
 * after insert.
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
 * DAO for table "FLIGHT_OPFILE".
 * Its own table: ydxj_flight_opfile belongs to ProjectMediaDao.
*/
public class FlightOpfileDao extends AbstractDao<FlightOpfile, String> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "FLIGHT_OPFILE";

    /**
     * Properties of entity FlightOpfile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, a field name, a primary-key flag and a
         * column name; the ordinal is the cursor column read at offset plus ordinal, and ordinal
         * plus one is the bind position.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OPID = new Property(1, String.class, "OPID", false, "OPID");
        /**
         * JD_GPS, WD_GPS and ALTITUDE are declared String and stored in TEXT columns, so SQLite
         * compares them as text: sorting puts "10" before "9".
         */
        public final static Property JD_GPS = new Property(2, String.class, "JD_GPS", false, "JD_GPS");
        public final static Property WD_GPS = new Property(3, String.class, "WD_GPS", false, "WD_GPS");
        public final static Property ALTITUDE = new Property(4, String.class, "ALTITUDE", false, "ALTITUDE");
        public final static Property DWSJ = new Property(5, String.class, "DWSJ", false, "DWSJ");
        public final static Property OPOBJID = new Property(6, String.class, "OPOBJID", false, "OPOBJID");
        public final static Property OPOBJNAME = new Property(7, String.class, "OPOBJNAME", false, "OPOBJNAME");
        public final static Property OPUSERNAME = new Property(8, String.class, "OPUSERNAME", false, "OPUSERNAME");
        /**
         * patrolUserId, save_flag and the spare_tab columns use the field's own spelling as column
         * name, unlike the upper-case names of the other columns.
         */
        public final static Property PatrolUserId = new Property(9, String.class, "patrolUserId", false, "patrolUserId");
        public final static Property DEPT_ID = new Property(10, String.class, "DEPT_ID", false, "DEPT_ID");
        public final static Property COMPANY_ID = new Property(11, String.class, "COMPANY_ID", false, "COMPANY_ID");
        public final static Property Save_flag = new Property(12, String.class, "save_flag", false, "save_flag");
        public final static Property Spare_tab1 = new Property(13, String.class, "spare_tab1", false, "spare_tab1");
        public final static Property Spare_tab2 = new Property(14, String.class, "spare_tab2", false, "spare_tab2");
        /**
         * spare_tab3 is ordinal 15, so it is the last cursor column (offset + 15) and bind
         * position 16.
         */
        public final static Property Spare_tab3 = new Property(15, String.class, "spare_tab3", false, "spare_tab3");
    }


    /**
     * Builds the DAO from the table configuration alone, without a session.
     */
    public FlightOpfileDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to the base class along with the table configuration.
     */
    public FlightOpfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the statement does nothing when the table already exists; without it,
        // a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so an entity without an id fails on insert and a
        // repeated id fails on a plain insert; each of the other fifteen columns accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FLIGHT_OPFILE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"OPID\" TEXT," + // 1: OPID
                "\"JD_GPS\" TEXT," + // 2: JD_GPS
                "\"WD_GPS\" TEXT," + // 3: WD_GPS
                "\"ALTITUDE\" TEXT," + // 4: ALTITUDE
                "\"DWSJ\" TEXT," + // 5: DWSJ
                "\"OPOBJID\" TEXT," + // 6: OPOBJID
                "\"OPOBJNAME\" TEXT," + // 7: OPOBJNAME
                "\"OPUSERNAME\" TEXT," + // 8: OPUSERNAME
                "\"patrolUserId\" TEXT," + // 9: patrolUserId
                "\"DEPT_ID\" TEXT," + // 10: DEPT_ID
                "\"COMPANY_ID\" TEXT," + // 11: COMPANY_ID
                "\"save_flag\" TEXT," + // 12: save_flag
                "\"spare_tab1\" TEXT," + // 13: spare_tab1
                "\"spare_tab2\" TEXT," + // 14: spare_tab2
                "\"spare_tab3\" TEXT);"); // 15: spare_tab3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that doesn't exist fails; with true, the call does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLIGHT_OPFILE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FlightOpfile entity) {
        // Clearing all sixteen parameters first means any field skipped by the null checks below
        // is written as NULL, not as a value left on the statement from an earlier entity.
        stmt.clearBindings();
 
        // Each field goes to bind position ordinal plus one: id to 1, OPID to 2, and so on up to
        // spare_tab3 at 16.
        String id = entity.getId();
        // A null id leaves position 1 NULL, which the NOT NULL key column rejects on insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String OPID = entity.getOPID();
        if (OPID != null) {
            stmt.bindString(2, OPID);
        }
 
        String JD_GPS = entity.getJD_GPS();
        if (JD_GPS != null) {
            stmt.bindString(3, JD_GPS);
        }
 
        String WD_GPS = entity.getWD_GPS();
        if (WD_GPS != null) {
            stmt.bindString(4, WD_GPS);
        }
 
        String ALTITUDE = entity.getALTITUDE();
        if (ALTITUDE != null) {
            stmt.bindString(5, ALTITUDE);
        }
 
        String DWSJ = entity.getDWSJ();
        if (DWSJ != null) {
            stmt.bindString(6, DWSJ);
        }
 
        String OPOBJID = entity.getOPOBJID();
        if (OPOBJID != null) {
            stmt.bindString(7, OPOBJID);
        }
 
        String OPOBJNAME = entity.getOPOBJNAME();
        if (OPOBJNAME != null) {
            stmt.bindString(8, OPOBJNAME);
        }
 
        String OPUSERNAME = entity.getOPUSERNAME();
        if (OPUSERNAME != null) {
            stmt.bindString(9, OPUSERNAME);
        }
 
        String patrolUserId = entity.getPatrolUserId();
        if (patrolUserId != null) {
            stmt.bindString(10, patrolUserId);
        }
 
        String DEPT_ID = entity.getDEPT_ID();
        if (DEPT_ID != null) {
            stmt.bindString(11, DEPT_ID);
        }
 
        String COMPANY_ID = entity.getCOMPANY_ID();
        if (COMPANY_ID != null) {
            stmt.bindString(12, COMPANY_ID);
        }
 
        String save_flag = entity.getSave_flag();
        if (save_flag != null) {
            stmt.bindString(13, save_flag);
        }
 
        String spare_tab1 = entity.getSpare_tab1();
        if (spare_tab1 != null) {
            stmt.bindString(14, spare_tab1);
        }
 
        String spare_tab2 = entity.getSpare_tab2();
        if (spare_tab2 != null) {
            stmt.bindString(15, spare_tab2);
        }
 
        String spare_tab3 = entity.getSpare_tab3();
        if (spare_tab3 != null) {
            stmt.bindString(16, spare_tab3);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FlightOpfile entity) {
        // Makes the same bindings as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement, so a change to one must be made to the other.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String OPID = entity.getOPID();
        if (OPID != null) {
            stmt.bindString(2, OPID);
        }
 
        String JD_GPS = entity.getJD_GPS();
        if (JD_GPS != null) {
            stmt.bindString(3, JD_GPS);
        }
 
        String WD_GPS = entity.getWD_GPS();
        if (WD_GPS != null) {
            stmt.bindString(4, WD_GPS);
        }
 
        String ALTITUDE = entity.getALTITUDE();
        if (ALTITUDE != null) {
            stmt.bindString(5, ALTITUDE);
        }
 
        String DWSJ = entity.getDWSJ();
        if (DWSJ != null) {
            stmt.bindString(6, DWSJ);
        }
 
        String OPOBJID = entity.getOPOBJID();
        if (OPOBJID != null) {
            stmt.bindString(7, OPOBJID);
        }
 
        String OPOBJNAME = entity.getOPOBJNAME();
        if (OPOBJNAME != null) {
            stmt.bindString(8, OPOBJNAME);
        }
 
        String OPUSERNAME = entity.getOPUSERNAME();
        if (OPUSERNAME != null) {
            stmt.bindString(9, OPUSERNAME);
        }
 
        String patrolUserId = entity.getPatrolUserId();
        if (patrolUserId != null) {
            stmt.bindString(10, patrolUserId);
        }
 
        String DEPT_ID = entity.getDEPT_ID();
        if (DEPT_ID != null) {
            stmt.bindString(11, DEPT_ID);
        }
 
        String COMPANY_ID = entity.getCOMPANY_ID();
        if (COMPANY_ID != null) {
            stmt.bindString(12, COMPANY_ID);
        }
 
        String save_flag = entity.getSave_flag();
        if (save_flag != null) {
            stmt.bindString(13, save_flag);
        }
 
        String spare_tab1 = entity.getSpare_tab1();
        if (spare_tab1 != null) {
            stmt.bindString(14, spare_tab1);
        }
 
        String spare_tab2 = entity.getSpare_tab2();
        if (spare_tab2 != null) {
            stmt.bindString(15, spare_tab2);
        }
 
        String spare_tab3 = entity.getSpare_tab3();
        if (spare_tab3 != null) {
            stmt.bindString(16, spare_tab3);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this table's columns start; a NULL key column gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public FlightOpfile readEntity(Cursor cursor, int offset) {
        // Passes the sixteen columns to the constructor in table order, and each column is checked
        // with isNull first, so a NULL column becomes a null field.
        FlightOpfile entity = new FlightOpfile( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // OPID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // JD_GPS
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // WD_GPS
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ALTITUDE
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DWSJ
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // OPOBJID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // OPOBJNAME
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // OPUSERNAME
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // patrolUserId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // DEPT_ID
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // COMPANY_ID
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // save_flag
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // spare_tab1
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // spare_tab2
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // spare_tab3
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FlightOpfile entity, int offset) {
        // Overwrites every field of an existing entity from the row, the id included, so nothing
        // from its earlier state remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOPID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJD_GPS(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWD_GPS(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setALTITUDE(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDWSJ(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOPOBJID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOPOBJNAME(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOPUSERNAME(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPatrolUserId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDEPT_ID(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCOMPANY_ID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSave_flag(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSpare_tab1(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSpare_tab2(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSpare_tab3(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    @Override
    protected final String updateKeyAfterInsert(FlightOpfile entity, long rowId) {
        // The caller supplies the id, so the SQLite rowid is not used and the entity keeps the id
        // it was inserted with.
        return entity.getId();
    }
    
    @Override
    public String getKey(FlightOpfile entity) {
        // Returns null for a null entity or for one that has no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FlightOpfile entity) {
        // Expects a non-null entity, and returns true once an id has been set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that these entities can be changed in place, which is what the
        // setter-based readEntity overload does.
        return true;
    }
    
}
