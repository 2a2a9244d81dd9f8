// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.flightcontroller;

public enum FCFlightMode {
    GO_HOME(15),
    UNKNOWN(65535);

    private final int value;

    FCFlightMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
