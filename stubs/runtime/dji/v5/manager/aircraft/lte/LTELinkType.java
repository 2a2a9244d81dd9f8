// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.v5.manager.aircraft.lte;

public enum LTELinkType {
    OCU_SYNC,
    OCU_SYNC_LTE,
    UNKNOWN
}
