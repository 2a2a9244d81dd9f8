// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.camera;

public enum MediaFileType {
    JPEG(0),
    UNKNOWN(65535);

    private final int value;

    MediaFileType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
