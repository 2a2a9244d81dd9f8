// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.value.flightassistant.AuxiliaryLightMode;

public class DJIFlightAssistantKey {
    private static final int componentType = 4;

    public static final DJIKeyInfo<AuxiliaryLightMode> KeyBottomAuxiliaryLightMode = new DJIKeyInfo<>(componentType, "BottomAuxiliaryLightMode");
    public static final DJIKeyInfo<AuxiliaryLightMode> KeyTopAuxiliaryLightMode = new DJIKeyInfo<>(componentType, "TopAuxiliaryLightMode");
}
