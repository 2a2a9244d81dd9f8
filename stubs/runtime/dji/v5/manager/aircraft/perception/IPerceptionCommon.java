// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): obstacle avoidance distances per direction.
package dji.v5.manager.aircraft.perception;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.manager.aircraft.perception.data.PerceptionDirection;

public interface IPerceptionCommon {
    void setObstacleAvoidanceWarningDistance(double distance, PerceptionDirection direction, CommonCallbacks.CompletionCallback callback);

    void getObstacleAvoidanceWarningDistance(PerceptionDirection direction, CommonCallbacks.CompletionCallbackWithParam<Double> callback);

    void setObstacleAvoidanceBrakingDistance(double distance, PerceptionDirection direction, CommonCallbacks.CompletionCallback callback);

    void getObstacleAvoidanceBrakingDistance(PerceptionDirection direction, CommonCallbacks.CompletionCallbackWithParam<Double> callback);
}
