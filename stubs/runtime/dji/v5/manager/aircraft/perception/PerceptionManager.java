// Stand-in for the aircraft's SDK (DJI MSDK 5.18, perception): keeps each switch and distance the app
// sets, per direction, and reports it back; a value never set is unknown to the aircraft's stand-in.
// Needs the aircraft connected.
package dji.v5.manager.aircraft.perception;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.ErrorImp;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.manager.aircraft.perception.data.PerceptionDirection;
import dji.v5.manager.interfaces.IPerceptionManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PerceptionManager implements IPerceptionManager {
    private static final PerceptionManager INSTANCE = new PerceptionManager();

    private final Map<String, Object> settings = new ConcurrentHashMap<>();

    private PerceptionManager() {
    }

    public static IPerceptionManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void setObstacleAvoidanceEnabled(boolean enabled, PerceptionDirection direction, CommonCallbacks.CompletionCallback callback) {
        set("avoidance." + direction, enabled, callback);
    }

    @Override
    public void getObstacleAvoidanceEnabled(PerceptionDirection direction, CommonCallbacks.CompletionCallbackWithParam<Boolean> callback) {
        get("avoidance." + direction, callback);
    }

    @Override
    public void setVisionPositioningEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback) {
        set("visionPositioning", enabled, callback);
    }

    @Override
    public void getVisionPositioningEnabled(CommonCallbacks.CompletionCallbackWithParam<Boolean> callback) {
        get("visionPositioning", callback);
    }

    @Override
    public void setPrecisionLandingEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback) {
        set("precisionLanding", enabled, callback);
    }

    @Override
    public void getPrecisionLandingEnabled(CommonCallbacks.CompletionCallbackWithParam<Boolean> callback) {
        get("precisionLanding", callback);
    }

    @Override
    public void setObstacleAvoidanceWarningDistance(double distance, PerceptionDirection direction, CommonCallbacks.CompletionCallback callback) {
        set("warning." + direction, distance, callback);
    }

    @Override
    public void getObstacleAvoidanceWarningDistance(PerceptionDirection direction, CommonCallbacks.CompletionCallbackWithParam<Double> callback) {
        get("warning." + direction, callback);
    }

    @Override
    public void setObstacleAvoidanceBrakingDistance(double distance, PerceptionDirection direction, CommonCallbacks.CompletionCallback callback) {
        set("braking." + direction, distance, callback);
    }

    @Override
    public void getObstacleAvoidanceBrakingDistance(PerceptionDirection direction, CommonCallbacks.CompletionCallbackWithParam<Double> callback) {
        get("braking." + direction, callback);
    }

    /** Stand-in only: forgets the settings (SimulatedAircraft.reset). */
    public void reset() {
        settings.clear();
    }

    private void set(String name, Object value, CommonCallbacks.CompletionCallback callback) {
        if (!SimulatedAircraft.isConnected()) {
            callback.onFailure(new ErrorImp("NOT_CONNECTED", "the aircraft is not connected"));
            return;
        }
        // The value only goes into this map, where a later get reads it back; the SDK sends each
        // setting to the aircraft instead.
        settings.put(name, value);
        callback.onSuccess();
    }

    private <T> void get(String name, CommonCallbacks.CompletionCallbackWithParam<T> callback) {
        Object value = settings.get(name);
        if (!SimulatedAircraft.isConnected()) {
            callback.onFailure(new ErrorImp("NOT_CONNECTED", "the aircraft is not connected"));
        } else if (value == null) {
            callback.onFailure(new ErrorImp("VALUE_UNAVAILABLE", "the aircraft has reported no " + name));
        } else {
            callback.onSuccess((T) value);
        }
    }
}
