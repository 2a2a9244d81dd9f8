// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.value.common.Attitude;
import dji.sdk.keyvalue.value.common.EmptyMsg;
import dji.sdk.keyvalue.value.common.LocationCoordinate2D;
import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.sdk.keyvalue.value.common.Velocity3D;
import dji.sdk.keyvalue.value.flightcontroller.CompassCalibrationState;
import dji.sdk.keyvalue.value.flightcontroller.CompassState;
import dji.sdk.keyvalue.value.flightcontroller.ControlChannelMapping;
import dji.sdk.keyvalue.value.flightcontroller.FCFlightMode;
import dji.sdk.keyvalue.value.flightcontroller.FailsafeAction;
import dji.sdk.keyvalue.value.flightcontroller.GravityCenterStateMsg;
import dji.sdk.keyvalue.value.flightcontroller.IMUState;
import dji.sdk.keyvalue.value.flightcontroller.LEDsSettings;
import dji.sdk.keyvalue.value.flightcontroller.WindWarning;
import java.util.List;

/**
 * Declares only these forty-one flight controller keys, a small part of the SDK's. The SDK also
 * has keys such as KeyStartTakeoff, KeyStartAutoLanding and KeyStartGoHome, which are not declared
 * here.
 */
public class DJIFlightControllerKey {
    private static final int componentType = 5;

    public static final DJIKeyInfo<String> KeySerialNumber = new DJIKeyInfo<>(componentType, "SerialNumber");
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyStartCompassCalibration = new DJIActionKeyInfo<>(componentType, "StartCompassCalibration");
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyStopCompassCalibration = new DJIActionKeyInfo<>(componentType, "StopCompassCalibration");
    public static final DJIKeyInfo<LocationCoordinate3D> KeyAircraftLocation3D = new DJIKeyInfo<>(componentType, "AircraftLocation3D");
    public static final DJIKeyInfo<Velocity3D> KeyAircraftVelocity = new DJIKeyInfo<>(componentType, "AircraftVelocity");
    public static final DJIKeyInfo<Integer> KeyGPSSatelliteCount = new DJIKeyInfo<>(componentType, "GPSSatelliteCount");
    public static final DJIKeyInfo<Attitude> KeyAircraftAttitude = new DJIKeyInfo<>(componentType, "AircraftAttitude");
    public static final DJIKeyInfo<Boolean> KeyIsFlying = new DJIKeyInfo<>(componentType, "IsFlying");
    public static final DJIKeyInfo<Integer> KeyFlightTimeInSeconds = new DJIKeyInfo<>(componentType, "FlightTimeInSeconds");
    public static final DJIKeyInfo<FCFlightMode> KeyFCFlightMode = new DJIKeyInfo<>(componentType, "FCFlightMode");
    public static final DJIKeyInfo<LocationCoordinate2D> KeyHomeLocation = new DJIKeyInfo<>(componentType, "HomeLocation");
    public static final DJIKeyInfo<Double> KeyTakeoffLocationAltitude = new DJIKeyInfo<>(componentType, "TakeoffLocationAltitude");
    public static final DJIKeyInfo<WindWarning> KeyWindWarning = new DJIKeyInfo<>(componentType, "WindWarning");
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyStartIMUCalibration = new DJIActionKeyInfo<>(componentType, "StartIMUCalibration");
    public static final DJIKeyInfo<Boolean> KeyIsLandingConfirmationNeeded = new DJIKeyInfo<>(componentType, "IsLandingConfirmationNeeded");
    public static final DJIKeyInfo<CompassCalibrationState> KeyCompassCalibrationStatus = new DJIKeyInfo<>(componentType, "CompassCalibrationStatus");
    public static final DJIKeyInfo<FailsafeAction> KeyFailsafeAction = new DJIKeyInfo<>(componentType, "FailsafeAction");
    public static final DJIKeyInfo<Integer> KeyGoHomeHeight = new DJIKeyInfo<>(componentType, "GoHomeHeight");
    public static final DJIKeyInfo<Integer> KeyHeightLimit = new DJIKeyInfo<>(componentType, "HeightLimit");
    public static final DJIKeyInfo<Integer> KeyDistanceLimit = new DJIKeyInfo<>(componentType, "DistanceLimit");
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyHomeLocationUsingCurrentAircraftLocation = new DJIActionKeyInfo<>(componentType, "HomeLocationUsingCurrentAircraftLocation");
    public static final DJIActionKeyInfo<LocationCoordinate2D, EmptyMsg> KeyHomeLocationUsingCurrentRemoteControllerLocation = new DJIActionKeyInfo<>(componentType, "HomeLocationUsingCurrentRemoteControllerLocation");
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyRebootDevice = new DJIActionKeyInfo<>(componentType, "RebootDevice");
    public static final DJIKeyInfo<Boolean> KeyDistanceLimitEnabled = new DJIKeyInfo<>(componentType, "DistanceLimitEnabled");
    public static final DJIKeyInfo<String> KeyAircraftName = new DJIKeyInfo<>(componentType, "AircraftName");
    public static final DJIKeyInfo<Integer> KeyRemainingFlightTime = new DJIKeyInfo<>(componentType, "RemainingFlightTime");
    public static final DJIKeyInfo<Integer> KeyLowBatteryWarningThreshold = new DJIKeyInfo<>(componentType, "LowBatteryWarningThreshold");
    public static final DJIKeyInfo<Integer> KeySeriousLowBatteryWarningThreshold = new DJIKeyInfo<>(componentType, "SeriousLowBatteryWarningThreshold");
    public static final DJIKeyInfo<Boolean> KeyESCBeepEnabled = new DJIKeyInfo<>(componentType, "ESCBeepEnabled");
    public static final DJIKeyInfo<LEDsSettings> KeyLEDsSettings = new DJIKeyInfo<>(componentType, "LEDsSettings");
    public static final DJIKeyInfo<Boolean> KeyMultipleFlightModeEnabled = new DJIKeyInfo<>(componentType, "MultipleFlightModeEnabled");
    public static final DJIKeyInfo<List<IMUState>> KeyIMUStatus = new DJIKeyInfo<>(componentType, "IMUStatus");
    public static final DJIKeyInfo<List<CompassState>> KeyCompassState = new DJIKeyInfo<>(componentType, "CompassState");
    public static final DJIActionKeyInfo<Boolean, EmptyMsg> KeyConfirmLowBatteryAutoGoHome = new DJIActionKeyInfo<>(componentType, "ConfirmLowBatteryAutoGoHome");
    public static final DJIKeyInfo<Boolean> KeyLowBatteryRTHEnabled = new DJIKeyInfo<>(componentType, "LowBatteryRTHEnabled");
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyStartGravityCenterCalibration = new DJIActionKeyInfo<>(componentType, "StartGravityCenterCalibration");
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyStopGravityCenterCalibration = new DJIActionKeyInfo<>(componentType, "StopGravityCenterCalibration");
    public static final DJIKeyInfo<GravityCenterStateMsg> KeyGravityCenterState = new DJIKeyInfo<>(componentType, "GravityCenterState");
    public static final DJIKeyInfo<ControlChannelMapping> KeyCustomFunctionMode = new DJIKeyInfo<>(componentType, "CustomFunctionMode");
    public static final DJIKeyInfo<Boolean> KeyIsAircraftHovering = new DJIKeyInfo<>(componentType, "IsAircraftHovering");
    public static final DJIKeyInfo<Boolean> KeyConnection = new DJIKeyInfo<>(componentType, "Connection");
}
