// Stand-in for the aircraft's SDK (DJI MSDK 5.18, waypoint missions): takes a KMZ file (wpmz/waylines.wpml
// inside), keeps it as the aircraft's mission under its file name, and runs its state: UPLOADING, READY,
// EXECUTING, INTERRUPTED on pause, back to EXECUTING on resume, READY on stop. The flight itself is
// played with feedWaypointReached, feedWaypointAction, feedInterrupted and feedFinished. Calls run on
// the caller's thread and need the aircraft connected.
package dji.v5.manager.aircraft.waypoint3;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.ErrorImp;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.manager.aircraft.waypoint3.model.WaylineExecutingInfo;
import dji.v5.manager.aircraft.waypoint3.model.WaypointMissionExecuteState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Holds one mission and its execute state in this JVM's memory and tells every registered listener
 * of each change at once. The SDK's manager instead uploads the mission to the aircraft, controls
 * the aircraft, and reports the state as the aircraft sends it.
 */
public class WaypointMissionManager {
    private static final WaypointMissionManager INSTANCE = new WaypointMissionManager();
    /**
     * Wayline ids are found with this text pattern alone, not by parsing the XML, so an id tag
     * anywhere in waylines.wpml counts, even inside an XML comment.
     */
    private static final Pattern WAYLINE_ID = Pattern.compile("<wpml:waylineId>\\s*(\\d+)\\s*</wpml:waylineId>");

    private final List<WaypointMissionExecuteStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<WaylineExecutingInfoListener> waylineListeners = new CopyOnWriteArrayList<>();
    private final List<WaypointActionListener> actionListeners = new CopyOnWriteArrayList<>();
    private WaypointMissionExecuteState state = WaypointMissionExecuteState.IDLE;
    private String missionName;
    private List<Integer> missionWaylines = new ArrayList<>();
    private int waylineId;

    private WaypointMissionManager() {
    }

    public static WaypointMissionManager getInstance() {
        return INSTANCE;
    }

    public void pushKMZFileToAircraft(String path, CommonCallbacks.CompletionCallbackWithProgress<Double> callback) {
        if (!SimulatedAircraft.isConnected()) {
            callback.onFailure(new ErrorImp("NOT_CONNECTED", "the aircraft is not connected"));
            return;
        }
        List<Integer> ids = waylineIds(path);
        if (ids.isEmpty()) {
            callback.onFailure(new ErrorImp("INVALID_KMZ", path + " holds no wayline in wpmz/waylines.wpml"));
            return;
        }
        // Progress jumps from 0 to 100 with no transfer, and the file never leaves this machine.
        // The SDK sends the KMZ to the aircraft and reports progress as the upload goes on.
        setState(WaypointMissionExecuteState.UPLOADING);
        callback.onProgressUpdate(0.0);
        callback.onProgressUpdate(100.0);
        missionName = name(path);
        missionWaylines = ids;
        setState(WaypointMissionExecuteState.READY);
        callback.onSuccess();
    }

    public void startMission(String name, List<Integer> waylineIDs, CommonCallbacks.CompletionCallback callback) {
        if (!SimulatedAircraft.isConnected()) {
            callback.onFailure(new ErrorImp("NOT_CONNECTED", "the aircraft is not connected"));
        } else if (missionName == null || !missionName.equals(name)) {
            callback.onFailure(new ErrorImp("MISSION_NOT_UPLOADED", "the aircraft holds no mission " + name));
        } else if (state != WaypointMissionExecuteState.READY) {
            callback.onFailure(new ErrorImp("WRONG_STATE", "a mission can start only when READY, not " + state));
        } else if (waylineIDs.isEmpty() || !missionWaylines.containsAll(waylineIDs)) {
            callback.onFailure(new ErrorImp("INVALID_WAYLINE", name + " has waylines " + missionWaylines + ", not " + waylineIDs));
        } else {
            waylineId = waylineIDs.get(0);
            callback.onSuccess();
            setState(WaypointMissionExecuteState.EXECUTING);
        }
    }

    public void stopMission(String name, CommonCallbacks.CompletionCallback callback) {
        if (missionName == null || !missionName.equals(name) || !running()) {
            callback.onFailure(new ErrorImp("WRONG_STATE", "no mission " + name + " is running"));
            return;
        }
        callback.onSuccess();
        setState(WaypointMissionExecuteState.READY);
    }

