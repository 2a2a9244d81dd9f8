// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.value.camera.CameraFocusMode;
import dji.sdk.keyvalue.value.camera.CameraStorageLocation;
import dji.sdk.keyvalue.value.camera.CameraStreamSettingsMsg;
import dji.sdk.keyvalue.value.camera.GeneratedMediaFileInfo;
import dji.sdk.keyvalue.value.common.DoublePoint2D;
import dji.sdk.keyvalue.value.common.EmptyMsg;

/**
 * Declares only these eleven camera keys, while the SDK's camera keys also include many others,
 * such as the actions KeyStartRecord and KeyStopRecord.
 */
public class DJICameraKey {
    private static final int componentType = 3;

    public static final DJIKeyInfo<Boolean> KeyIsShootingPhoto = new DJIKeyInfo<>(componentType, "IsShootingPhoto");
    public static final DJIKeyInfo<GeneratedMediaFileInfo> KeyNewlyGeneratedMediaFile = new DJIKeyInfo<>(componentType, "NewlyGeneratedMediaFile");
    public static final DJIActionKeyInfo<CameraStorageLocation, EmptyMsg> KeyFormatStorage = new DJIActionKeyInfo<>(componentType, "FormatStorage");
    public static final DJIKeyInfo<String> KeyFirmwareVersion = new DJIKeyInfo<>(componentType, "FirmwareVersion");
    public static final DJIKeyInfo<CameraStreamSettingsMsg> KeyCaptureCameraStreamInfoSettings = new DJIKeyInfo<>(componentType, "CaptureCameraStreamInfoSettings");
    public static final DJIKeyInfo<String> KeyDisplayName = new DJIKeyInfo<>(componentType, "DisplayName");
    public static final DJIKeyInfo<Boolean> KeyConnection = new DJIKeyInfo<>(componentType, "Connection");
    public static final DJIKeyInfo<Boolean> KeyAELockEnabled = new DJIKeyInfo<>(componentType, "AELockEnabled");
    public static final DJIKeyInfo<CameraFocusMode> KeyCameraFocusMode = new DJIKeyInfo<>(componentType, "CameraFocusMode");
    public static final DJIKeyInfo<DoublePoint2D> KeyCameraFocusTarget = new DJIKeyInfo<>(componentType, "CameraFocusTarget");
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyStartShootPhoto = new DJIActionKeyInfo<>(componentType, "StartShootPhoto");
}
