// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.flightcontroller;

public enum FlightMode {
    GPS_NORMAL(2),
    TAKE_OFF_READY(4),
    AUTO_TAKE_OFF(5),
    AUTO_LANDING(6),
    GO_HOME(8),
    FORCE_LANDING(16),
    ATTI_LANDING(17),
    UNKNOWN(65535);

    private final int value;

    FlightMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
