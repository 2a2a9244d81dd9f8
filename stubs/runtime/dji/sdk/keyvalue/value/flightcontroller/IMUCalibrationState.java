// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.flightcontroller;

public enum IMUCalibrationState {
    NONE(0),
    CALIBRATING(1),
    SUCCESSFUL(2),
    FAILED(3),
    UNKNOWN(65535);

    private final int value;

    IMUCalibrationState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
