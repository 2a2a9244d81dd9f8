// Stand-in for the aircraft's SDK (DJI MSDK 5.18, value type): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.gimbal;

public class GimbalCalibrationStatusInfo {
    GimbalCalibrationState status;
    Integer progress;

    public GimbalCalibrationStatusInfo() {
    }

    public GimbalCalibrationState getStatus() {
        return status;
    }

    public void setStatus(GimbalCalibrationState status) {
        this.status = status;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }
}
