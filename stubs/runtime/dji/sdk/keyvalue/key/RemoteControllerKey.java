// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.value.remotecontroller.ControlMode;

public class RemoteControllerKey extends DJIRemoteControllerKey {
    private static final int componentType = 7;

    public static final DJIKeyInfo<ControlMode> KeyControlMode = new DJIKeyInfo<>(componentType, "ControlMode");
}
