// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): signatures as in the SDK, written for the JVM.
package dji.v5.manager.aircraft.waypoint3;

import dji.v5.common.error.IDJIError;

public interface WaypointActionListener {
    void onExecutionStart(int value);

    void onExecutionFinish(int value, IDJIError djiError);

    void onExecutionStart(int value1, int value2);

    void onExecutionFinish(int value1, int value2, IDJIError djiError);
}
