// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.common;

public enum ComponentIndexType {
    LEFT_OR_MAIN(0),
    RIGHT(1),
    UP(2),
    FPV(7),
    UNKNOWN(65535);

    private final int value;

    ComponentIndexType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
