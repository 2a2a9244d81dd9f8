// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.common;

public enum CameraLensType {
    CAMERA_LENS_ZOOM(0),
    CAMERA_LENS_WIDE(1),
    CAMERA_LENS_THERMAL(2),
    CAMERA_LENS_DEFAULT(10),
    UNKNOWN(65535);

    private final int value;

    CameraLensType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static CameraLensType find(int value) {
        for (CameraLensType v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return UNKNOWN;
    }
}
