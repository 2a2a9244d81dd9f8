/*
 * Maps FlightUploadRecordData objects to the nine-column FLIGHT_UPLOAD_RECORD_DATA table through
 * greenDAO's AbstractDao, with the text SERIAL_NO column as primary key. createTable, the
 * Properties ordinals, both bindValues overloads and both readEntity methods share one column
 * order, with serialNo first and uavFlightPath last, so a change to one needs the same change in
 * all. Because the caller supplies the key, updateKeyAfterInsert returns it unchanged and the
 * SQLite rowid is not copied back.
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
 * DAO for table "FLIGHT_UPLOAD_RECORD_DATA".
 * Keyed by the aircraft serial number, so one record is kept per aircraft until it is uploaded.
*/
public class FlightUploadRecordDataDao extends AbstractDao<FlightUploadRecordData, String> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "FLIGHT_UPLOAD_RECORD_DATA";

    /**
     * Properties of entity FlightUploadRecordData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 8 give the cursor column read at offset plus ordinal, and ordinal plus one
         * is the bind position; only SerialNo is flagged as primary key.
         */
        public final static Property SerialNo = new Property(0, String.class, "serialNo", true, "SERIAL_NO");
        public final static Property CompanyId = new Property(1, String.class, "companyId", false, "COMPANY_ID");
        public final static Property Operator = new Property(2, String.class, "operator", false, "OPERATOR");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        /**
         * Coordinates, time and duration are declared String, so their columns are TEXT and SQLite
         * compares them as text: "10.5" sorts before "9.0".
         */
        public final static Property StartLatitude = new Property(4, String.class, "startLatitude", false, "START_LATITUDE");
        public final static Property StartLongitude = new Property(5, String.class, "startLongitude", false, "START_LONGITUDE");
        public final static Property StartTime = new Property(6, String.class, "startTime", false, "START_TIME");
        public final static Property Duration = new Property(7, String.class, "duration", false, "DURATION");
        public final static Property UavFlightPath = new Property(8, String.class, "uavFlightPath", false, "UAV_FLIGHT_PATH");
    }


    public FlightUploadRecordDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to the base class along with the table configuration.
     */
    public FlightUploadRecordDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, a second call does nothing instead of failing on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SERIAL_NO rejects NULL, so a record without a serial number fails on insert, and a plain
        // insert of a serial number that is already stored also fails; changing a stored record
        // takes an update or a replacing insert.
        db.execSQL("CREATE TABLE " + constraint + "\"FLIGHT_UPLOAD_RECORD_DATA\" (" + //
                "\"SERIAL_NO\" TEXT PRIMARY KEY NOT NULL," + // 0: serialNo
                "\"COMPANY_ID\" TEXT," + // 1: companyId
                "\"OPERATOR\" TEXT," + // 2: operator
                "\"USER_ID\" TEXT," + // 3: userId
                "\"START_LATITUDE\" TEXT," + // 4: startLatitude
                "\"START_LONGITUDE\" TEXT," + // 5: startLongitude
                "\"START_TIME\" TEXT," + // 6: startTime
                "\"DURATION\" TEXT," + // 7: duration
                "\"UAV_FLIGHT_PATH\" TEXT);"); // 8: uavFlightPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that doesn't exist fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLIGHT_UPLOAD_RECORD_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FlightUploadRecordData entity) {
        // Clearing all nine parameters first means a field skipped by the null checks is written
        // as NULL, not as a value left on the same statement from an earlier entity.
        stmt.clearBindings();
 
        // Fields bind at ordinal plus one, from serialNo at 1 through uavFlightPath at 9; a null
        // serialNo leaves position 1 NULL, which the key column rejects.
        String serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindString(1, serialNo);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(2, companyId);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(3, operator);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String startLatitude = entity.getStartLatitude();
        if (startLatitude != null) {
            stmt.bindString(5, startLatitude);
        }
 
        String startLongitude = entity.getStartLongitude();
        if (startLongitude != null) {
            stmt.bindString(6, startLongitude);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(7, startTime);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(8, duration);
        }
 
        // The flight path is bound whole, as one string, at the last position.
        String uavFlightPath = entity.getUavFlightPath();
        if (uavFlightPath != null) {
            stmt.bindString(9, uavFlightPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FlightUploadRecordData entity) {
        // Makes the same bindings as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement, so the two must stay in step.
        stmt.clearBindings();
 
        String serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindString(1, serialNo);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(2, companyId);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(3, operator);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String startLatitude = entity.getStartLatitude();
        if (startLatitude != null) {
            stmt.bindString(5, startLatitude);
        }
 
        String startLongitude = entity.getStartLongitude();
        if (startLongitude != null) {
            stmt.bindString(6, startLongitude);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(7, startTime);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(8, duration);
        }
 
        String uavFlightPath = entity.getUavFlightPath();
        if (uavFlightPath != null) {
            stmt.bindString(9, uavFlightPath);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this table's columns start; a NULL key column gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public FlightUploadRecordData readEntity(Cursor cursor, int offset) {
        // Each of the nine columns is checked with isNull, so NULL becomes a null field, and the
        // values go to the constructor in table order.
        FlightUploadRecordData entity = new FlightUploadRecordData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // serialNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // companyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // operator
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // startLatitude
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // startLongitude
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // startTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // duration
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // uavFlightPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FlightUploadRecordData entity, int offset) {
        // Overwrites all nine fields of the given entity, the key included, from the row at
        // offset.
        entity.setSerialNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCompanyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOperator(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartLatitude(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStartLongitude(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDuration(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUavFlightPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(FlightUploadRecordData entity, long rowId) {
        // The serial number is the key, so the rowid argument is ignored and the entity is not
        // changed.
        return entity.getSerialNo();
    }
    
    @Override
    public String getKey(FlightUploadRecordData entity) {
        if(entity != null) {
            // Returns null for a null entity or for one without a serial number.
            return entity.getSerialNo();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FlightUploadRecordData entity) {
        // Expects a non-null entity, and returns true once a serial number is set.
        return entity.getSerialNo() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that these entities can be changed in place, which is what the
        // setter-based readEntity overload does.
        return true;
    }
    
}
