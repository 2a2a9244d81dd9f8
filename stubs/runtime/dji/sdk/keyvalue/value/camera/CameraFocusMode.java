// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.camera;

public enum CameraFocusMode {
    MANUAL(0),
    AF(1),
    AFC(2),
    FINE_TUNE(3),
    UNKNOWN(65535);

    private final int value;

    CameraFocusMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static CameraFocusMode find(int value) {
        for (CameraFocusMode v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return UNKNOWN;
    }
}
