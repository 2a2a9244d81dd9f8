/*
 * Tests uav.db through GreenDao as the app opens it. Each open() builds a new GreenDaoDbHelper,
 * DaoMaster and session over the same file, so a read through a second open() shows what was
 * stored rather than a session's cached object. The tests cover writing, reading back and updating
 * patrol records, insertOrReplace keeping one row per key, the constructors of the hand-written
 * DAOs, and opening a database left at an older schema version.
 */
package com.lanlera.app.xjbuav.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanlera.app.xjbuav.helper.GreenDaoDbHelper;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** uav.db as GreenDaoManager opens it: GreenDaoDbHelper, DaoMaster, one session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UavDbTest {

    /**
     * A fresh helper and session on each call; all of them use the one file "uav.db", so what one
     * writes, another reads.
     */
    private static DaoSession open() {
        Context context = RuntimeEnvironment.getApplication();
        return new DaoMaster(new GreenDaoDbHelper(context, "uav.db").getWritableDatabase()).newSession();
    }

    @Test
    public void towerPatrolRecordIsWrittenAndReadBack() {
        FlightOpRecord record = new FlightOpRecord();
        // The id is the row's key; a later insertOrReplace with the same id would overwrite this
        // row.
        record.setId("J1T7");
        record.setOPSTATUS("1");
        record.setIN_JD_GPS("43.81");
        // Spare_tab3 is set because the upload query below only counts rows where it is not null.
        record.setSpare_tab3("server");
        open().getFlightOpRecordDao().insertOrReplace(record);

        FlightOpRecordDao dao = open().getFlightOpRecordDao();
        // unique() returns the single row with this id.
        FlightOpRecord read = dao.queryBuilder().where(FlightOpRecordDao.Properties.Id.eq("J1T7")).unique();
        assertEquals("43.81", read.getIN_JD_GPS());
        read.setOPSTATUS("2");
        // update writes the changed OPSTATUS back to the row with the same key.
        dao.update(read);
        // the query that picks signed-out records for upload
        assertEquals(1, open().getFlightOpRecordDao().queryBuilder()
                .where(FlightOpRecordDao.Properties.OPSTATUS.eq("2"),
                        FlightOpRecordDao.Properties.Spare_tab3.isNotNull()).count());
    }

    @Test
    public void eachPhotoGetsItsOwnMediaRowAndAPartOneStatus() {
        DaoSession session = open();
        ProjectMediaDao mediaDao = session.getProjectMediaDao();
        // Three rows with distinct ids, two of them in project J1T7P3, written in one transaction.
        mediaDao.insertOrReplaceInTx(media(1L, "J1T7P3", "11"), media(2L, "J1T7P3", "12"), media(3L, "J1T7P4", "13"));
        assertEquals(2, mediaDao.queryBuilder().where(ProjectMediaDao.Properties.ProjectId.eq("J1T7P3")).count());
        // Spare_tab2 holds the photo's file index: index "12" finds the row with id 2.
        assertEquals(Long.valueOf(2L), mediaDao.queryBuilder().where(ProjectMediaDao.Properties.Spare_tab2.eq("12")).unique().getId());

        ProjectStatusDao statusDao = session.getProjectStatusDao();
        // The second insert has the same key, "J1T7P3", so it replaces the first: one row is left,
        // with isError false.
        statusDao.insertOrReplace(new ProjectStatus("J1T7P3", true));
        statusDao.insertOrReplace(new ProjectStatus("J1T7P3", false));
        List<ProjectStatus> status = open().getProjectStatusDao().loadAll();
        assertEquals(1, status.size());
        assertFalse(status.get(0).getIsError());
    }

    private static ProjectMedia media(Long id, String projectId, String fileIndex) {
        ProjectMedia media = new ProjectMedia();
        media.setId(id);
        media.setProjectId(projectId);
        media.setSpare_tab2(fileIndex);
        return media;
    }

    @Test
    public void uploadRecordAndLastPositionAreKeptOnePerAircraft() {
        DaoSession session = open();
        // Two passes for the same serial number, with durations "5" and "9"; each insertOrReplace
        // replaces the row from the pass before.
        for (String duration : new String[]{"5", "9"}) {
            FlightUploadRecordData data = new FlightUploadRecordData();
            data.setSerialNo("SN1");
            data.setDuration(duration);
            session.getFlightUploadRecordDataDao().insertOrReplace(data);
            // The last position is keyed by serial number too, so only the second pass's time "t9"
            // remains.
            session.getDBUavPositionDao().insertOrReplace(new DBUavPosition("SN1", "t" + duration, 43.8, 87.6));
        }
        // Two flight paths with distinct ids and serial numbers; the query for SN1 must find only
        // its own.
        session.getHistoryFlyPathDao().insertInTx(new HistoryFlyPath(1L, "SN1", "{a}"), new HistoryFlyPath(2L, "SN2", "{b}"));
        DaoSession fresh = open();
        assertEquals("9", fresh.getFlightUploadRecordDataDao().queryBuilder()
                .where(FlightUploadRecordDataDao.Properties.SerialNo.eq("SN1")).unique().getDuration());
        List<DBUavPosition> positions = fresh.getDBUavPositionDao().loadAll();
        assertEquals(1, positions.size());
        assertEquals("t9", positions.get(0).getLastTime());
        List<HistoryFlyPath> paths = fresh.getHistoryFlyPathDao().queryBuilder()
                .where(HistoryFlyPathDao.Properties.SerNo.eq("SN1")).list();
        assertEquals(1, paths.size());
        assertEquals("{a}", paths.get(0).getPath());
    }

    @Test
    public void handWrittenDaosReadBackWhatTheyBind() {
        DaoSession session = open();
        // Each hand-written DAO gets a row built with its full constructor, and the reads below
        // check that the values come back in the right fields.
        session.getUavTourTowerPartsDao().insert(new UavTourTowerParts("P1", "T1", "R1", "C1", 7, true));
        session.getUavInspectTowerPartsDao().insert(new UavInspectTowerParts("P1", "T1", "R1", "C1", 7, true, "TYPE"));
        session.getUavTourTowerDao().insert(new UavTourTower("T1", "tower", "1"));
        session.getFlightOpfileDao().insert(new FlightOpfile("F1", "op", "87.6", "43.8", "900", "t", "o", "n", "u", "pu", "d", "c", "s", "a", "b", "z"));
        // YDXJ_FLIGHT_FILE takes 15 strings; all are "v" except the key, "Y1", first and the
        // company id last.
        String[] f = new String[15];
        Arrays.fill(f, "v");
        f[0] = "Y1";
        f[14] = "company";
        session.getYDXJ_FLIGHT_FILEDao().insert(new YDXJ_FLIGHT_FILE(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12], f[13], f[14]));
        session.getDBOutMediaDao().insertOrReplace(new DBOutMedia("mediaId", "DJI_0001.JPG", "20240101"));

        DaoSession fresh = open();
        UavTourTowerParts tourPart = fresh.getUavTourTowerPartsDao().load("P1");
        // PART_SORT and IS_SHOW are the constructor's fifth and sixth arguments, 7 and true.
        assertEquals(7, tourPart.getPART_SORT());
        assertTrue(tourPart.getIS_SHOW());
        UavInspectTowerParts inspectPart = fresh.getUavInspectTowerPartsDao().load("P1");
        assertEquals("C1", inspectPart.getPARTS_CODING());
        assertEquals("TYPE", inspectPart.getPART_TYPE());
        // The query matches on TOWER_ID, the constructor's second argument, "tower".
        assertEquals("tower", fresh.getUavTourTowerDao().queryBuilder().where(UavTourTowerDao.Properties.TOWER_ID.eq("tower")).unique().getTOWER_ID());
        FlightOpfile opfile = fresh.getFlightOpfileDao().load("F1");
        assertEquals("pu", opfile.getPatrolUserId());
        assertEquals("z", opfile.getSpare_tab3());
        assertEquals("company", fresh.getYDXJ_FLIGHT_FILEDao().load("Y1").getCompany_id());
        assertEquals("DJI_0001.JPG", fresh.getDBOutMediaDao().load("mediaId").getMediaName());
        // FlightOpfile has a table of its own, apart from the media table
        assertEquals(0, fresh.getProjectMediaDao().count());
    }

    @Test
    public void upgradeKeepsStoredRowsAndAddsMissingTables() {
        Context context = RuntimeEnvironment.getApplication();
        // Builds uav.db as an older install would have it: one schema version back, with only the
        // FlightOpRecord table and an empty upgrade.
        SQLiteOpenHelper old = new SQLiteOpenHelper(context, "uav.db", null, DaoMaster.SCHEMA_VERSION - 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The false argument creates the table without an IF NOT EXISTS check; the
                // database is new here.
                FlightOpRecordDao.createTable(new StandardDatabase(db), false);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        FlightOpRecord record = new FlightOpRecord();
        record.setId("J1T7");
        // A stored row that the upgrade must keep.
        new DaoMaster(old.getWritableDatabase()).newSession().getFlightOpRecordDao().insert(record);
        // Closed, so the next open goes through GreenDaoDbHelper and upgrades the file from the
        // older version.
        old.close();

        DaoSession session = open();
        // The row from the older version survives, and the HistoryFlyPath table, absent before,
        // now accepts a row.
        assertNotNull(session.getFlightOpRecordDao().load("J1T7"));
        session.getHistoryFlyPathDao().insert(new HistoryFlyPath(1L, "SN1", "{}"));
        assertEquals(1, session.getHistoryFlyPathDao().count());
    }
}
