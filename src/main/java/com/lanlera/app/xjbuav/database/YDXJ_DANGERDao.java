/*
 * Maps YDXJ_DANGER entities to and from the SQLite table ydxj_flight_danger through greenDAO's
 * AbstractDao, keyed by a text id that the entity carries itself. The table has 22 TEXT columns
 * whose order is fixed in four places: the Properties ordinals, the CREATE TABLE column list, the
 * 1-based bind indices in both bindValues methods, and the cursor offsets in both readEntity
 * methods. Writing goes entity to bindValues to statement, and reading goes cursor to readEntity
 * to entity. Null fields are stored as SQL NULL and come back as null. Adding, removing or
 * reordering a column means changing all four places together, or values land in the wrong fields.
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
 * DAO for table "ydxj_flight_danger".
*/
public class YDXJ_DANGERDao extends AbstractDao<YDXJ_DANGER, String> {

    /**
     * The same table name is also written out literally in createTable and dropTable, so renaming
     * the table means changing all three.
     */
    public static final String TABLENAME = "ydxj_flight_danger";

    /**
     * Properties of entity YDXJ_DANGER.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the zero-based cursor column and is one less than the bind index, so Id
         * is read at offset+0 and bound at 1. Id is the only property flagged as primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property DangerRecordType = new Property(1, String.class, "dangerRecordType", false, "dangerRecordType");
        public final static Property RecordStartTimeStr = new Property(2, String.class, "recordStartTimeStr", false, "recordStartTimeStr");
        public final static Property RecordUserId = new Property(3, String.class, "recordUserId", false, "recordUserId");
        public final static Property RecordTower = new Property(4, String.class, "recordTower", false, "recordTower");
        public final static Property RecordTower_name = new Property(5, String.class, "recordTower_name", false, "recordTower_name");
        public final static Property DangerScale = new Property(6, String.class, "dangerScale", false, "dangerScale");
        public final static Property Sdss = new Property(7, String.class, "sdss", false, "sdss");
        public final static Property Sblx = new Property(8, String.class, "sblx", false, "sblx");
        public final static Property Sdsb = new Property(9, String.class, "sdsb", false, "sdsb");
        public final static Property Sbbj = new Property(10, String.class, "sbbj", false, "sbbj");
        public final static Property Sdssstr = new Property(11, String.class, "sdssstr", false, "sdssstr");
        public final static Property Sblxstr = new Property(12, String.class, "sblxstr", false, "sblxstr");
        public final static Property Sdsbstr = new Property(13, String.class, "sdsbstr", false, "sdsbstr");
        public final static Property Sbbjstr = new Property(14, String.class, "sbbjstr", false, "sbbjstr");
        public final static Property RecordRemarks = new Property(15, String.class, "recordRemarks", false, "recordRemarks");
        public final static Property FlightType = new Property(16, String.class, "flightType", false, "flightType");
        public final static Property DefectType = new Property(17, String.class, "defectType", false, "defectType");
        public final static Property Save_flag = new Property(18, String.class, "save_flag", false, "save_flag");
        public final static Property Spare_tab1 = new Property(19, String.class, "spare_tab1", false, "spare_tab1");
        public final static Property Spare_tab2 = new Property(20, String.class, "spare_tab2", false, "spare_tab2");
        public final static Property Spare_tab3 = new Property(21, String.class, "spare_tab3", false, "spare_tab3");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without linking it to any DaoSession.
     */
    public YDXJ_DANGERDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the config-only constructor, but also hands the owning DaoSession to AbstractDao.
     */
    public YDXJ_DANGERDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Picks the optional guard clause. With ifNotExists true the statement starts CREATE TABLE
        // IF NOT EXISTS "ydxj_flight_danger", so running it against a database that already has
        // the table does not fail. With false, an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals. id is TEXT PRIMARY KEY NOT
        // NULL, so two rows with the same id are rejected, and so is a row whose id was left
        // unbound and therefore null. Every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ydxj_flight_danger\" (" +
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"dangerRecordType\" TEXT," + // 1: dangerRecordType
                "\"recordStartTimeStr\" TEXT," + // 2: recordStartTimeStr
                "\"recordUserId\" TEXT," + // 3: recordUserId
                "\"recordTower\" TEXT," + // 4: recordTower
                "\"recordTower_name\" TEXT," + // 5: recordTower_name
                "\"dangerScale\" TEXT," + // 6: dangerScale
                "\"sdss\" TEXT," + // 7: sdss
                "\"sblx\" TEXT," + // 8: sblx
                "\"sdsb\" TEXT," + // 9: sdsb
                "\"sbbj\" TEXT," + // 10: sbbj
                "\"sdssstr\" TEXT," + // 11: sdssstr
                "\"sblxstr\" TEXT," + // 12: sblxstr
                "\"sdsbstr\" TEXT," + // 13: sdsbstr
                "\"sbbjstr\" TEXT," + // 14: sbbjstr
                "\"recordRemarks\" TEXT," + // 15: recordRemarks
                "\"flightType\" TEXT," + // 16: flightType
                "\"defectType\" TEXT," + // 17: defectType
                "\"save_flag\" TEXT," + // 18: save_flag
                "\"spare_tab1\" TEXT," + // 19: spare_tab1
                "\"spare_tab2\" TEXT," + // 20: spare_tab2
                "\"spare_tab3\" TEXT);"); // 21: spare_tab3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this builds DROP TABLE IF EXISTS "ydxj_flight_danger", which does
        // nothing when the table is absent. With false, dropping a missing table makes execSQL
        // throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ydxj_flight_danger\"";
        db.execSQL(sql);
    }

    /**
     * Copies the entity's 22 fields into a prepared insert or update statement through greenDAO's
     * DatabaseStatement wrapper. It must stay identical to the SQLiteStatement overload below,
     * since either may be used to write the same table.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, YDXJ_DANGER entity) {
        // A field that is null is skipped rather than bound. Clearing first makes such a parameter
        // SQL NULL instead of a value left over from an earlier use of the same statement.
        stmt.clearBindings();
 
        // The bind index is the Property ordinal plus one because SQL parameters are 1-based. For
        // example, spare_tab3 has ordinal 21 and is bound at 22.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // Each remaining field follows the same pattern: read it through the getter, skip it when
        // null, otherwise bind it as a string at its fixed index.
        String dangerRecordType = entity.getDangerRecordType();
        if (dangerRecordType != null) {
            stmt.bindString(2, dangerRecordType);
        }
 
        String recordStartTimeStr = entity.getRecordStartTimeStr();
        if (recordStartTimeStr != null) {
            stmt.bindString(3, recordStartTimeStr);
        }
 
        String recordUserId = entity.getRecordUserId();
        if (recordUserId != null) {
            stmt.bindString(4, recordUserId);
        }
 
        String recordTower = entity.getRecordTower();
        if (recordTower != null) {
            stmt.bindString(5, recordTower);
        }
 
        String recordTower_name = entity.getRecordTower_name();
        if (recordTower_name != null) {
            stmt.bindString(6, recordTower_name);
        }
 
        String dangerScale = entity.getDangerScale();
        if (dangerScale != null) {
            stmt.bindString(7, dangerScale);
        }
 
        String sdss = entity.getSdss();
        if (sdss != null) {
            stmt.bindString(8, sdss);
        }
 
        String sblx = entity.getSblx();
        if (sblx != null) {
            stmt.bindString(9, sblx);
        }
 
        String sdsb = entity.getSdsb();
        if (sdsb != null) {
            stmt.bindString(10, sdsb);
        }
 
        String sbbj = entity.getSbbj();
        if (sbbj != null) {
            stmt.bindString(11, sbbj);
        }
 
        String sdssstr = entity.getSdssstr();
        if (sdssstr != null) {
            stmt.bindString(12, sdssstr);
        }
 
        String sblxstr = entity.getSblxstr();
        if (sblxstr != null) {
            stmt.bindString(13, sblxstr);
        }
 
        String sdsbstr = entity.getSdsbstr();
        if (sdsbstr != null) {
            stmt.bindString(14, sdsbstr);
        }
 
        String sbbjstr = entity.getSbbjstr();
        if (sbbjstr != null) {
            stmt.bindString(15, sbbjstr);
        }
 
        String recordRemarks = entity.getRecordRemarks();
        if (recordRemarks != null) {
            stmt.bindString(16, recordRemarks);
        }
 
        String flightType = entity.getFlightType();
        if (flightType != null) {
            stmt.bindString(17, flightType);
        }
 
        String defectType = entity.getDefectType();
        if (defectType != null) {
            stmt.bindString(18, defectType);
        }
 
        String save_flag = entity.getSave_flag();
        if (save_flag != null) {
            stmt.bindString(19, save_flag);
        }
 
        String spare_tab1 = entity.getSpare_tab1();
        if (spare_tab1 != null) {
            stmt.bindString(20, spare_tab1);
        }
 
        String spare_tab2 = entity.getSpare_tab2();
        if (spare_tab2 != null) {
            stmt.bindString(21, spare_tab2);
        }
 
        String spare_tab3 = entity.getSpare_tab3();
        if (spare_tab3 != null) {
            stmt.bindString(22, spare_tab3);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement directly.
     * Indices 1 to 22 and the skip-on-null rule must match it exactly.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, YDXJ_DANGER entity) {
        // Clearing matters here for the same reason: skipped null fields must end up NULL, not
        // keep values bound earlier.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String dangerRecordType = entity.getDangerRecordType();
        if (dangerRecordType != null) {
            stmt.bindString(2, dangerRecordType);
        }
 
        String recordStartTimeStr = entity.getRecordStartTimeStr();
        if (recordStartTimeStr != null) {
            stmt.bindString(3, recordStartTimeStr);
        }
 
        String recordUserId = entity.getRecordUserId();
        if (recordUserId != null) {
            stmt.bindString(4, recordUserId);
        }
 
        String recordTower = entity.getRecordTower();
        if (recordTower != null) {
            stmt.bindString(5, recordTower);
        }
 
        String recordTower_name = entity.getRecordTower_name();
        if (recordTower_name != null) {
            stmt.bindString(6, recordTower_name);
        }
 
        String dangerScale = entity.getDangerScale();
        if (dangerScale != null) {
            stmt.bindString(7, dangerScale);
        }
 
        String sdss = entity.getSdss();
        if (sdss != null) {
            stmt.bindString(8, sdss);
        }
 
        String sblx = entity.getSblx();
        if (sblx != null) {
            stmt.bindString(9, sblx);
        }
 
        String sdsb = entity.getSdsb();
        if (sdsb != null) {
            stmt.bindString(10, sdsb);
        }
 
        String sbbj = entity.getSbbj();
        if (sbbj != null) {
            stmt.bindString(11, sbbj);
        }
 
        String sdssstr = entity.getSdssstr();
        if (sdssstr != null) {
            stmt.bindString(12, sdssstr);
        }
 
        String sblxstr = entity.getSblxstr();
        if (sblxstr != null) {
            stmt.bindString(13, sblxstr);
        }
 
        String sdsbstr = entity.getSdsbstr();
        if (sdsbstr != null) {
            stmt.bindString(14, sdsbstr);
        }
 
        String sbbjstr = entity.getSbbjstr();
        if (sbbjstr != null) {
            stmt.bindString(15, sbbjstr);
        }
 
        String recordRemarks = entity.getRecordRemarks();
        if (recordRemarks != null) {
            stmt.bindString(16, recordRemarks);
        }
 
        String flightType = entity.getFlightType();
        if (flightType != null) {
            stmt.bindString(17, flightType);
        }
 
        String defectType = entity.getDefectType();
        if (defectType != null) {
            stmt.bindString(18, defectType);
        }
 
        String save_flag = entity.getSave_flag();
        if (save_flag != null) {
            stmt.bindString(19, save_flag);
        }
 
        String spare_tab1 = entity.getSpare_tab1();
        if (spare_tab1 != null) {
            stmt.bindString(20, spare_tab1);
        }
 
        String spare_tab2 = entity.getSpare_tab2();
        if (spare_tab2 != null) {
            stmt.bindString(21, spare_tab2);
        }
 
        String spare_tab3 = entity.getSpare_tab3();
        if (spare_tab3 != null) {
            stmt.bindString(22, spare_tab3);
        }
    }

    /**
     * Reads only the key column. offset is where this entity's columns begin in the cursor, so in
     * a row whose first three columns belong to something else, offset 3 reads the id from column
     * 3. A NULL id yields null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public YDXJ_DANGER readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the column order exactly, since each is read by
        // position. With offset 0, recordTower comes from column 4. With offset 5, it comes from
        // column 9.
        YDXJ_DANGER entity = new YDXJ_DANGER(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dangerRecordType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // recordStartTimeStr
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // recordUserId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // recordTower
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // recordTower_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dangerScale
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sdss
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sblx
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sdsb
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sbbj
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sdssstr
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sblxstr
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sdsbstr
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sbbjstr
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // recordRemarks
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // flightType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // defectType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // save_flag
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // spare_tab1
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // spare_tab2
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // spare_tab3
        );
        // The new entity is returned as built. Caching or attaching it to a session is left to
        // AbstractDao.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, YDXJ_DANGER entity, int offset) {
        // Refreshes an existing entity in place using the same column-to-field order as the
        // constructor path. Every field is overwritten, so a NULL column sets that field to null
        // rather than keeping its previous value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDangerRecordType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecordStartTimeStr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRecordUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRecordTower(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRecordTower_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDangerScale(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSdss(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSblx(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSdsb(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSbbj(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSdssstr(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSblxstr(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSdsbstr(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSbbjstr(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRecordRemarks(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFlightType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDefectType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSave_flag(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSpare_tab1(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSpare_tab2(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSpare_tab3(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(YDXJ_DANGER entity, long rowId) {
        // SQLite's rowId is ignored because the key is the text id the entity already carried when
        // inserted, not the generated row number. The entity's id is returned unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(YDXJ_DANGER entity) {
        // Returns null for a null entity instead of dereferencing it, so callers may pass null
        // here.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(YDXJ_DANGER entity) {
        // True only when the entity's id is set. Unlike getKey, this dereferences the entity
        // directly, so the caller must pass a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that these entities may be modified in place, as the
        // refresh path of readEntity does.
        return true;
    }
    
}
