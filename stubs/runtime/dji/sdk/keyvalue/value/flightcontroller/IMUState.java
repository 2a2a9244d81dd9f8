// Stand-in for the aircraft's SDK (DJI MSDK 5.18, value type): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.flightcontroller;

public class IMUState {
    Integer index;
    IMUSensorState accelerometerState;
    Integer calibrationProgress;
    IMUCalibrationState calibrationState;
    Double gyroscopeBias;
    Double accelerometerBias;

    /**
     * Fields stay null in this stub until set; the SDK's class starts numbers at zero and both
     * states at UNKNOWN.
     */
    public IMUState() {
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public IMUSensorState getAccelerometerState() {
        return accelerometerState;
    }

    public void setAccelerometerState(IMUSensorState accelerometerState) {
        this.accelerometerState = accelerometerState;
    }

    public Integer getCalibrationProgress() {
        return calibrationProgress;
    }

    public void setCalibrationProgress(Integer calibrationProgress) {
        this.calibrationProgress = calibrationProgress;
    }

    public IMUCalibrationState getCalibrationState() {
        return calibrationState;
    }

    public void setCalibrationState(IMUCalibrationState calibrationState) {
        this.calibrationState = calibrationState;
    }

    public Double getGyroscopeBias() {
        return gyroscopeBias;
    }

    public void setGyroscopeBias(Double gyroscopeBias) {
        this.gyroscopeBias = gyroscopeBias;
    }

    public Double getAccelerometerBias() {
        return accelerometerBias;
    }

    public void setAccelerometerBias(Double accelerometerBias) {
        this.accelerometerBias = accelerometerBias;
    }
}
