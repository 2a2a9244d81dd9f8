/*
 * Maps FlightOpRecord objects to and from the SQLite table "ydxj_flight_op" for the greenDAO
 * library, keyed by a String id. createTable and dropTable manage the table schema. The bindValues
 * overloads copy an entity's 40 String fields into an insert or update statement. readKey and the
 * readEntity overloads rebuild or refresh entities from cursor rows, and getKey, hasKey and
 * updateKeyAfterInsert expose the id. Everything depends on one fixed column order: property
 * ordinals 0 to 39, SQL column order, 1-based bind indices 1 to 40, and cursor offsets offset+0 to
 * offset+39 must all describe the same column.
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
* DAO for table "ydxj_flight_op".
*/
public class FlightOpRecordDao extends AbstractDao<FlightOpRecord, String> {

    /**
     * Table name used by greenDAO, for example when building SQL from the DAO config. createTable
     * and dropTable repeat the same literal instead of reading this constant, so a rename has to
     * change all three places.
     */
    public static final String TABLENAME = "ydxj_flight_op";

    /**
     * Properties of entity FlightOpRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes (ordinal, Java type, property name, primary-key flag, SQL column
         * name), and query builders use the column name. The ordinal is the 0-based position that
         * readEntity adds to its offset, and the matching bind index is ordinal + 1. Only this id
         * property is flagged as the primary key, matching the ID column in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Every property here has type String, so every value travels as text in both directions,
         * even ones whose names suggest numbers or times.
         */
        public final static Property INTIME = new Property(1, String.class, "INTIME", false, "INTIME");
        public final static Property IN_JD_GPS = new Property(2, String.class, "IN_JD_GPS", false, "IN_JD_GPS");
        public final static Property IN_WD_GPS = new Property(3, String.class, "IN_WD_GPS", false, "IN_WD_GPS");
        public final static Property IN_ALTITUDE = new Property(4, String.class, "IN_ALTITUDE", false, "IN_ALTITUDE");
        public final static Property OUTTIME = new Property(5, String.class, "OUTTIME", false, "OUTTIME");
        public final static Property OUT_JD_GPS = new Property(6, String.class, "OUT_JD_GPS", false, "OUT_JD_GPS");
        public final static Property OUT_WD_GPS = new Property(7, String.class, "OUT_WD_GPS", false, "OUT_WD_GPS");
        public final static Property OUT_ALTITUDE = new Property(8, String.class, "OUT_ALTITUDE", false, "OUT_ALTITUDE");
        /**
         * The property name and column name differ here ("UPLOAD_FLAG" versus "upload_flag").
         * Queries must use this constant rather than a hand-typed name. Trace: ordinal 9 is bound
         * at index 10 and read from cursor offset+9.
         */
        public final static Property UPLOAD_FLAG = new Property(9, String.class, "UPLOAD_FLAG", false, "upload_flag");
        /**
         * The property name and column name are both "flightType", in camel case. SQLite matches
         * unquoted identifiers without regard to case, but the quoted names in createTable must
         * still match these strings.
         */
        public final static Property FlightType = new Property(10, String.class, "flightType", false, "flightType");
        public final static Property OPOBJID = new Property(11, String.class, "OPOBJID", false, "OPOBJID");
        public final static Property OPOBJNAME = new Property(12, String.class, "OPOBJNAME", false, "OPOBJNAME");
        public final static Property OPUSERID = new Property(13, String.class, "OPUSERID", false, "OPUSERID");
        public final static Property OPUSERNAME = new Property(14, String.class, "OPUSERNAME", false, "OPUSERNAME");
        public final static Property OPSTATUS = new Property(15, String.class, "OPSTATUS", false, "OPSTATUS");
        public final static Property MAJOR = new Property(16, String.class, "MAJOR", false, "MAJOR");
        public final static Property OPTYPE = new Property(17, String.class, "OPTYPE", false, "OPTYPE");
        public final static Property TONGJI_TYPE = new Property(18, String.class, "TONGJI_TYPE", false, "TONGJI_TYPE");
        public final static Property DEPT_ID = new Property(19, String.class, "DEPT_ID", false, "DEPT_ID");
        public final static Property COMPANY_ID = new Property(20, String.class, "COMPANY_ID", false, "COMPANY_ID");
        public final static Property UAV_CODE = new Property(21, String.class, "UAV_CODE", false, "UAV_CODE");
        public final static Property UAV_TYPE = new Property(22, String.class, "UAV_TYPE", false, "UAV_TYPE");
        public final static Property START_JD_GPS = new Property(23, String.class, "START_JD_GPS", false, "START_JD_GPS");
        public final static Property START_WD_GPS = new Property(24, String.class, "START_WD_GPS", false, "START_WD_GPS");
        public final static Property START_ALTITUDE = new Property(25, String.class, "START_ALTITUDE", false, "START_ALTITUDE");
        public final static Property TtshIds = new Property(26, String.class, "ttshIds", false, "ttshIds");
        public final static Property TtshFlag = new Property(27, String.class, "ttshFlag", false, "ttshFlag");
        /**
         * flyDistance and flyTime are TEXT columns bound with bindString. Ordering or comparing on
         * them in SQL is therefore lexical: "10" sorts before "9".
         */
        public final static Property FlyDistance = new Property(28, String.class, "flyDistance", false, "flyDistance");
        public final static Property FlyTime = new Property(29, String.class, "flyTime", false, "flyTime");
        public final static Property Save_flag = new Property(30, String.class, "save_flag", false, "save_flag");
        public final static Property DayTaskId = new Property(31, String.class, "dayTaskId", false, "dayTaskId");
        public final static Property DayTaskTowerId = new Property(32, String.class, "dayTaskTowerId", false, "dayTaskTowerId");
        /**
         * Property towerNo maps to column "tower_no". Trace: ordinal 33 is bound at index 34 and
         * read back from cursor offset+33.
         */
        public final static Property TowerNo = new Property(33, String.class, "towerNo", false, "tower_no");
        public final static Property Line_name = new Property(34, String.class, "line_name", false, "line_name");
        /**
         * This property and the next map camel-case names onto snake-case columns
         * ("patrol_type_name", "patrol_type_status"). A new column therefore needs its exact SQL
         * name copied here.
         */
        public final static Property PatrolTypeName = new Property(35, String.class, "patrolTypeName", false, "patrol_type_name");
        public final static Property PatrolTypeStatus = new Property(36, String.class, "patrolTypeStatus", false, "patrol_type_status");
        /**
         * The three spare_tab properties take the last ordinals, 37 to 39. A column added after
         * them would need ordinal 40, bind index 41 and cursor offset+40, kept in step in every
         * method below.
         */
        public final static Property Spare_tab1 = new Property(37, String.class, "spare_tab1", false, "spare_tab1");
        public final static Property Spare_tab2 = new Property(38, String.class, "spare_tab2", false, "spare_tab2");
        public final static Property Spare_tab3 = new Property(39, String.class, "spare_tab3", false, "spare_tab3");
    }


    /**
     * Used without a session. The entity cannot be linked to a DaoSession through this
     * constructor.
     */
    public FlightOpRecordDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession, which hands this DAO to the session-aware base
     * class.
     */
    public FlightOpRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE statement fails when the table already exists.
        // Passing true makes repeated creation a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the row layout that readEntity expects for a full-row query.
        // All columns are TEXT, and only ID carries PRIMARY KEY NOT NULL, so every other column
        // may hold NULL. Identifiers are double-quoted, so the quoted names must match the
        // Property column names exactly.
        db.execSQL("CREATE TABLE " + constraint + "\"ydxj_flight_op\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"INTIME\" TEXT," + // 1: INTIME
                "\"IN_JD_GPS\" TEXT," + // 2: IN_JD_GPS
                "\"IN_WD_GPS\" TEXT," + // 3: IN_WD_GPS
                "\"IN_ALTITUDE\" TEXT," + // 4: IN_ALTITUDE
                "\"OUTTIME\" TEXT," + // 5: OUTTIME
                "\"OUT_JD_GPS\" TEXT," + // 6: OUT_JD_GPS
                "\"OUT_WD_GPS\" TEXT," + // 7: OUT_WD_GPS
                "\"OUT_ALTITUDE\" TEXT," + // 8: OUT_ALTITUDE
                "\"upload_flag\" TEXT," + // 9: UPLOAD_FLAG
                "\"flightType\" TEXT," + // 10: flightType
                "\"OPOBJID\" TEXT," + // 11: OPOBJID
                "\"OPOBJNAME\" TEXT," + // 12: OPOBJNAME
                "\"OPUSERID\" TEXT," + // 13: OPUSERID
                "\"OPUSERNAME\" TEXT," + // 14: OPUSERNAME
                "\"OPSTATUS\" TEXT," + // 15: OPSTATUS
                "\"MAJOR\" TEXT," + // 16: MAJOR
                "\"OPTYPE\" TEXT," + // 17: OPTYPE
                "\"TONGJI_TYPE\" TEXT," + // 18: TONGJI_TYPE
                "\"DEPT_ID\" TEXT," + // 19: DEPT_ID
                "\"COMPANY_ID\" TEXT," + // 20: COMPANY_ID
                "\"UAV_CODE\" TEXT," + // 21: UAV_CODE
                "\"UAV_TYPE\" TEXT," + // 22: UAV_TYPE
                "\"START_JD_GPS\" TEXT," + // 23: START_JD_GPS
                "\"START_WD_GPS\" TEXT," + // 24: START_WD_GPS
                "\"START_ALTITUDE\" TEXT," + // 25: START_ALTITUDE
                "\"ttshIds\" TEXT," + // 26: ttshIds
                "\"ttshFlag\" TEXT," + // 27: ttshFlag
                "\"flyDistance\" TEXT," + // 28: flyDistance
                "\"flyTime\" TEXT," + // 29: flyTime
                "\"save_flag\" TEXT," + // 30: save_flag
                "\"dayTaskId\" TEXT," + // 31: dayTaskId
                "\"dayTaskTowerId\" TEXT," + // 32: dayTaskTowerId
                "\"tower_no\" TEXT," + // 33: towerNo
                "\"line_name\" TEXT," + // 34: line_name
                "\"patrol_type_name\" TEXT," + // 35: patrolTypeName
                "\"patrol_type_status\" TEXT," + // 36: patrolTypeStatus
                "\"spare_tab1\" TEXT," + // 37: spare_tab1
                "\"spare_tab2\" TEXT," + // 38: spare_tab2
                "\"spare_tab3\" TEXT);"); // 39: spare_tab3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises a SQLite error. With
        // true, the statement is a no-op in that case. Dropping removes all stored rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ydxj_flight_op\"";
        // Runs immediately on the given Database, inside whatever transaction the caller has open,
        // if any.
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement through greenDAO's Database abstraction.
     * Parameter n receives the field with ordinal n - 1, and a null field leaves its parameter
     * unbound. This body and the SQLiteStatement overload below must bind the same fields to the
     * same indices.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FlightOpRecord entity) {
        // Clearing first matters because statements are reused across entities. Without it, a
        // field that is null now would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so ID receives NULL. The ID column is declared
        // PRIMARY KEY NOT NULL, so SQLite rejects such a row.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // Bind positions are 1-based, so ordinal 1 (INTIME) goes to index 2. Every following block
        // keeps the rule index = ordinal + 1.
        String INTIME = entity.getINTIME();
        if (INTIME != null) {
            stmt.bindString(2, INTIME);
        }
 
        String IN_JD_GPS = entity.getIN_JD_GPS();
        if (IN_JD_GPS != null) {
            stmt.bindString(3, IN_JD_GPS);
        }
 
        String IN_WD_GPS = entity.getIN_WD_GPS();
        if (IN_WD_GPS != null) {
            stmt.bindString(4, IN_WD_GPS);
        }
 
        String IN_ALTITUDE = entity.getIN_ALTITUDE();
        if (IN_ALTITUDE != null) {
            stmt.bindString(5, IN_ALTITUDE);
        }
 
        String OUTTIME = entity.getOUTTIME();
        if (OUTTIME != null) {
            stmt.bindString(6, OUTTIME);
        }
 
        String OUT_JD_GPS = entity.getOUT_JD_GPS();
        if (OUT_JD_GPS != null) {
            stmt.bindString(7, OUT_JD_GPS);
        }
 
        String OUT_WD_GPS = entity.getOUT_WD_GPS();
        if (OUT_WD_GPS != null) {
            stmt.bindString(8, OUT_WD_GPS);
        }
 
        String OUT_ALTITUDE = entity.getOUT_ALTITUDE();
        if (OUT_ALTITUDE != null) {
            stmt.bindString(9, OUT_ALTITUDE);
        }
 
        // UPLOAD_FLAG, ordinal 9, is bound at index 10, which the statement maps to column
        // "upload_flag".
        String UPLOAD_FLAG = entity.getUPLOAD_FLAG();
        if (UPLOAD_FLAG != null) {
            stmt.bindString(10, UPLOAD_FLAG);
        }
 
        String flightType = entity.getFlightType();
        if (flightType != null) {
            stmt.bindString(11, flightType);
        }
 
        String OPOBJID = entity.getOPOBJID();
        if (OPOBJID != null) {
            stmt.bindString(12, OPOBJID);
        }
 
        String OPOBJNAME = entity.getOPOBJNAME();
        if (OPOBJNAME != null) {
            stmt.bindString(13, OPOBJNAME);
        }
 
        String OPUSERID = entity.getOPUSERID();
        if (OPUSERID != null) {
            stmt.bindString(14, OPUSERID);
        }
 
        String OPUSERNAME = entity.getOPUSERNAME();
        if (OPUSERNAME != null) {
            stmt.bindString(15, OPUSERNAME);
        }
 
        String OPSTATUS = entity.getOPSTATUS();
        if (OPSTATUS != null) {
            stmt.bindString(16, OPSTATUS);
        }
 
        String MAJOR = entity.getMAJOR();
        if (MAJOR != null) {
            stmt.bindString(17, MAJOR);
        }
 
        String OPTYPE = entity.getOPTYPE();
        if (OPTYPE != null) {
            stmt.bindString(18, OPTYPE);
        }
 
        String TONGJI_TYPE = entity.getTONGJI_TYPE();
        if (TONGJI_TYPE != null) {
            stmt.bindString(19, TONGJI_TYPE);
        }
 
        String DEPT_ID = entity.getDEPT_ID();
        if (DEPT_ID != null) {
            stmt.bindString(20, DEPT_ID);
        }
 
        String COMPANY_ID = entity.getCOMPANY_ID();
        if (COMPANY_ID != null) {
            stmt.bindString(21, COMPANY_ID);
        }
 
        String UAV_CODE = entity.getUAV_CODE();
        if (UAV_CODE != null) {
            stmt.bindString(22, UAV_CODE);
        }
 
        String UAV_TYPE = entity.getUAV_TYPE();
        if (UAV_TYPE != null) {
            stmt.bindString(23, UAV_TYPE);
        }
 
        String START_JD_GPS = entity.getSTART_JD_GPS();
        if (START_JD_GPS != null) {
            stmt.bindString(24, START_JD_GPS);
        }
 
        String START_WD_GPS = entity.getSTART_WD_GPS();
        if (START_WD_GPS != null) {
            stmt.bindString(25, START_WD_GPS);
        }
 
        String START_ALTITUDE = entity.getSTART_ALTITUDE();
        if (START_ALTITUDE != null) {
            stmt.bindString(26, START_ALTITUDE);
        }
 
        String ttshIds = entity.getTtshIds();
        if (ttshIds != null) {
            stmt.bindString(27, ttshIds);
        }
 
        String ttshFlag = entity.getTtshFlag();
        if (ttshFlag != null) {
            stmt.bindString(28, ttshFlag);
        }
 
        // Values are bound with bindString exactly as the entity holds them. No parsing or numeric
        // conversion happens here.
        String flyDistance = entity.getFlyDistance();
        if (flyDistance != null) {
            stmt.bindString(29, flyDistance);
        }
 
        String flyTime = entity.getFlyTime();
        if (flyTime != null) {
            stmt.bindString(30, flyTime);
        }
 
        String save_flag = entity.getSave_flag();
        if (save_flag != null) {
            stmt.bindString(31, save_flag);
        }
 
        String dayTaskId = entity.getDayTaskId();
        if (dayTaskId != null) {
            stmt.bindString(32, dayTaskId);
        }
 
        String dayTaskTowerId = entity.getDayTaskTowerId();
        if (dayTaskTowerId != null) {
            stmt.bindString(33, dayTaskTowerId);
        }
 
        String towerNo = entity.getTowerNo();
        if (towerNo != null) {
            stmt.bindString(34, towerNo);
        }
 
        String line_name = entity.getLine_name();
        if (line_name != null) {
            stmt.bindString(35, line_name);
        }
 
        String patrolTypeName = entity.getPatrolTypeName();
        if (patrolTypeName != null) {
            stmt.bindString(36, patrolTypeName);
        }
 
        String patrolTypeStatus = entity.getPatrolTypeStatus();
        if (patrolTypeStatus != null) {
            stmt.bindString(37, patrolTypeStatus);
        }
 
        String spare_tab1 = entity.getSpare_tab1();
        if (spare_tab1 != null) {
            stmt.bindString(38, spare_tab1);
        }
 
        String spare_tab2 = entity.getSpare_tab2();
        if (spare_tab2 != null) {
            stmt.bindString(39, spare_tab2);
        }
 
        // The last parameter, index 40, corresponds to ordinal 39 and the final column spare_tab3.
        // An insert statement built from the 40 properties expects exactly these 40 positions.
        String spare_tab3 = entity.getSpare_tab3();
        if (spare_tab3 != null) {
            stmt.bindString(40, spare_tab3);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement directly.
     * The two bodies must stay identical, otherwise rows written through one path would differ
     * from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FlightOpRecord entity) {
        // Resets all 40 parameters to NULL so that null fields of this entity do not inherit
        // values bound for an earlier entity.
        stmt.clearBindings();
 
        // As in the other overload, a null id leaves index 1 unbound, and the NOT NULL primary key
        // then refuses the row.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String INTIME = entity.getINTIME();
        if (INTIME != null) {
            stmt.bindString(2, INTIME);
        }
 
        String IN_JD_GPS = entity.getIN_JD_GPS();
        if (IN_JD_GPS != null) {
            stmt.bindString(3, IN_JD_GPS);
        }
 
        String IN_WD_GPS = entity.getIN_WD_GPS();
        if (IN_WD_GPS != null) {
            stmt.bindString(4, IN_WD_GPS);
        }
 
        String IN_ALTITUDE = entity.getIN_ALTITUDE();
        if (IN_ALTITUDE != null) {
            stmt.bindString(5, IN_ALTITUDE);
        }
 
        String OUTTIME = entity.getOUTTIME();
        if (OUTTIME != null) {
            stmt.bindString(6, OUTTIME);
        }
 
        String OUT_JD_GPS = entity.getOUT_JD_GPS();
        if (OUT_JD_GPS != null) {
            stmt.bindString(7, OUT_JD_GPS);
        }
 
        String OUT_WD_GPS = entity.getOUT_WD_GPS();
        if (OUT_WD_GPS != null) {
            stmt.bindString(8, OUT_WD_GPS);
        }
 
        String OUT_ALTITUDE = entity.getOUT_ALTITUDE();
        if (OUT_ALTITUDE != null) {
            stmt.bindString(9, OUT_ALTITUDE);
        }
 
        String UPLOAD_FLAG = entity.getUPLOAD_FLAG();
        if (UPLOAD_FLAG != null) {
            stmt.bindString(10, UPLOAD_FLAG);
        }
 
        String flightType = entity.getFlightType();
        if (flightType != null) {
            stmt.bindString(11, flightType);
        }
 
        String OPOBJID = entity.getOPOBJID();
        if (OPOBJID != null) {
            stmt.bindString(12, OPOBJID);
        }
 
        String OPOBJNAME = entity.getOPOBJNAME();
        if (OPOBJNAME != null) {
            stmt.bindString(13, OPOBJNAME);
        }
 
        String OPUSERID = entity.getOPUSERID();
        if (OPUSERID != null) {
            stmt.bindString(14, OPUSERID);
        }
 
        String OPUSERNAME = entity.getOPUSERNAME();
        if (OPUSERNAME != null) {
            stmt.bindString(15, OPUSERNAME);
        }
 
        String OPSTATUS = entity.getOPSTATUS();
        if (OPSTATUS != null) {
            stmt.bindString(16, OPSTATUS);
        }
 
        String MAJOR = entity.getMAJOR();
        if (MAJOR != null) {
            stmt.bindString(17, MAJOR);
        }
 
        String OPTYPE = entity.getOPTYPE();
        if (OPTYPE != null) {
            stmt.bindString(18, OPTYPE);
        }
 
        String TONGJI_TYPE = entity.getTONGJI_TYPE();
        if (TONGJI_TYPE != null) {
            stmt.bindString(19, TONGJI_TYPE);
        }
 
        String DEPT_ID = entity.getDEPT_ID();
        if (DEPT_ID != null) {
            stmt.bindString(20, DEPT_ID);
        }
 
        String COMPANY_ID = entity.getCOMPANY_ID();
        if (COMPANY_ID != null) {
            stmt.bindString(21, COMPANY_ID);
        }
 
        String UAV_CODE = entity.getUAV_CODE();
        if (UAV_CODE != null) {
            stmt.bindString(22, UAV_CODE);
        }
 
        String UAV_TYPE = entity.getUAV_TYPE();
        if (UAV_TYPE != null) {
            stmt.bindString(23, UAV_TYPE);
        }
 
        String START_JD_GPS = entity.getSTART_JD_GPS();
        if (START_JD_GPS != null) {
            stmt.bindString(24, START_JD_GPS);
        }
 
        String START_WD_GPS = entity.getSTART_WD_GPS();
        if (START_WD_GPS != null) {
            stmt.bindString(25, START_WD_GPS);
        }
 
        String START_ALTITUDE = entity.getSTART_ALTITUDE();
        if (START_ALTITUDE != null) {
            stmt.bindString(26, START_ALTITUDE);
        }
 
        String ttshIds = entity.getTtshIds();
        if (ttshIds != null) {
            stmt.bindString(27, ttshIds);
        }
 
        String ttshFlag = entity.getTtshFlag();
        if (ttshFlag != null) {
            stmt.bindString(28, ttshFlag);
        }
 
        String flyDistance = entity.getFlyDistance();
        if (flyDistance != null) {
            stmt.bindString(29, flyDistance);
        }
 
        String flyTime = entity.getFlyTime();
        if (flyTime != null) {
            stmt.bindString(30, flyTime);
        }
 
        String save_flag = entity.getSave_flag();
        if (save_flag != null) {
            stmt.bindString(31, save_flag);
        }
 
        String dayTaskId = entity.getDayTaskId();
        if (dayTaskId != null) {
            stmt.bindString(32, dayTaskId);
        }
 
        String dayTaskTowerId = entity.getDayTaskTowerId();
        if (dayTaskTowerId != null) {
            stmt.bindString(33, dayTaskTowerId);
        }
 
        String towerNo = entity.getTowerNo();
        if (towerNo != null) {
            stmt.bindString(34, towerNo);
        }
 
        String line_name = entity.getLine_name();
        if (line_name != null) {
            stmt.bindString(35, line_name);
        }
 
        String patrolTypeName = entity.getPatrolTypeName();
        if (patrolTypeName != null) {
            stmt.bindString(36, patrolTypeName);
        }
 
        String patrolTypeStatus = entity.getPatrolTypeStatus();
        if (patrolTypeStatus != null) {
            stmt.bindString(37, patrolTypeStatus);
        }
 
        String spare_tab1 = entity.getSpare_tab1();
        if (spare_tab1 != null) {
            stmt.bindString(38, spare_tab1);
        }
 
        String spare_tab2 = entity.getSpare_tab2();
        if (spare_tab2 != null) {
            stmt.bindString(39, spare_tab2);
        }
 
        // Final binding, index 40 for spare_tab3. It must stay the highest index, matching the
        // column count in createTable.
        String spare_tab3 = entity.getSpare_tab3();
        if (spare_tab3 != null) {
            stmt.bindString(40, spare_tab3);
        }
    }

    /**
     * Reads only the primary key from a row. The key column sits at offset + 0 because ID is the
     * first column.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null when the column is SQL NULL, instead of calling getString on a null column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FlightOpRecord readEntity(Cursor cursor, int offset) {
        // Builds a new entity from a row whose 40 columns start at position offset. The offset
        // allows joined queries where this table's columns follow other columns. Example: with
        // offset 5, ID is read from cursor index 5 and spare_tab3 from index 44. The constructor
        // arguments must follow ordinal order, because each one is matched only by position.
        FlightOpRecord entity = new FlightOpRecord(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // INTIME
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // IN_JD_GPS
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // IN_WD_GPS
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // IN_ALTITUDE
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // OUTTIME
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // OUT_JD_GPS
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // OUT_WD_GPS
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // OUT_ALTITUDE
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // UPLOAD_FLAG
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // flightType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // OPOBJID
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // OPOBJNAME
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // OPUSERID
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // OPUSERNAME
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // OPSTATUS
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // MAJOR
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // OPTYPE
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // TONGJI_TYPE
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // DEPT_ID
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // COMPANY_ID
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // UAV_CODE
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // UAV_TYPE
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // START_JD_GPS
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // START_WD_GPS
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // START_ALTITUDE
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // ttshIds
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // ttshFlag
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // flyDistance
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // flyTime
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // save_flag
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // dayTaskId
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // dayTaskTowerId
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // towerNo
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // line_name
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // patrolTypeName
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // patrolTypeStatus
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // spare_tab1
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // spare_tab2
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39) // spare_tab3
        );
        // Every SQL NULL column becomes a null field. No defaults are substituted, so callers see
        // exactly what was stored.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FlightOpRecord entity, int offset) {
        // Refreshes an existing instance in place rather than creating a new one, using the same
        // offset rule as the constructor-based readEntity. Every setter runs, so a NULL column
        // overwrites a value already in the entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setINTIME(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIN_JD_GPS(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIN_WD_GPS(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIN_ALTITUDE(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOUTTIME(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOUT_JD_GPS(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOUT_WD_GPS(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOUT_ALTITUDE(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Column offset+9 is "upload_flag", which maps back to the UPLOAD_FLAG property.
        entity.setUPLOAD_FLAG(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFlightType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOPOBJID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOPOBJNAME(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOPUSERID(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOPUSERNAME(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOPSTATUS(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMAJOR(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOPTYPE(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTONGJI_TYPE(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDEPT_ID(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCOMPANY_ID(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUAV_CODE(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUAV_TYPE(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSTART_JD_GPS(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSTART_WD_GPS(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSTART_ALTITUDE(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTtshIds(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTtshFlag(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setFlyDistance(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setFlyTime(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSave_flag(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setDayTaskId(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setDayTaskTowerId(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setTowerNo(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setLine_name(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setPatrolTypeName(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setPatrolTypeStatus(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setSpare_tab1(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setSpare_tab2(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // Reads the last column, offset+39. A new column would need a setter call here and a
        // constructor argument in the other readEntity.
        entity.setSpare_tab3(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(FlightOpRecord entity, long rowId) {
        // The key is the entity's own String id, so the SQLite rowId from the insert is ignored
        // and the entity is left unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(FlightOpRecord entity) {
        // Null-safe: a null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FlightOpRecord entity) {
        // True only when an id has been set. Unlike getKey, this reads entity.getId() without a
        // null check, so callers must pass a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities as updatable, which lets existing instances be refreshed
        // in place through the three-argument readEntity.
        return true;
    }
    
}
