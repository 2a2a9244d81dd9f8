/*
 * Tests each patrol screen by calling the launcher's TakePhotoPlugin action as the web page would,
 * taking the Intent the host starts, and building that screen with Robolectric. pageCalls must run
 * before open: it yields the intent, and open checks that the intent targets the expected screen
 * and keeps its controller so tearDown can end it. Aircraft data comes from SimulatedAircraft
 * feeds, and results are awaited with waitFor or by idling the main looper, because the screens
 * update on later looper turns. The auto flight tests drive the mission through tapStart,
 * uploadAndStart, photoAt and stop, in that order.
 */
package com.lanlera.app.xjbuav.activity;

import static com.lanlera.app.xjbuav.DroneTestSupport.connectAircraft;
import static com.lanlera.app.xjbuav.DroneTestSupport.json;
import static com.lanlera.app.xjbuav.DroneTestSupport.mapOf;
import static com.lanlera.app.xjbuav.DroneTestSupport.towerMarkers;
import static com.lanlera.app.xjbuav.DroneTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanlera.app.xjb.Launcher;
import com.lanlera.app.xjb.MainActivity;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.flightkit.util.KMZTowerCheckUtil;
import com.lanlera.app.xjbuav.manager.FlightDataManager;
import com.lanlera.app.xjbuav.manager.GreenDaoManager;
import com.lanlera.app.xjbuav.model.DataParamHandlerModel;
import com.lanlera.app.xjbuav.utils.AutoHandlerStickTowerUtils;
import com.lanlera.app.xjbuav.utils.ComUrlUtils;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.value.camera.MediaFileType;
import dji.sdk.keyvalue.value.common.CameraLensType;
import dji.sdk.keyvalue.value.common.ComponentIndexType;
import dji.sdk.keyvalue.value.common.LocationCoordinate2D;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.manager.aircraft.waypoint3.WaypointMissionManager;
import dji.v5.manager.aircraft.waypoint3.model.WaypointMissionExecuteState;
import dji.v5.ux.core.base.UXSetting;
import dji.v5.ux.core.base.custom.bus.UXRxBus;
import dji.v5.ux.core.widget.setting.MainFunctionSetFragment;

