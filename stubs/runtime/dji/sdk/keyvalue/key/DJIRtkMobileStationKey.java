// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.value.rtkmobilestation.RTKTakeoffAltitudeInfo;

public class DJIRtkMobileStationKey {
    private static final int componentType = 8;

    public static final DJIKeyInfo<RTKTakeoffAltitudeInfo> KeyRTKTakeoffAltitudeInfo = new DJIKeyInfo<>(componentType, "RTKTakeoffAltitudeInfo");
}
