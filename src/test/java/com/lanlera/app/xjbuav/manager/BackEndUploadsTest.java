/*
 * Tests what the app sends to InspectionServer, reached through the server's own config entries
 * merged into the patrol JSON by patrol(). Each test starts a new server and launcher; tearDown
 * ends the screen, clears the flight callback, resets the aircraft and closes the server. Data
 * reaches the server from several directions: SimulatedAircraft feeds on an open manual patrol
 * screen, direct calls into DataHandlerManager, PatrolStatusModel and PatrolModelUtils, and clicks
 * through the tower check dialog. Server-side results arrive asynchronously, so each assertion is
 * preceded by waitFor.
 */
package com.lanlera.app.xjbuav.manager;

import static com.lanlera.app.xjbuav.DroneTestSupport.connectAircraft;
import static com.lanlera.app.xjbuav.DroneTestSupport.json;
import static com.lanlera.app.xjbuav.DroneTestSupport.mapOf;
import static com.lanlera.app.xjbuav.DroneTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import backend.InspectionServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlera.app.xjb.Launcher;
import com.lanlera.app.xjb.MainActivity;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.activity.DjMainActivity;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.database.FlightOpRecord;
import com.lanlera.app.xjbuav.model.DataParamHandlerModel;
import com.lanlera.app.xjbuav.model.patrol.PatrolStatusModel;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.value.camera.MediaFileType;
import dji.sdk.keyvalue.value.flightcontroller.FlightMode;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.manager.datacenter.media.MediaFile;
import dji.v5.ux.mapkit.core.maps.DJIMap;
import dji.v5.ux.mapkit.core.models.DJILatLng;
import dji.v5.ux.mapkit.core.models.annotations.DJIMarker;

