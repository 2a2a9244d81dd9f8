// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.value.camera.CameraMode;
import dji.sdk.keyvalue.value.camera.CameraVideoStreamSourceType;

public class CameraKey extends DJICameraKey {
    private static final int componentType = 3;

    public static final DJIKeyInfo<CameraMode> KeyCameraMode = new DJIKeyInfo<>(componentType, "CameraMode");
    public static final DJIKeyInfo<Double> KeyCameraZoomRatios = new DJIKeyInfo<>(componentType, "CameraZoomRatios");
    public static final DJIKeyInfo<Double> KeyThermalZoomRatios = new DJIKeyInfo<>(componentType, "ThermalZoomRatios");
    public static final DJIKeyInfo<CameraVideoStreamSourceType> KeyCameraVideoStreamSource = new DJIKeyInfo<>(componentType, "CameraVideoStreamSource");
}
