// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.rtkbasestation;

public enum RTKServiceState {
    DISABLED,
    CONNECTING,
    TRANSMITTING,
    SERVER_NOT_REACHABLE,
    DISCONNECTED,
    UNKNOWN
}
