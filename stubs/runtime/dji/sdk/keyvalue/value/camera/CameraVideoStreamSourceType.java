// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.camera;

public enum CameraVideoStreamSourceType {
    WIDE_CAMERA(1),
    ZOOM_CAMERA(2),
    INFRARED_CAMERA(3),
    UNKNOWN(65535);

    private final int value;

    CameraVideoStreamSourceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
