// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.value.flightcontroller.FlightMode;
import dji.sdk.keyvalue.value.flightcontroller.LowBatteryRTHInfo;

public class FlightControllerKey extends DJIFlightControllerKey {
    private static final int componentType = 5;

    public static final DJIKeyInfo<FlightMode> KeyFlightMode = new DJIKeyInfo<>(componentType, "FlightMode");
    public static final DJIKeyInfo<LowBatteryRTHInfo> KeyLowBatteryRTHInfo = new DJIKeyInfo<>(componentType, "LowBatteryRTHInfo");
}
