// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.value.common.Attitude;
import dji.sdk.keyvalue.value.common.EmptyMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalCalibrationStatusInfo;
import dji.sdk.keyvalue.value.gimbal.GimbalResetType;

/**
 * Declares only these fifteen gimbal keys, while the SDK's gimbal keys also include others, such
 * as the action KeyRotateByAngle.
 */
public class DJIGimbalKey {
    private static final int componentType = 6;

    public static final DJIActionKeyInfo<GimbalResetType, EmptyMsg> KeyGimbalReset = new DJIActionKeyInfo<>(componentType, "GimbalReset");
    public static final DJIKeyInfo<Attitude> KeyGimbalAttitude = new DJIKeyInfo<>(componentType, "GimbalAttitude");
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyGimbalCalibrate = new DJIActionKeyInfo<>(componentType, "GimbalCalibrate");
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyRestoreFactorySettings = new DJIActionKeyInfo<>(componentType, "RestoreFactorySettings");
    public static final DJIActionKeyInfo<Double, EmptyMsg> KeyFineTunePitchInDegrees = new DJIActionKeyInfo<>(componentType, "FineTunePitchInDegrees");
    public static final DJIActionKeyInfo<Double, EmptyMsg> KeyFineTuneYawInDegrees = new DJIActionKeyInfo<>(componentType, "FineTuneYawInDegrees");
    public static final DJIKeyInfo<GimbalCalibrationStatusInfo> KeyGimbalCalibrationStatus = new DJIKeyInfo<>(componentType, "GimbalCalibrationStatus");
    public static final DJIKeyInfo<String> KeyFirmwareVersion = new DJIKeyInfo<>(componentType, "FirmwareVersion");
    public static final DJIActionKeyInfo<Double, EmptyMsg> KeyFineTuneRollInDegrees = new DJIActionKeyInfo<>(componentType, "FineTuneRollInDegrees");
    public static final DJIKeyInfo<Integer> KeyYawSmoothingFactor = new DJIKeyInfo<>(componentType, "YawSmoothingFactor");
    public static final DJIKeyInfo<Integer> KeyPitchSmoothingFactor = new DJIKeyInfo<>(componentType, "PitchSmoothingFactor");
    public static final DJIKeyInfo<Integer> KeyYawControlMaxSpeed = new DJIKeyInfo<>(componentType, "YawControlMaxSpeed");
    public static final DJIKeyInfo<Integer> KeyPitchControlMaxSpeed = new DJIKeyInfo<>(componentType, "PitchControlMaxSpeed");
    public static final DJIKeyInfo<Boolean> KeyLimitationEnabled = new DJIKeyInfo<>(componentType, "LimitationEnabled");
    public static final DJIKeyInfo<Boolean> KeyConnection = new DJIKeyInfo<>(componentType, "Connection");
}
