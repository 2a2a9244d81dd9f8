/*
 * Checks what a patrol writes to the local database through two manager singletons:
 * GreenDaoManager.insertOrUpdateTowerPatrolRecord for a tower's entry record, and
 * DataHandlerManager.saveAndInsertTowerMedia for a photo of one of the tower's parts. Each test
 * parses a patrol from a JSON resource with DataParamHandlerModel.getPatrolMsg and picks a tower
 * or part by index. It then calls the manager and polls with waitFor until the stored rows show
 * up, since they are read back only after they appear. Before each test the launcher starts and an
 * aircraft is connected by serial, and the entry record is expected to carry that serial as its
 * UAV code.
 */
package com.lanlera.app.xjbuav.manager;

import static com.lanlera.app.xjbuav.DroneTestSupport.connectAircraft;
import static com.lanlera.app.xjbuav.DroneTestSupport.json;
import static com.lanlera.app.xjbuav.DroneTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.lanlera.app.xjb.Launcher;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.database.FlightOpRecord;
import com.lanlera.app.xjbuav.database.ProjectMedia;
import com.lanlera.app.xjbuav.listener.OnResultListener;
import com.lanlera.app.xjbuav.model.DataParamHandlerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import dji.sdk.keyvalue.value.camera.MediaFileType;
import dji.v5.manager.datacenter.media.MediaFile;

/**
 * The records a patrol leaves in uav.db: a tower's entry record (GreenDaoManager) and the photos of
 * its parts (DataHandlerManager), for a plain tower and for a jumper tower that stands for several.
 */
@RunWith(RobolectricTestRunner.class)
public class TowerPatrolRecordTest {
    /**
     * Entry records are written through this singleton, and every stored row is read back through
     * it.
     */
    private final GreenDaoManager dao = GreenDaoManager.getInstance();
    /**
     * Collects what the listener reports, whole result lists and single towers alike, in call
     * order.
     */
    private final List<Object> heard = new ArrayList<>();
    /**
     * Only the two result callbacks record anything; the force-update and reset callbacks are left
     * empty.
     */
    private final OnResultListener listener = new OnResultListener() {
        @Override
        public void onResult(List<PatrolMsg.TowersBean> results) {
            heard.addAll(results);
        }

        @Override
        public void onResultSingleTower(PatrolMsg.TowersBean towersBean) {
            heard.add(towersBean);
        }

        @Override
        public void onForceUpdateStatus(PatrolMsg.TowersBean towersBean) {
        }

        @Override
        public void reSetNoCompleted(PatrolMsg.TowersBean towersBean) {
        }
    };

    @Before
    public void aircraftWithSerial() {
        Launcher.start();
        // This serial is the one the tests expect in UAV_CODE.
        connectAircraft("1ZNBJ7R0010093");
    }

    /**
     * Builds a 4 MB JPEG media entry whose index also goes into its file name, so each test can
     * recognise its photo by the index.
     */
    private static MediaFile photo(int index) {
        MediaFile file = new MediaFile();
        file.setFileIndex(index);
        file.setFileName("DJI_" + index + ".JPG");
        file.setFileSize(4_000_000L);
        file.setFileType(MediaFileType.JPEG);
        return file;
    }

    @Test
    public void aTowerEntryIsRecordedUnderItsSignIdWithTheAircraftSerial() {
        PatrolMsg patrolMsg = DataParamHandlerModel.getPatrolMsg(json("patrol.json"), "22");
        PatrolMsg.TowersBean tower = patrolMsg.getTowers().get(1);

        // The plain tower is recorded with a null activity; the jumper case below passes a running
        // one.
        FlightOpRecord returned = dao.insertOrUpdateTowerPatrolRecord(patrolMsg.getUserInfo(), tower, "1", null);

        // The query is repeated inside the wait because the row may be written after the call has
        // returned.
        waitFor(() -> dao.queryPatrolTask("D1_T200") != null
                && "1ZNBJ7R0010093".equals(dao.queryPatrolTask("D1_T200").getUAV_CODE()));
        FlightOpRecord stored = dao.queryPatrolTask("D1_T200");
        assertEquals("1ZNBJ7R0010093", stored.getUAV_CODE());
        assertEquals("1", stored.getOPSTATUS());
        assertEquals("东线2号", stored.getOPOBJNAME());
        // The returned record and the stored row share the tower's sign id, D1_T200.
        assertEquals("D1_T200", returned.getId());
    }

