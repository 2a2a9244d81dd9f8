// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.value.gimbal.GimbalMode;

public class GimbalKey extends DJIGimbalKey {
    private static final int componentType = 6;

    public static final DJIKeyInfo<GimbalMode> KeyGimbalMode = new DJIKeyInfo<>(componentType, "GimbalMode");
}