/**
 * Each patrol screen's first job, opened as the page opens it: TakePhotoPlugin's action with the
 * patrol message (or route), then the screen it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class DroneScreensTest {
    /**
     * The screen opened last, kept so tearDown can end it; it stays null in a test that opens no
     * screen.
     */
    private ActivityController<? extends Activity> controller;
    /**
     * A new launcher activity for each test; pageCalls uses it as the source of started screens.
     */
    private MainActivity host;

    /** The launcher, started as Android starts the app. */
    @Before
    public void startLauncher() {
        host = Launcher.start();
    }

    @After
    public void tearDown() {
        // The screen is paused, stopped and destroyed before the shared aircraft state is reset,
        // so no screen of this test still listens when the next test feeds data.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The flight data callback and the simulated aircraft are process-wide, so they are
        // cleared here; otherwise one test's aircraft would still be connected in the next.
        FlightDataManager.Companion.getFlightDataManager().setCallBackFlightBody(null);
        SimulatedAircraft.reset();
    }

    /** The page calls the plugin's action; returns the screen the plugin starts. */
    private Intent pageCalls(String action, String message) {
        // Clears intents queued by earlier calls, so the wait below can only see the screen that
        // this call starts.
        shadowOf(host).clearNextStartedActivities();
        try {
            // The tests show the action codes: "22" starts DjMainActivity, "23" DjDownMainActivity
            // and "33" AutoFlightActivity.
            Launcher.call(host, "TakePhotoPlugin", "coolMethod", action, message);
        } catch (JSONException e) {
            // Rethrown unchecked, so the tests need no throws clause for a fixture that fails to
            // parse.
            throw new IllegalStateException(e);
        }
        // The plugin may start the screen on a later turn, so this polls until an intent is
        // queued, then takes it off the queue.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails here, before the activity is built, if the plugin started a different screen than
        // the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() takes the screen through create, start and resume to visible, as a launch from
        // the page would.
        ActivityController<T> started = Robolectric.buildActivity(screen, intent).setup();
        controller = started;
        return started.get();
    }

    @Test
    public void manualPatrolShowsTheTowersOfItsPatrolMessage() {
        // Action "22" with patrol.json opens the manual patrol screen.
        DjMainActivity screen = open(DjMainActivity.class, pageCalls("22", json("patrol.json")));

        // The marker names come from patrol.json, in the order of its towers.
        assertEquals(Arrays.asList("东线1号", "东线2号"), towerMarkers(mapOf(screen)));
    }

    @Test
    public void flightInstrumentsShowTheAircraftsAltitudeAndSatellites() {
        DjMainActivity screen = open(DjMainActivity.class, pageCalls("22", json("patrol.json")));
        // The aircraft connects after the screen is open, so the screen has to pick up a
        // connection that arrives later.
        connectAircraft("1ZNBJ7R0010091");
        SimulatedAircraft.feed(FlightControllerKey.KeyGPSSatelliteCount, 17);
        SimulatedAircraft.position(39.9, 116.4, 52.5);
        // Idling delivers the queued feeds to the views, so the assertions below can read the
        // updated text.
        shadowOf(Looper.getMainLooper()).idle();

        // The altitude shown is the third argument of position(), 52.5, and the satellite count is
        // the 17 fed above.
        assertEquals("52.5", ((TextView) screen.findViewById(R.id.attar)).getText().toString());
        assertEquals("17", ((TextView) screen.findViewById(R.id.tvStallNumber)).getText().toString());
    }

    /** Runs the drawer's slide, which a real screen advances frame by frame as it draws. */
    private static void settle(DrawerLayout drawer) {
        // 60 frames of 16 ms give about 960 ms of looper time; computeScroll on each frame
        // advances the drawer's scroller, as drawing would on a device.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void settingsPanelOpensInTheEndDrawerAndClosesOnItsCloseEvent() {
        DjMainActivity screen = open(DjMainActivity.class, pageCalls("22", json("patrol.json")));
        DrawerLayout drawer = screen.findViewById(R.id.drawerLayout);
        // Idling runs the pending fragment transaction, so the settings fragment is attached
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.flFunctionSet) instanceof MainFunctionSetFragment);

        // The click handler is called directly, with no view.
        screen.openFunction(null);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));

        // The settings panel's close event goes over the UX bus, not through a click, and the
        // screen must close the end drawer on it.
        UXRxBus.getDefault().post(UXSetting.CLOSE);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
    }

    @Test
    public void downloadScreenListsTheTowersOfItsPatrolMessage() {
        // the towers were patrolled before: their entry records are in uav.db
        PatrolMsg patrolled = DataParamHandlerModel.getPatrolMsg(json("patrol.json"), "22");
        // Both towers get an entry record with status "1" before the download screen opens, and
        // its list is built from these records.
        GreenDaoManager dao = GreenDaoManager.getInstance();
        for (PatrolMsg.TowersBean tower : patrolled.getTowers()) {
            dao.insertOrUpdateTowerPatrolRecord(patrolled.getUserInfo(), tower, "1", null);
        }
        // The inserts may finish off the calling thread, so the test waits until both task keys
        // can be read back.
        waitFor(() -> dao.queryPatrolTask("D1_T100") != null && dao.queryPatrolTask("D1_T200") != null);
        // the plugin asks for the aircraft's camera first
        connectAircraft("1ZNBJ7R0010091");

        // Action "23" with the same patrol.json opens the download screen.
        DjDownMainActivity screen = open(DjDownMainActivity.class, pageCalls("23", json("patrol.json")));
        ListView towers = screen.findViewById(R.id.lvTowerList);

        // The adapter is set once the screen has loaded its data, so the test waits for it before
        // counting rows.
        waitFor(() -> towers.getAdapter() != null);
        assertEquals(2, towers.getAdapter().getCount());
        // Position 1 is the second tower of patrol.json; a fresh row view is built for it, with no
        // view recycled.
        TextView second = towers.getAdapter().getView(1, null, towers).findViewById(R.id.towerName);
        assertEquals("东线2号", second.getText().toString());
        TextView state = towers.getAdapter().getView(1, null, towers).findViewById(R.id.patrolStatus);
        // A tower stored with status "1" shows 未完成 as its patrol state.
        assertEquals("未完成", state.getText().toString());
    }

    @Test
    public void autoFlightShowsTheRouteThePageGaveWhichIsOfferedAgainUntilLeft() {
        // Action "33" takes a route (route.json), not a patrol message, and opens the auto flight
        // screen.
        AutoFlightActivity screen = open(AutoFlightActivity.class, pageCalls("33", json("route.json")));

        // The route's markers appear asynchronously; two are expected before the names are
        // compared.
        waitFor(() -> towerMarkers(mapOf(screen)).size() == 2);
        assertEquals(Arrays.asList("西线7号", "西线8号"), towerMarkers(mapOf(screen)));
        // The progress reads 0 photos of the route's 4 points before any flight.
        assertEquals("0/4", ((TextView) screen.findViewById(R.id.tvPhotoProgress)).getText().toString());
        // the launcher offers the unfinished task again at its next start
        assertFalse(AutoHandlerStickTowerUtils.isOverTask());
    }

    /** The auto flight screen of route.json, with the aircraft connected and its home point known. */
    private AutoFlightActivity openAutoFlight(String serialNumber) {
        // The aircraft connects and reports its home point before the screen opens; the start flow
        // below depends on a known home point.
        connectAircraft(serialNumber);
        SimulatedAircraft.feed(FlightControllerKey.KeyHomeLocation, new LocationCoordinate2D(39.8, 116.3));
        AutoFlightActivity screen = open(AutoFlightActivity.class, pageCalls("33", json("route.json")));
        waitFor(() -> towerMarkers(mapOf(screen)).size() == 2);
        // the next flight data report carries the home point to the screen
        SimulatedAircraft.feed(FlightControllerKey.KeyGPSSatelliteCount, 18);
        // Returned with both route markers drawn; no mission has been uploaded yet.
        return screen;
    }

    @Test
    public void autoFlightUploadsStartsAndStopsTheMissionOnTheAircraft() {
        // Every state the mission manager reports is recorded, so the last element is the current
        // state.
        List<WaypointMissionExecuteState> states = new ArrayList<>();
        AutoFlightActivity screen = openAutoFlight("1ZNBJ7R0010094");
        // The listener is added after the screen is open, so it records only states from this
        // test's mission.
        WaypointMissionManager.getInstance().addWaypointMissionExecuteStateListener(states::add);
        ImageView start = screen.findViewById(R.id.imgShow);

        tapStart(screen);
        uploadAndStart();
        // After upload and start, the last reported state is EXECUTING and the start button's tag
        // turns to "pause".
        assertEquals(WaypointMissionExecuteState.EXECUTING, states.get(states.size() - 1));
        waitFor(() -> "pause".equals(start.getTag()));

        stop(screen);
        // Stopping returns the mission to READY and clears the start button's tag to "", the idle
        // state that tapStart waits for.
        assertEquals(WaypointMissionExecuteState.READY, states.get(states.size() - 1));
        waitFor(() -> "".equals(start.getTag()));
    }

    /** The start button: the dialog it opens (the mission's, or the task's when one was begun). */
    private static Dialog tapStart(AutoFlightActivity screen) {
        // The same button both starts and pauses; its tag tells which, with "" meaning idle.
        ImageView start = screen.findViewById(R.id.imgShow);
        // Waits until the screen allows a new start: the button is clickable and idle.
        waitFor(() -> start.isClickable() && "".equals(start.getTag()));
        // The latest dialog is remembered before the click, so the wait below can tell when a new
        // one has been shown.
        Dialog before = ShadowDialog.getLatestDialog();
        start.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // Returned so a caller can answer a question dialog (continue the task, or run it again)
        // before the mission dialog.
        return ShadowDialog.getLatestDialog();
    }

    /** The mission dialog's upload, then its start. */
    private static void uploadAndStart() {
        // Waits until the latest dialog is the mission dialog, the one that has the upload/start
        // control.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvFlyStatus) != null);
        Dialog mission = ShadowDialog.getLatestDialog();
        TextView upload = mission.findViewById(R.id.tvFlyStatus);
        // The first click uploads the mission; the control's text changes to 开始任务 once the upload
        // is done, and a second click then starts it.
        upload.performClick();
        waitFor(() -> "开始任务".contentEquals(upload.getText()));
        upload.performClick();
        // The mission dialog closes once the mission has started.
        waitFor(() -> !mission.isShowing());
    }

    /** The mission reaches its waypoint and the camera takes the photo there. */
    private static void photoAt(int waypoint) {
        // The waypoint index is zero-based: photoAt(0) is the route's first point.
        WaypointMissionManager.getInstance().feedWaypointReached(waypoint);
        // A 64-byte JPEG from the main zoom lens is reported as the photo taken at that point.
        SimulatedAircraft.newMediaFile(ComponentIndexType.LEFT_OR_MAIN, CameraLensType.CAMERA_LENS_ZOOM, MediaFileType.JPEG, new byte[64]);
        // Idling lets the screen update its point and photo counters from both events.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void stop(AutoFlightActivity screen) {
        // The stop button asks for confirmation, and ensure confirms it.
        screen.findViewById(R.id.imgStop).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ensure).performClick();
    }

    @Test
    public void autoFlightResetAfterAContinuedFlightFliesTheWholeRouteFromItsFirstPoint() throws Exception {
        // Flow: photos at points 0 and 1, stop; continue from the second point, photos at 1 and 2,
        // stop; then the task counts as ended, and choosing to run it again must fly the whole
        // route.
        AutoFlightActivity screen = openAutoFlight("1ZNBJ7R0010095");
        TextView points = screen.findViewById(R.id.tvHomeProgress);

        tapStart(screen);
        uploadAndStart();
        photoAt(0);
        photoAt(1);
        stop(screen);
        tapStart(screen).findViewById(R.id.ensure).performClick(); // 继续上次的任务: from its second point
        uploadAndStart();
        photoAt(1);
        photoAt(2);
        stop(screen);
        tapStart(screen).findViewById(R.id.ensure).performClick(); // 任务已结束，是否重新执行？
        // A second confirmation dialog follows the first; both are accepted before the mission
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ensure).performClick();
        uploadAndStart();

        // The waylines file written for the reset upload is read back to count its points.
        String waylines = new String(Files.readAllBytes(Paths.get(KMZTowerCheckUtil.waylinesPath)), StandardCharsets.UTF_8);
        // split with limit -1 keeps trailing empty pieces, so pieces minus one equals the number
        // of tags: "a<Placemark>b<Placemark>" gives 3 pieces, so 2 points; 4 means all of the
        // route.
        assertEquals(4, waylines.split("<Placemark>", -1).length - 1);
        // The counters restart from zero: one photo at the first point gives 1/4 for both points
        // and photos.
        photoAt(0);
        assertEquals("1/4", points.getText().toString());
        assertEquals("1/4", ((TextView) screen.findViewById(R.id.tvPhotoProgress)).getText().toString());
    }

    @Test
    public void rtmpAddressEndsInTheAircraftSerialNumber() {
        connectAircraft("1ZNBJ7R0010092");

        // The screen opens after the aircraft is connected, so the serial number is known when the
        // address is built.
        open(DjMainActivity.class, pageCalls("22", json("patrol.json")));

        // The address is expected to end in the serial number given to connectAircraft.
        assertEquals("rtmp://127.0.0.1:1935/live/1ZNBJ7R0010092", ComUrlUtils.getRtmpServer());
    }
}
