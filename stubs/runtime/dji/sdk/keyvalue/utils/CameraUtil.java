// Stand-in for the aircraft's SDK (DJI MSDK 5.18, camera helpers): camera models by type.
package dji.sdk.keyvalue.utils;

import dji.sdk.keyvalue.value.camera.CameraType;

public class CameraUtil {
    private CameraUtil() {
    }

    public static boolean isM3T(CameraType type) {
        return type == CameraType.M3T;
    }

    public static boolean isM3E(CameraType type) {
        return type == CameraType.M3E;
    }
}
