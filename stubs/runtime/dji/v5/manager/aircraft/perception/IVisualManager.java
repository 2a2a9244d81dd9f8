// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): the vision system's switches.
package dji.v5.manager.aircraft.perception;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.manager.aircraft.perception.data.PerceptionDirection;

public interface IVisualManager {
    void setObstacleAvoidanceEnabled(boolean enabled, PerceptionDirection direction, CommonCallbacks.CompletionCallback callback);

    void getObstacleAvoidanceEnabled(PerceptionDirection direction, CommonCallbacks.CompletionCallbackWithParam<Boolean> callback);

    void setVisionPositioningEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback);

    void getVisionPositioningEnabled(CommonCallbacks.CompletionCallbackWithParam<Boolean> callback);

    void setPrecisionLandingEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback);

    void getPrecisionLandingEnabled(CommonCallbacks.CompletionCallbackWithParam<Boolean> callback);
}