/**
 * What the app sends its inspection back end (the stand-in backend.InspectionServer), which it
 * finds as a user's patrol gives it: the config block of the patrol JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class BackEndUploadsTest {
    /**
     * The one aircraft serial number used by every test, and the key the server's records are
     * looked up by.
     */
    private static final String SN = "1ZNBJ7R00100B7";
    /**
     * The shared GreenDaoManager instance, used to seed records and to check local state after
     * uploads.
     */
    private final GreenDaoManager dao = GreenDaoManager.getInstance();
    private InspectionServer server;
    private ActivityController<? extends Activity> controller;
    private MainActivity host;

    /** The back end, then the launcher, started as Android starts the app. */
    @Before
    public void startServerAndLauncher() throws Exception {
        // no patrol screen is open: a screen that an earlier test class asked for may have left the flag
        BaseActivity.isStarted = false;
        // A new server for each test, so records from one test are not seen by the next.
        server = InspectionServer.start();
        host = Launcher.start();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        FlightDataManager.Companion.getFlightDataManager().setCallBackFlightBody(null);
        SimulatedAircraft.reset();
        server.close();
    }

    /** A patrol fixture whose config block points at the server, online. */
    private String patrol(String fixture) {
        // The fixture is parsed as a JSON object so its config block can be changed in place.
        JsonObject patrol = JsonParser.parseString(json(fixture)).getAsJsonObject();
        JsonObject config = patrol.getAsJsonObject("config");
        // Each entry of the server's config is added to the fixture's config block, replacing an
        // entry with the same key.
        server.config().entrySet().forEach(e -> config.add(e.getKey(), e.getValue()));
        config.addProperty("offlineFlag", "0");
        return patrol.toString();
    }

    /** The page starts the manual patrol screen with the patrol (action "22"). */
    private DjMainActivity openManualPatrol() throws Exception {
        // Clears queued intents so that only the screen started by this call is taken.
        shadowOf(host).clearNextStartedActivities();
        Launcher.call(host, "TakePhotoPlugin", "coolMethod", "22", patrol("patrol.json"));
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Built with setup() and kept in controller so tearDown ends it.
        ActivityController<DjMainActivity> started = Robolectric.buildActivity(DjMainActivity.class, intent).setup();
        controller = started;
        return started.get();
    }

    private static MediaFile photo(int index) {
        // For index 7: file DJI_7.JPG, 4,000,000 bytes, JPEG.
        MediaFile file = new MediaFile();
        file.setFileIndex(index);
        file.setFileName("DJI_" + index + ".JPG");
        file.setFileSize(4_000_000L);
        file.setFileType(MediaFileType.JPEG);
        return file;
    }

    @Test
    public void aFlightIsReportedLiveAndItsLandingUploadsThePathThatTheServerThenHolds() throws Exception {
        connectAircraft(SN);
        openManualPatrol();

        // The aircraft is flying from here until flying(false) below, and the feeds in between are
        // its flight samples.
        SimulatedAircraft.flying(true);
        SimulatedAircraft.position(39.9001, 116.4002, 52.0);
        SimulatedAircraft.feed(FlightControllerKey.KeyGPSSatelliteCount, 16); // a sample at take-off
        Thread.sleep(5); // samples come apart in time: each path row is keyed by its millisecond
        SimulatedAircraft.position(39.9002, 116.4002, 53.0);
        SimulatedAircraft.flightMode(FlightMode.GO_HOME); // a new flight mode is reported at once
        // Live reports are polled until one with status "4" reaches the server; the check below
        // expects it to carry the second sample's position.
        waitFor(() -> server.positions(SN).stream().anyMatch(p -> "4".equals(p.get("status"))));
        Map<String, String> live = server.positions(SN).stream().filter(p -> "4".equals(p.get("status"))).findFirst().get();
        assertEquals("39.9002", live.get("lat"));
        assertEquals("116.4002", live.get("lng"));
        // userId comes from the user info of patrol.json.
        assertEquals("U1", live.get("userId"));

        // Landing triggers the upload of the flight record and its path.
        SimulatedAircraft.flying(false);
        waitFor(() -> !server.flightRecords(SN).isEmpty());
        JsonObject record = server.flightRecords(SN).get(0);
        assertEquals("U1", record.get("userId").getAsString());
        // the path from take-off: the first sample and the one going home
        JsonArray path = record.getAsJsonArray("uavFlightPath");
        assertEquals("39.9001", path.get(0).getAsJsonObject().get("latitude").getAsString());
        assertEquals("39.9002", path.get(path.size() - 1).getAsJsonObject().get("latitude").getAsString());
        // The local upload record is gone once the server has taken the flight.
        waitFor(() -> dao.queryUploadFlightRecord(SN) == null);
    }

    @Test
    public void theManualPatrolHoldsAWebsocketToTheServerAndReopensItWhenDropped() throws Exception {
        connectAircraft(SN);
        openManualPatrol();
        linkedWithin5sRetries();

        // The server closes its websocket links; the screen must notice this and connect again.
        server.dropWsLinks();
        waitFor(() -> server.wsLinks() == 0);
        linkedWithin5sRetries();
    }

    /** Waits for the websocket while the app's clock runs, so that its retries (every 5 s) happen. */
    private void linkedWithin5sRetries() throws InterruptedException {
        // Up to 100 rounds of 500 ms looper time, 50 s of app clock, cover many 5 s retries; each
        // 50 ms real sleep lets the server accept the link, so at most about 5 s of real time
        // passes.
        for (int i = 0; i < 100 && server.wsLinks() != 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
        // Exactly one link is expected, not one per retry.
        assertEquals(1, server.wsLinks());
    }

    @Test
    public void aPhotoThatCompletesATowerSendsItsPatrolStatusWhichTheServerKeeps() {
        connectAircraft(SN);
        PatrolMsg patrolMsg = DataParamHandlerModel.getPatrolMsg(patrol("patrol.json"), "22");
        PatrolMsg.TowersBean tower = patrolMsg.getTowers().get(0);
        // The tower needs its entry record before a photo can complete it.
        dao.insertOrUpdateTowerPatrolRecord(patrolMsg.getUserInfo(), tower, "1", null);
        waitFor(() -> dao.queryPatrolTask("D1_T100") != null);

        // The photo is filed under the tower's first op part; this tower in patrol.json completes
        // with that photo.
        DataHandlerManager.getInstance().saveAndInsertTowerMedia(tower, patrolMsg.getUserInfo(), photo(7),
                tower.getOpPartsBeans().get(0), "1", "DJI_20240501", new PatrolStatusModel(null));

        waitFor(() -> server.patrolStatus("D1") != null);
        // The server holds status "2" for patrol D1, sent with the patrol user's id.
        assertEquals("2", server.patrolStatus("D1").get("status"));
        assertEquals("U1", server.patrolStatus("D1").get("updateBy.id"));
        // Once the server accepts, the local record's Spare_tab2 is set to "2", which marks the
        // status as sent.
        waitFor(() -> "2".equals(dao.queryPatrolTask("D1_T100").getSpare_tab2()));
    }

    @Test
    public void aStatusUpdateThatFoundNoServerIsResentWhenTheLauncherStartsAgain() throws Exception {
        connectAircraft(SN);
        PatrolMsg patrolMsg = DataParamHandlerModel.getPatrolMsg(patrol("patrol.json"), "22");
        PatrolMsg.TowersBean tower = patrolMsg.getTowers().get(1);
        FlightOpRecord entry = dao.insertOrUpdateTowerPatrolRecord(patrolMsg.getUserInfo(), tower, "1", null);
        // the session's cache hands back the stored entry itself, not a record an earlier test left
        waitFor(() -> dao.queryPatrolTask("D1_T200") == entry);
        // Signing out sets the record's OPSTATUS to "2", as the wait below checks.
        dao.signOutFlight("D1_T200");
        waitFor(() -> "2".equals(dao.queryPatrolTask("D1_T200").getOPSTATUS()));

        // The server refuses connections from here on.
        server.reachable(false);
        new PatrolStatusModel(null).updateRecordStatus(2, tower);
        Thread.sleep(500); // a refused connection to 127.0.0.1 fails at once
        // Idling runs any callbacks of the failed request on the main thread before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The failed send leaves Spare_tab2 not "2", so the update is still pending.
        assertNotEquals("2", dao.queryPatrolTask("D1_T200").getSpare_tab2());

        server.reachable(true);
        // the launcher, left running: its end closes the app's databases
        Launcher.loaded(Robolectric.buildActivity(com.lanlera.app.xjb.MainActivity.class).setup().get());

        waitFor(() -> server.patrolStatus("D1") != null);
        assertEquals("2", server.patrolStatus("D1").get("status"));
        assertEquals("U1", server.patrolStatus("D1").get("updateBy.id"));
        // After the resend, the server and the local record agree on status "2", as in the direct
        // case.
        waitFor(() -> "2".equals(dao.queryPatrolTask("D1_T200").getSpare_tab2()));
    }

    @Test
    public void choosingAJumperTowersSideSendsEveryTowerOfItsGroupWithItsSide() {
        // The first tower of jumper.json, with side "1" chosen.
        PatrolMsg.TowersBean tower = DataParamHandlerModel.getPatrolMsg(patrol("jumper.json"), "22").getTowers().get(0);
        tower.setTtshSide("1");

        PatrolModelUtils.updateTowerSlide(tower);

        // Every tower of the group is sent: choosing side "1" for J300 sends "1" for J300 and "2"
        // for J301.
        waitFor(() -> server.towerSide("J300") != null && server.towerSide("J301") != null);
        assertEquals("1", server.towerSide("J300"));
        assertEquals("2", server.towerSide("J301"));
    }

    @Test
    public void aTowerPositionCheckTakesAPhotoAndSendsItWithThePositionWhichIsTakenOn() throws Exception {
        DjMainActivity screen = openManualPatrol();
        DJIMap map = mapOf(screen);
        map.performMapClick(new DJILatLng(39.9, 116.4)); // the map full screen
        // The marker of tower T100 is the one whose tag is that tower.
        DJIMarker marker = map.getMarkers().stream()
                .filter(m -> m.getTag() instanceof PatrolMsg.TowersBean
                        && "T100".equals(((PatrolMsg.TowersBean) m.getTag()).getTowerid()))
                .findFirst().get();
        PatrolMsg.TowersBean tower = (PatrolMsg.TowersBean) marker.getTag();
        map.performMarkerClick(marker);
        // tvCorrect in the marker's dialog opens the position check dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCorrect).performClick();
        Dialog check = ShadowDialog.getLatestDialog();

        check.findViewById(R.id.imgBtnShootPhone).performClick();
        // The photo button starts the system camera for a result.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap thumbnail = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        // The camera's reply is a 160×120 thumbnail in the "data" extra; once it arrives the
        // dialog shows the delete button for the photo.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        assertEquals(View.VISIBLE, check.findViewById(R.id.imgDelete).getVisibility());

        ((TextView) check.findViewById(R.id.towerJD)).setText("39.9004");
        ((TextView) check.findViewById(R.id.towerWD)).setText("116.4003");
        // Confirming sends the photo and the entered position, and updates the tower.
        check.findViewById(R.id.tvEnsure).performClick();

        // The tower's stored GPS fields take the entered values; towerJD's text becomes the
        // latitude and towerWD's the longitude.
        waitFor(() -> "39.9004".equals(tower.getLatitude_gps()));
        assertEquals("116.4003", tower.getLongitude_gps());
        Map<String, String> sent = server.towerCheck("T100");
        // The server gets the towerJD value as wdgps and the towerWD value as jdgps, with the
        // patrol user's id.
        assertEquals("39.9004", sent.get("wdgps"));
        assertEquals("116.4003", sent.get("jdgps"));
        assertEquals("U1", sent.get("userid"));
        // The photo is uploaded to the server first, and the check carries the url the server gave
        // it, under its /files/ path.
        assertTrue(sent.get("url").startsWith(server.httpServer() + "/files/"));
    }
}
