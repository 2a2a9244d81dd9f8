// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.camera;

public enum CameraType {
    M30,
    M30T,
    M3E,
    M3T
}
