// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.v5.manager.datacenter.livestream;

public enum LiveVideoBitrateMode {
    AUTO,
    MANUAL,
    UNKNOWN
}
