// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.v5.common.video.stream;

public enum PhysicalDevicePosition {
    PORTSIDE,
    STARBOARD,
    UPSIDE,
    NOSE,
    DEFAULT,
    UNKNOWN
}