    public void pauseMission(CommonCallbacks.CompletionCallback callback) {
        if (state != WaypointMissionExecuteState.EXECUTING) {
            callback.onFailure(new ErrorImp("WRONG_STATE", "no mission is executing"));
            return;
        }
        callback.onSuccess();
        setState(WaypointMissionExecuteState.INTERRUPTED);
    }

    public void resumeMission(CommonCallbacks.CompletionCallback callback) {
        if (state != WaypointMissionExecuteState.INTERRUPTED) {
            callback.onFailure(new ErrorImp("WRONG_STATE", "no mission is paused"));
            return;
        }
        callback.onSuccess();
        setState(WaypointMissionExecuteState.EXECUTING);
    }

    public List<Integer> getAvailableWaylineIDs(String path) {
        return waylineIds(path);
    }

    public void addWaypointMissionExecuteStateListener(WaypointMissionExecuteStateListener listener) {
        stateListeners.add(listener);
        listener.onMissionStateUpdate(currentState());
    }

    public void removeWaypointMissionExecuteStateListener(WaypointMissionExecuteStateListener listener) {
        stateListeners.remove(listener);
    }

    public void addWaylineExecutingInfoListener(WaylineExecutingInfoListener listener) {
        waylineListeners.add(listener);
    }

    public void removeWaylineExecutingInfoListener(WaylineExecutingInfoListener listener) {
        waylineListeners.remove(listener);
    }

    public void addWaypointActionListener(WaypointActionListener listener) {
        actionListeners.add(listener);
    }

    public void removeWaypointActionListener(WaypointActionListener listener) {
        actionListeners.remove(listener);
    }

    /** Stand-in only: the executing mission reaches a waypoint of its wayline. */
    public void feedWaypointReached(int waypointIndex) {
        if (state != WaypointMissionExecuteState.EXECUTING) {
            throw new IllegalStateException("no mission is executing");
        }
        WaylineExecutingInfo info = new WaylineExecutingInfo(missionName, waylineId, waypointIndex);
        for (WaylineExecutingInfoListener l : waylineListeners) {
            l.onWaylineExecutingInfoUpdate(info);
        }
    }

    /** Stand-in only: an action at a waypoint (photo, gimbal turn) runs; error null when it succeeded. */
    public void feedWaypointAction(int actionId, IDJIError error) {
        for (WaypointActionListener l : actionListeners) {
            l.onExecutionStart(actionId);
            l.onExecutionFinish(actionId, error);
        }
    }

    /** Stand-in only: the aircraft breaks off the mission for the given reason. */
    public void feedInterrupted(IDJIError reason) {
        setState(WaypointMissionExecuteState.INTERRUPTED);
        for (WaylineExecutingInfoListener l : waylineListeners) {
            l.onWaylineExecutingInterruptReasonUpdate(reason);
        }
    }

    /** Stand-in only: the mission's last waypoint is done. */
    public void feedFinished() {
        setState(WaypointMissionExecuteState.FINISHED);
    }

    /** Stand-in only: forgets missions and listeners (SimulatedAircraft.reset). */
    public void reset() {
        stateListeners.clear();
        waylineListeners.clear();
        actionListeners.clear();
        state = WaypointMissionExecuteState.IDLE;
        missionName = null;
        missionWaylines = new ArrayList<>();
    }

    private boolean running() {
        return state == WaypointMissionExecuteState.EXECUTING || state == WaypointMissionExecuteState.INTERRUPTED;
    }

    private WaypointMissionExecuteState currentState() {
        return SimulatedAircraft.isConnected() ? state : WaypointMissionExecuteState.DISCONNECTED;
    }

    private void setState(WaypointMissionExecuteState newState) {
        state = newState;
        for (WaypointMissionExecuteStateListener l : stateListeners) {
            l.onMissionStateUpdate(newState);
        }
    }

    private static String name(String path) {
        String n = new File(path).getName();
        return n.endsWith(".kmz") ? n.substring(0, n.length() - 4) : n;
    }

    private static List<Integer> waylineIds(String path) {
        List<Integer> ids = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(path))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                if (e.getName().equals("wpmz/waylines.wpml")) {
                    Matcher m = WAYLINE_ID.matcher(read(zip));
                    while (m.find()) {
                        ids.add(Integer.parseInt(m.group(1)));
                    }
                }
            }
        } catch (IOException e) {
            return ids;
        }
        return ids;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n = in.read(buf); n > 0; n = in.read(buf)) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
