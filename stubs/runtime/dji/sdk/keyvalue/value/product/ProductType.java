// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.product;

public enum ProductType {
    UNRECOGNIZED(0),
    M300_RTK(26),
    DJI_MAVIC_3_ENTERPRISE_SERIES(53),
    UNKNOWN(65535);

    private final int value;

    ProductType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
