/*
 * Maps ProjectMedia objects to rows of the ydxj_flight_opfile table and back, as a greenDAO
 * AbstractDao keyed by a nullable Long id. The Properties list fixes each field's ordinal and
 * column name. createTable lays the columns out in that same ordinal order, bindValues writes each
 * field into statement parameter ordinal plus one, and readEntity reads it back from cursor column
 * offset plus ordinal. These orderings must stay in step: adding or moving a column in one place
 * but not in the others shifts every later value into the wrong field. After an insert, the base
 * class passes the new SQLite row id to updateKeyAfterInsert, which stores it on the entity.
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
 * DAO for table ydxj_flight_opfile.
*/
public class ProjectMediaDao extends AbstractDao<ProjectMedia, Long> {

    /**
     * Table name; createTable and dropTable spell the same name out literally, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "ydxj_flight_opfile";

    /**
     * Properties of entity ProjectMedia.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor offset used in readEntity and is one less than the bind
         * index used in bindValues. Only Id is marked as the key, and it lives in column ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Opid = new Property(1, String.class, "opid", false, "OPID");
        /**
         * Several field names differ from their column names, for example path is stored in
         * FILEPATH, zoomPath in SMALLFILE and time in TAKETIME. Queries should therefore go
         * through these Property objects rather than the field names.
         */
        public final static Property Path = new Property(2, String.class, "path", false, "FILEPATH");
        public final static Property ZoomPath = new Property(3, String.class, "zoomPath", false, "SMALLFILE");
        public final static Property Time = new Property(4, String.class, "time", false, "TAKETIME");
        public final static Property PartCode = new Property(5, String.class, "partCode", false, "PARTCODE");
        public final static Property PartName = new Property(6, String.class, "partName", false, "PARTNAME");
        /**
         * towerId, towerName, patrolUserId and patrolUserName are stored under the OPOBJID,
         * OPOBJNAME, OPUSERID and OPUSERNAME columns.
         */
        public final static Property TowerId = new Property(7, String.class, "towerId", false, "OPOBJID");
        public final static Property TowerName = new Property(8, String.class, "towerName", false, "OPOBJNAME");
        public final static Property PatrolUserId = new Property(9, String.class, "patrolUserId", false, "OPUSERID");
        public final static Property PatrolUserName = new Property(10, String.class, "patrolUserName", false, "OPUSERNAME");
        /**
         * isError is held as a String in column IS_DANGER, unlike ProjectStatusDao, which stores
         * its isError as an integer 0 or 1.
         */
        public final static Property IsError = new Property(11, String.class, "isError", false, "IS_DANGER");
        public final static Property DeptID = new Property(12, String.class, "deptID", false, "DEPT_ID");
        public final static Property CompanyId = new Property(13, String.class, "companyId", false, "COMPANY_ID");
        /**
         * From here several columns keep the field's own mixed-case name, such as flightType and
         * towerNo; createTable quotes them in the same spelling.
         */
        public final static Property FlightType = new Property(14, String.class, "flightType", false, "flightType");
        public final static Property TowerNo = new Property(15, String.class, "towerNo", false, "towerNo");
        public final static Property LineName = new Property(16, String.class, "lineName", false, "lineName");
        public final static Property Jilu_flag = new Property(17, String.class, "jilu_flag", false, "jilu_flag");
        /**
         * projectId is a plain nullable TEXT column here; nothing in this DAO links it to the
         * PROJECT_STATUS table's key.
         */
        public final static Property ProjectId = new Property(18, String.class, "projectId", false, "PROJECTID");
        public final static Property ReFileName = new Property(19, String.class, "reFileName", false, "REFILENAME");
        /**
         * fileName maps to DJFILENAME, and reFileName just above maps to REFILENAME.
         */
        public final static Property FileName = new Property(20, String.class, "fileName", false, "DJFILENAME");
        public final static Property MediaFileMsg = new Property(21, String.class, "mediaFileMsg", false, "MEDIAFILEMSG");
        /**
         * AIR_POINT_ID keeps its upper-case field name but maps to the column AIRPOINTID.
         */
        public final static Property AIR_POINT_ID = new Property(22, String.class, "AIR_POINT_ID", false, "AIRPOINTID");
        public final static Property Save_flag = new Property(23, String.class, "save_flag", false, "save_flag");
        public final static Property Spare_tab1 = new Property(24, String.class, "spare_tab1", false, "spare_tab1");
        public final static Property Spare_tab2 = new Property(25, String.class, "spare_tab2", false, "spare_tab2");
        public final static Property Spare_tab3 = new Property(26, String.class, "spare_tab3", false, "spare_tab3");
    }


    public ProjectMediaDao(DaoConfig config) {
        super(config);
    }
    
    public ProjectMediaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, IF NOT EXISTS is added, so calling this on a database that
        // already has the table leaves it untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so inserting with
        // a null id lets SQLite assign the next id; updateKeyAfterInsert then copies it back. The
        // other 26 columns are all nullable TEXT, listed in ordinal order.
        db.execSQL("CREATE TABLE " + constraint + "\"ydxj_flight_opfile\" (" +
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"OPID\" TEXT," + // 1: opid
                "\"FILEPATH\" TEXT," + // 2: path
                "\"SMALLFILE\" TEXT," + // 3: zoomPath
                "\"TAKETIME\" TEXT," + // 4: time
                "\"PARTCODE\" TEXT," + // 5: partCode
                "\"PARTNAME\" TEXT," + // 6: partName
                "\"OPOBJID\" TEXT," + // 7: towerId
                "\"OPOBJNAME\" TEXT," + // 8: towerName
                "\"OPUSERID\" TEXT," + // 9: patrolUserId
                "\"OPUSERNAME\" TEXT," + // 10: patrolUserName
                "\"IS_DANGER\" TEXT," + // 11: isError
                "\"DEPT_ID\" TEXT," + // 12: deptID
                "\"COMPANY_ID\" TEXT," + // 13: companyId
                "\"flightType\" TEXT," + // 14: flightType
                "\"towerNo\" TEXT," + // 15: towerNo
                "\"lineName\" TEXT," + // 16: lineName
                "\"jilu_flag\" TEXT," + // 17: jilu_flag
                "\"PROJECTID\" TEXT," + // 18: projectId
                "\"REFILENAME\" TEXT," + // 19: reFileName
                "\"DJFILENAME\" TEXT," + // 20: fileName
                "\"MEDIAFILEMSG\" TEXT," + // 21: mediaFileMsg
                "\"AIRPOINTID\" TEXT," + // 22: AIR_POINT_ID
                "\"save_flag\" TEXT," + // 23: save_flag
                "\"spare_tab1\" TEXT," + // 24: spare_tab1
                "\"spare_tab2\" TEXT," + // 25: spare_tab2
                "\"spare_tab3\" TEXT);"); // 26: spare_tab3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error; when the table
        // does exist, its rows are discarded with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ydxj_flight_opfile\"";
        db.execSQL(sql);
    }

    /**
     * Fills the parameters of a statement whose columns follow the Properties order. The field
     * with ordinal n goes to parameter n+1 because SQLite parameters start at 1, so opid (ordinal
     * 1) binds at 2 and spare_tab3 (ordinal 26) binds at 27.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProjectMedia entity) {
        // The statement is reused across entities, so clearing first resets every parameter to
        // NULL; without it, a null field would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id is left unbound, so the ID column gets NULL and, on insert, SQLite picks the
        // row id itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every String field follows this pattern: bindString runs only when the value is
        // non-null, otherwise the cleared NULL remains in that column.
        String opid = entity.getOpid();
        if (opid != null) {
            stmt.bindString(2, opid);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
 
        String zoomPath = entity.getZoomPath();
        if (zoomPath != null) {
            stmt.bindString(4, zoomPath);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(6, partCode);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(7, partName);
        }
 
        String towerId = entity.getTowerId();
        if (towerId != null) {
            stmt.bindString(8, towerId);
        }
 
        String towerName = entity.getTowerName();
        if (towerName != null) {
            stmt.bindString(9, towerName);
        }
 
        String patrolUserId = entity.getPatrolUserId();
        if (patrolUserId != null) {
            stmt.bindString(10, patrolUserId);
        }
 
        String patrolUserName = entity.getPatrolUserName();
        if (patrolUserName != null) {
            stmt.bindString(11, patrolUserName);
        }
 
        String isError = entity.getIsError();
        if (isError != null) {
            stmt.bindString(12, isError);
        }
 
        String deptID = entity.getDeptID();
        if (deptID != null) {
            stmt.bindString(13, deptID);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(14, companyId);
        }
 
        String flightType = entity.getFlightType();
        if (flightType != null) {
            stmt.bindString(15, flightType);
        }
 
        String towerNo = entity.getTowerNo();
        if (towerNo != null) {
            stmt.bindString(16, towerNo);
        }
 
        String lineName = entity.getLineName();
        if (lineName != null) {
            stmt.bindString(17, lineName);
        }
 
        String jilu_flag = entity.getJilu_flag();
        if (jilu_flag != null) {
            stmt.bindString(18, jilu_flag);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(19, projectId);
        }
 
        String reFileName = entity.getReFileName();
        if (reFileName != null) {
            stmt.bindString(20, reFileName);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(21, fileName);
        }
 
        String mediaFileMsg = entity.getMediaFileMsg();
        if (mediaFileMsg != null) {
            stmt.bindString(22, mediaFileMsg);
        }
 
        String AIR_POINT_ID = entity.getAIR_POINT_ID();
        if (AIR_POINT_ID != null) {
            stmt.bindString(23, AIR_POINT_ID);
        }
 
        String save_flag = entity.getSave_flag();
        if (save_flag != null) {
            stmt.bindString(24, save_flag);
        }
 
        String spare_tab1 = entity.getSpare_tab1();
        if (spare_tab1 != null) {
            stmt.bindString(25, spare_tab1);
        }
 
        String spare_tab2 = entity.getSpare_tab2();
        if (spare_tab2 != null) {
            stmt.bindString(26, spare_tab2);
        }
 
        String spare_tab3 = entity.getSpare_tab3();
        if (spare_tab3 != null) {
            stmt.bindString(27, spare_tab3);
        }
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload, but on a raw Android
     * SQLiteStatement. Any column change must be made in both methods with identical indexes, or
     * the two paths will write different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProjectMedia entity) {
        // Clears values left from the previous use of this reused statement, for the same reason
        // as in the other overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String opid = entity.getOpid();
        if (opid != null) {
            stmt.bindString(2, opid);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
 
        String zoomPath = entity.getZoomPath();
        if (zoomPath != null) {
            stmt.bindString(4, zoomPath);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(6, partCode);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(7, partName);
        }
 
        String towerId = entity.getTowerId();
        if (towerId != null) {
            stmt.bindString(8, towerId);
        }
 
        String towerName = entity.getTowerName();
        if (towerName != null) {
            stmt.bindString(9, towerName);
        }
 
        String patrolUserId = entity.getPatrolUserId();
        if (patrolUserId != null) {
            stmt.bindString(10, patrolUserId);
        }
 
        String patrolUserName = entity.getPatrolUserName();
        if (patrolUserName != null) {
            stmt.bindString(11, patrolUserName);
        }
 
        String isError = entity.getIsError();
        if (isError != null) {
            stmt.bindString(12, isError);
        }
 
        String deptID = entity.getDeptID();
        if (deptID != null) {
            stmt.bindString(13, deptID);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(14, companyId);
        }
 
        String flightType = entity.getFlightType();
        if (flightType != null) {
            stmt.bindString(15, flightType);
        }
 
        String towerNo = entity.getTowerNo();
        if (towerNo != null) {
            stmt.bindString(16, towerNo);
        }
 
        String lineName = entity.getLineName();
        if (lineName != null) {
            stmt.bindString(17, lineName);
        }
 
        String jilu_flag = entity.getJilu_flag();
        if (jilu_flag != null) {
            stmt.bindString(18, jilu_flag);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(19, projectId);
        }
 
        String reFileName = entity.getReFileName();
        if (reFileName != null) {
            stmt.bindString(20, reFileName);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(21, fileName);
        }
 
        String mediaFileMsg = entity.getMediaFileMsg();
        if (mediaFileMsg != null) {
            stmt.bindString(22, mediaFileMsg);
        }
 
        String AIR_POINT_ID = entity.getAIR_POINT_ID();
        if (AIR_POINT_ID != null) {
            stmt.bindString(23, AIR_POINT_ID);
        }
 
        String save_flag = entity.getSave_flag();
        if (save_flag != null) {
            stmt.bindString(24, save_flag);
        }
 
        String spare_tab1 = entity.getSpare_tab1();
        if (spare_tab1 != null) {
            stmt.bindString(25, spare_tab1);
        }
 
        String spare_tab2 = entity.getSpare_tab2();
        if (spare_tab2 != null) {
            stmt.bindString(26, spare_tab2);
        }
 
        String spare_tab3 = entity.getSpare_tab3();
        if (spare_tab3 != null) {
            stmt.bindString(27, spare_tab3);
        }
    }

    /**
     * Reads only the key column at offset, the position where this table's columns start in the
     * cursor; a NULL ID yields null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProjectMedia readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row through the all-fields constructor, whose argument
        // order must match the ordinals. Each column at offset+n becomes field n, and a NULL
        // column becomes null. With offset 0, column 20 (DJFILENAME) becomes fileName and column
        // 22 (AIRPOINTID) becomes AIR_POINT_ID.
        ProjectMedia entity = new ProjectMedia(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // opid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // zoomPath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // partCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // partName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // towerId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // towerName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // patrolUserId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // patrolUserName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isError
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deptID
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // companyId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // flightType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // towerNo
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // lineName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // jilu_flag
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // projectId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // reFileName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // fileName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // mediaFileMsg
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // AIR_POINT_ID
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // save_flag
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // spare_tab1
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // spare_tab2
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // spare_tab3
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProjectMedia entity, int offset) {
        // Overwrites every field of an existing entity from the row, setting a field to null where
        // its column is NULL, so no earlier value on the object survives the refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOpid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZoomPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPartCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPartName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTowerId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTowerName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPatrolUserId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPatrolUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsError(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDeptID(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCompanyId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFlightType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTowerNo(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLineName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setJilu_flag(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setProjectId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setReFileName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFileName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMediaFileMsg(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAIR_POINT_ID(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSave_flag(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSpare_tab1(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSpare_tab2(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSpare_tab3(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProjectMedia entity, long rowId) {
        // Copies the row id SQLite assigned into the entity and returns it as the key. An entity
        // inserted with a null id therefore holds its real id afterwards, and a later update or
        // delete can find it.
        entity.setId(rowId);
        return rowId;
    }    
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProjectMedia entity) {
        // A null entity has no key, so null is returned instead of calling a getter on it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ProjectMedia entity) {
        // An entity counts as keyed only once its id is set, for example after insert or when it
        // was read from the table.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that rows of this table may be changed in place, matching the
        // setters used by the refreshing readEntity overload.
        return true;
    }
    
}