    @Test
    public void aJumperTowerEntryRecordsEveryTowerItStandsFor() {
        PatrolMsg patrolMsg = DataParamHandlerModel.getPatrolMsg(json("jumper.json"), "22");
        PatrolMsg.TowersBean tower = patrolMsg.getTowers().get(0);
        // A running BaseActivity is built with Robolectric and handed to the manager for the
        // jumper case.
        com.lanlera.app.xjbuav.activity.BaseActivity screen =
                org.robolectric.Robolectric.buildActivity(com.lanlera.app.xjbuav.activity.BaseActivity.class).setup().get();

        FlightOpRecord returned = dao.insertOrUpdateTowerPatrolRecord(patrolMsg.getUserInfo(), tower, "1", screen);

        // One call writes a row for each tower the jumper stands for, here both D2_J300 and
        // D2_J301.
        waitFor(() -> dao.queryPatrolTask("D2_J301") != null && dao.queryPatrolTask("D2_J300") != null);
        // The call returns the D2_J300 record, while the D2_J301 row holds its own object name.
        assertEquals("D2_J300", returned.getId());
        assertEquals("北线3号", dao.queryPatrolTask("D2_J301").getOPOBJNAME());
    }

    @Test
    public void aPhotoIsStoredForItsTowersPartAndCounted() {
        PatrolMsg patrolMsg = DataParamHandlerModel.getPatrolMsg(json("patrol.json"), "22");
        PatrolMsg.TowersBean tower = patrolMsg.getTowers().get(0);
        PatrolMsg.OpPartsBean part = tower.getOpPartsBeans().get(1);

        DataHandlerManager.getInstance().saveAndInsertTowerMedia(tower, patrolMsg.getUserInfo(), photo(41), part, "1", "DJI_20240501", listener);

        // The photo is counted on the part object itself, so this holds right after the call,
        // before any row is polled for.
        assertEquals(1, part.getPhotoNumber());
        // For a plain tower the listener hears that same tower object first.
        assertSame(tower, heard.get(0));
        // The media row is polled for, since it may land after the call.
        waitFor(() -> dao.querySingleProjectCount(part.getProjectId()) == 1);
        ProjectMedia media = dao.queryProjectList(part.getProjectId()).get(0);
        // The file index, 41, is stored as text in spare_tab2; spare_tab1 is "0" here and "1" in
        // the jumper case below.
        assertEquals("41", media.getSpare_tab2());
        assertEquals("塔头", media.getPartName());
        assertEquals("0", media.getSpare_tab1());
    }

    @Test
    public void aPhotoOfAJumperPartIsStoredForEveryTowerHoldingThePart() {
        PatrolMsg patrolMsg = DataParamHandlerModel.getPatrolMsg(json("jumper.json"), "22");
        PatrolMsg.TowersBean tower = patrolMsg.getTowers().get(0);
        PatrolMsg.OpPartsBean part = tower.getOpPartsBeans().get(0);
        // The first part of the jumper patrol's second tower, which the test expects to be counted
        // along with the photographed part.
        PatrolMsg.OpPartsBean samePartOfTheOther = patrolMsg.getTowers().get(1).getOpPartsBeans().get(0);

        DataHandlerManager.getInstance().saveAndInsertTowerMedia(tower, patrolMsg.getUserInfo(), photo(42), part, "1", "DJI_20240501", listener);

        // The other tower's part is counted too, though the call named only the first tower's
        // part.
        assertEquals(1, samePartOfTheOther.getPhotoNumber());
        // List equality checks that the listener heard every tower in the jumper's MT list, in
        // list order.
        assertEquals(tower.getMtTowerList(), heard);
        waitFor(() -> dao.querySingleProjectCount(samePartOfTheOther.getProjectId()) == 1);
        // Each part gets exactly one row, so the photo is stored once per tower that holds the
        // part.
        assertEquals(1, dao.querySingleProjectCount(part.getProjectId()));
        assertEquals("1", dao.queryProjectList(samePartOfTheOther.getProjectId()).get(0).getSpare_tab1());
        assertNotNull(dao.queryProjectList(samePartOfTheOther.getProjectId()).get(0).getMediaFileMsg());
    }
}
