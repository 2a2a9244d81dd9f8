// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.value.common.EmptyMsg;
import dji.sdk.keyvalue.value.remotecontroller.BatteryInfo;
import dji.sdk.keyvalue.value.remotecontroller.PairingState;
import dji.sdk.keyvalue.value.remotecontroller.RCFlightModeSwitch;

/**
 * Only a few remote-controller keys exist in this stub, while the SDK's class defines many more.
 */
public class DJIRemoteControllerKey {
    private static final int componentType = 7;

    public static final DJIKeyInfo<String> KeySerialNumber = new DJIKeyInfo<>(componentType, "SerialNumber");
    public static final DJIKeyInfo<String> KeyFirmwareVersion = new DJIKeyInfo<>(componentType, "FirmwareVersion");
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyRequestPairing = new DJIActionKeyInfo<>(componentType, "RequestPairing");
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyStopPairing = new DJIActionKeyInfo<>(componentType, "StopPairing");
    public static final DJIKeyInfo<RCFlightModeSwitch> KeyFlightModeSwitchState = new DJIKeyInfo<>(componentType, "FlightModeSwitchState");
    public static final DJIKeyInfo<Boolean> KeyCustomButton1Down = new DJIKeyInfo<>(componentType, "CustomButton1Down");
    public static final DJIKeyInfo<Boolean> KeyCustomButton2Down = new DJIKeyInfo<>(componentType, "CustomButton2Down");
    public static final DJIKeyInfo<BatteryInfo> KeyBatteryInfo = new DJIKeyInfo<>(componentType, "BatteryInfo");
    public static final DJIKeyInfo<PairingState> KeyPairingStatus = new DJIKeyInfo<>(componentType, "PairingStatus");
}
