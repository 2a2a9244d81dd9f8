// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.camera;

public enum LiveViewSourceCameraType {
    UNKNOWN
}
