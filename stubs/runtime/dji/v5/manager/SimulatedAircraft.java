// Part of the stand-in for the aircraft's SDK (not a class of the SDK): the simulated aircraft's
// controls. Tests and runs play the aircraft with these feeds; each one stores what the aircraft
// reports through KeyManager and notifies the listeners of that key. Actions performed through
// KeyManager land in apply(), which changes the state the way the action plainly means.
package dji.v5.manager;

import dji.sdk.keyvalue.key.BatteryKey;
import dji.sdk.keyvalue.key.CameraKey;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.DJIKeyInfo;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.GimbalKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.key.ProductKey;
import dji.sdk.keyvalue.key.RemoteControllerKey;
import dji.sdk.keyvalue.value.camera.DateTime;
import dji.sdk.keyvalue.value.camera.GeneratedMediaFileInfo;
import dji.sdk.keyvalue.value.camera.MediaFileType;
import dji.sdk.keyvalue.value.common.Attitude;
import dji.sdk.keyvalue.value.common.CameraLensType;
import dji.sdk.keyvalue.value.common.ComponentIndexType;
import dji.sdk.keyvalue.value.common.EmptyMsg;
import dji.sdk.keyvalue.value.common.LocationCoordinate2D;
import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.sdk.keyvalue.value.flightcontroller.CompassCalibrationState;
import dji.sdk.keyvalue.value.flightcontroller.FCFlightMode;
import dji.sdk.keyvalue.value.flightcontroller.FCMassCenterCaliState;
import dji.sdk.keyvalue.value.flightcontroller.FlightMode;
import dji.sdk.keyvalue.value.flightcontroller.GravityCenterStateMsg;
import dji.sdk.keyvalue.value.flightcontroller.IMUCalibrationState;
import dji.sdk.keyvalue.value.flightcontroller.IMUSensorState;
import dji.sdk.keyvalue.value.flightcontroller.IMUState;
import dji.sdk.keyvalue.value.flightcontroller.LowBatteryRTHInfo;
import dji.sdk.keyvalue.value.flightcontroller.LowBatteryRTHState;
import dji.sdk.keyvalue.value.gimbal.GimbalCalibrationState;
import dji.sdk.keyvalue.value.gimbal.GimbalCalibrationStatusInfo;
import dji.sdk.keyvalue.value.product.ProductType;
import dji.sdk.keyvalue.value.remotecontroller.PairingState;
import dji.v5.manager.account.UserAccountManager;
import dji.v5.manager.aircraft.lte.LTEManager;
import dji.v5.manager.aircraft.perception.PerceptionManager;
import dji.v5.manager.aircraft.rtk.RTKCenter;
import dji.v5.manager.aircraft.waypoint3.WaypointMissionManager;
import dji.v5.manager.datacenter.MediaDataCenter;
import dji.v5.manager.datacenter.livestream.LiveStreamManager;
import dji.v5.manager.datacenter.video.VideoStreamManager;
import dji.v5.manager.diagnostic.DJIDeviceStatus;
import dji.v5.manager.diagnostic.DeviceStatusManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SimulatedAircraft {
    private static ProductType product = ProductType.M300_RTK;
    private static final Map<Integer, byte[]> storage = new ConcurrentHashMap<>();
    private static final Map<Integer, Integer> storageCamera = new ConcurrentHashMap<>();
    private static int nextFileIndex = 1;

    private SimulatedAircraft() {
    }

    /** Feeds a value the aircraft reports on a key of component 0. */
    public static <T> void feed(DJIKeyInfo<T> keyInfo, T value) {
        feed(KeyTools.createKey(keyInfo), value);
    }

    /** Feeds a value the aircraft reports on one key (component index, lens); null clears it. */
    public static <T> void feed(DJIKey<T> key, T value) {
        KeyManager.getInstance().put(key, value);
    }

    /** Whether the aircraft is connected (FlightControllerKey.KeyConnection). */
    public static boolean isConnected() {
        return Boolean.TRUE.equals(KeyManager.getInstance().getValue(KeyTools.createKey(FlightControllerKey.KeyConnection)));
    }

    /** The product that connects at registration and on connect(). */
    public static void setProduct(ProductType type) {
        product = type;
    }

    /** The aircraft with its main camera, gimbal and battery (index 0) comes online; SDKManager
     *  reports the product. Further cameras or batteries are fed on their own keys. */
    public static void connect() {
        setConnected(true);
        feed(ProductKey.KeyProductType, product);
        ((DeviceStatusManager) DeviceStatusManager.getInstance()).feedStatus(DJIDeviceStatus.NORMAL);
        ((SDKManager) SDKManager.getInstance()).productConnected(product.value());
    }

    /** The link to the aircraft drops; SDKManager reports the disconnection. */
    public static void disconnect() {
        setConnected(false);
        ((VideoStreamManager) MediaDataCenter.getInstance().getVideoStreamManager()).feedStreamSources(new ArrayList<>());
        ((DeviceStatusManager) DeviceStatusManager.getInstance()).feedStatus(DJIDeviceStatus.AIRCRAFT_DISCONNECT);
        ((SDKManager) SDKManager.getInstance()).productDisconnected(product.value());
    }

    private static void setConnected(boolean connected) {
        feed(FlightControllerKey.KeyConnection, connected);
        feed(CameraKey.KeyConnection, connected);
        feed(GimbalKey.KeyConnection, connected);
        feed(BatteryKey.KeyConnection, connected);
    }

    /** The aircraft's position (FlightControllerKey.KeyAircraftLocation3D), altitude in metres. */
    public static void position(double latitude, double longitude, double altitude) {
        feed(FlightControllerKey.KeyAircraftLocation3D, new LocationCoordinate3D(latitude, longitude, altitude));
    }

    /** The charge of battery 0 (BatteryKey.KeyChargeRemainingInPercent). */
    public static void battery(int percent) {
        feed(BatteryKey.KeyChargeRemainingInPercent, percent);
    }

    /** The aircraft's flight mode (FlightControllerKey.KeyFlightMode), also reported on
     *  KeyFCFlightMode where the flight controller's modes hold one of the same name. */
    public static void flightMode(FlightMode mode) {
        feed(FlightControllerKey.KeyFlightMode, mode);
        for (FCFlightMode fcMode : FCFlightMode.values()) {
            if (fcMode.name().equals(mode.name())) {
                feed(FlightControllerKey.KeyFCFlightMode, fcMode);
            }
        }
    }

    /** Whether the aircraft is in the air (FlightControllerKey.KeyIsFlying). */
    public static void flying(boolean flying) {
        feed(FlightControllerKey.KeyIsFlying, flying);
    }

    /**
     * The camera takes a photo or video: the file is stored on the camera's card, where MediaFile
     * pulls it from by its index, and is reported on CameraKey.KeyNewlyGeneratedMediaFile of that lens.
     */
    public static GeneratedMediaFileInfo newMediaFile(ComponentIndexType camera, CameraLensType lens, MediaFileType type, byte[] data) {
        int index = nextFileIndex++;
        Calendar now = Calendar.getInstance();
        DateTime time = new DateTime();
        time.setYear(now.get(Calendar.YEAR));
        time.setMonth(now.get(Calendar.MONTH) + 1);
        time.setDay(now.get(Calendar.DAY_OF_MONTH));
        time.setHour(now.get(Calendar.HOUR_OF_DAY));
        time.setMinute(now.get(Calendar.MINUTE));
        time.setSecond(now.get(Calendar.SECOND));
        GeneratedMediaFileInfo info = new GeneratedMediaFileInfo();
        info.setType(type);
        info.setIndex(index);
        info.setFileSize(data.length);
        info.setDir_no(100);
        info.setFile_no(index);
        info.setCreateTime(time);
        storage.put(index, data);
        storageCamera.put(index, camera.value());
        feed(KeyTools.createCameraKey(CameraKey.KeyNewlyGeneratedMediaFile, camera, lens), info);
        return info;
    }

    /** The bytes of a file on the camera's card, or null when the card holds no such file. */
    public static byte[] mediaData(int fileIndex) {
        return storage.get(fileIndex);
    }

    /** The action keys performed through KeyManager, oldest first. */
    public static List<DJIKey<?>> performedActions() {
        return new ArrayList<>(KeyManager.getInstance().performedActions);
    }

    /** The parameter that the action at that place in performedActions() was given. */
    public static Object actionParam(int i) {
        return KeyManager.getInstance().actionParams.get(i);
    }

    /** Forgets everything: values, listeners, actions, media, and the state of every manager. */
    public static void reset() {
        KeyManager.getInstance().clear();
        storage.clear();
        storageCamera.clear();
        nextFileIndex = 1;
        product = ProductType.M300_RTK;
        ((SDKManager) SDKManager.getInstance()).reset();
        ((MediaDataCenter) MediaDataCenter.getInstance()).reset();
        ((LiveStreamManager) LiveStreamManager.getInstance()).reset();
        WaypointMissionManager.getInstance().reset();
        ((RTKCenter) RTKCenter.getInstance()).reset();
        ((PerceptionManager) PerceptionManager.getInstance()).reset();
        ((LTEManager) LTEManager.getInstance()).reset();
        ((UserAccountManager) UserAccountManager.getInstance()).reset();
        ((DeviceStatusManager) DeviceStatusManager.getInstance()).reset();
    }

    /** What an action does to the aircraft; returns the action's result. Settings that the app
     *  wrote go back to unset (the aircraft's own default) on a restore of factory settings. */
    static Object apply(DJIKey<?> key, Object param) {
        KeyManager km = KeyManager.getInstance();
        DJIKeyInfo<?> info = key.getKeyInfo();
        int index = key.getComponentIndex();
        if (info == FlightControllerKey.KeyStartCompassCalibration) {
            feed(FlightControllerKey.KeyCompassCalibrationStatus, CompassCalibrationState.HORIZONTAL);
        } else if (info == FlightControllerKey.KeyStopCompassCalibration) {
            feed(FlightControllerKey.KeyCompassCalibrationStatus, CompassCalibrationState.IDLE);
        } else if (info == FlightControllerKey.KeyStartIMUCalibration) {
            List<IMUState> imus = km.getValue(KeyTools.createKey(FlightControllerKey.KeyIMUStatus));
            List<IMUState> calibrating = new ArrayList<>();
            for (int i = 0; i < (imus == null ? 1 : imus.size()); i++) {
                // An IMU keeps reporting its readings while it calibrates.
                IMUState old = imus == null ? null : imus.get(i);
                IMUState imu = new IMUState();
                imu.setIndex(i);
                imu.setAccelerometerBias(old == null ? 0.0 : old.getAccelerometerBias());
                imu.setGyroscopeBias(old == null ? 0.0 : old.getGyroscopeBias());
                imu.setAccelerometerState(old == null ? IMUSensorState.NORMAL_BIAS : old.getAccelerometerState());
                imu.setCalibrationState(IMUCalibrationState.CALIBRATING);
                imu.setCalibrationProgress(0);
                calibrating.add(imu);
            }
            feed(FlightControllerKey.KeyIMUStatus, calibrating);
        } else if (info == FlightControllerKey.KeyStartGravityCenterCalibration) {
            gravityCenter(FCMassCenterCaliState.CALCULATING);
        } else if (info == FlightControllerKey.KeyStopGravityCenterCalibration) {
            gravityCenter(FCMassCenterCaliState.STANDBY);
        } else if (info == FlightControllerKey.KeyHomeLocationUsingCurrentAircraftLocation) {
            LocationCoordinate3D here = km.getValue(KeyTools.createKey(FlightControllerKey.KeyAircraftLocation3D));
            if (here == null) {
                throw new IllegalStateException("the aircraft has no position fix");
            }
            feed(FlightControllerKey.KeyHomeLocation, new LocationCoordinate2D(here.getLatitude(), here.getLongitude()));
        } else if (info == FlightControllerKey.KeyHomeLocationUsingCurrentRemoteControllerLocation) {
            if (param == null) {
                throw new IllegalStateException("no remote controller location given");
            }
            feed(FlightControllerKey.KeyHomeLocation, (LocationCoordinate2D) param);
        } else if (info == FlightControllerKey.KeyConfirmLowBatteryAutoGoHome) {
            DJIKey<LowBatteryRTHInfo> rthKey = KeyTools.createKey(FlightControllerKey.KeyLowBatteryRTHInfo);
            LowBatteryRTHInfo old = km.getValue(rthKey);
            LowBatteryRTHInfo rth = new LowBatteryRTHInfo();
            rth.setSmartRTHCountdown(old == null ? null : old.getSmartRTHCountdown());
            rth.setLowBatteryRTHStatus(Boolean.TRUE.equals(param) ? LowBatteryRTHState.EXECUTED : LowBatteryRTHState.CANCELLED);
            feed(rthKey, rth);
            if (Boolean.TRUE.equals(param)) {
                flightMode(FlightMode.GO_HOME);
            }
        } else if (info == FlightControllerKey.KeyRebootDevice) {
            disconnect();
            connect();
        } else if (info == GimbalKey.KeyFineTunePitchInDegrees || info == GimbalKey.KeyFineTuneRollInDegrees
                || info == GimbalKey.KeyFineTuneYawInDegrees) {
            DJIKey<Attitude> attitudeKey = KeyTools.createKey(GimbalKey.KeyGimbalAttitude, index);
            Attitude old = km.getValue(attitudeKey, new Attitude(0.0, 0.0, 0.0));
            if (param == null) {
                throw new IllegalStateException("no angle given");
            }
            double by = (Double) param;
            feed(attitudeKey, new Attitude(old.getPitch() + (info == GimbalKey.KeyFineTunePitchInDegrees ? by : 0),
                    old.getRoll() + (info == GimbalKey.KeyFineTuneRollInDegrees ? by : 0),
                    old.getYaw() + (info == GimbalKey.KeyFineTuneYawInDegrees ? by : 0)));
        } else if (info == GimbalKey.KeyGimbalReset) {
            DJIKey<Attitude> attitudeKey = KeyTools.createKey(GimbalKey.KeyGimbalAttitude, index);
            Attitude old = km.getValue(attitudeKey, new Attitude(0.0, 0.0, 0.0));
            feed(attitudeKey, new Attitude(0.0, old.getRoll(), 0.0));
        } else if (info == GimbalKey.KeyGimbalCalibrate) {
            GimbalCalibrationStatusInfo status = new GimbalCalibrationStatusInfo();
            status.setStatus(GimbalCalibrationState.IN_PROGRESS);
            status.setProgress(0);
            feed(KeyTools.createKey(GimbalKey.KeyGimbalCalibrationStatus, index), status);
        } else if (info == GimbalKey.KeyRestoreFactorySettings) {
            for (DJIKey<?> k : km.written) {
                if (k.getComponentType() == key.getComponentType() && k.getComponentIndex() == index) {
                    km.written.remove(k);
                    km.put((DJIKey<Object>) k, null);
                }
            }
        } else if (info == RemoteControllerKey.KeyRequestPairing) {
            feed(RemoteControllerKey.KeyPairingStatus, PairingState.PAIRING);
        } else if (info == RemoteControllerKey.KeyStopPairing) {
            if (km.getValue(KeyTools.createKey(RemoteControllerKey.KeyPairingStatus)) == PairingState.PAIRING) {
                feed(RemoteControllerKey.KeyPairingStatus, PairingState.UNPAIRED);
            }
        } else if (info == CameraKey.KeyStartShootPhoto) {
            newMediaFile(index == ComponentIndexType.RIGHT.value() ? ComponentIndexType.RIGHT : ComponentIndexType.LEFT_OR_MAIN,
                    CameraLensType.find(key.getSubComponentType()), MediaFileType.JPEG, new byte[0]);
        } else if (info == CameraKey.KeyFormatStorage) {
            for (Map.Entry<Integer, Integer> e : storageCamera.entrySet()) {
                if (e.getValue() == index) {
                    storage.remove(e.getKey());
                    storageCamera.remove(e.getKey());
                }
            }
        }
        return new EmptyMsg();
    }

    private static void gravityCenter(FCMassCenterCaliState state) {
        GravityCenterStateMsg msg = new GravityCenterStateMsg();
        msg.setState(state);
        feed(FlightControllerKey.KeyGravityCenterState, msg);
    }
}
