// Stand-in for the aircraft's SDK (DJI MSDK 5.18, value type): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.flightcontroller;

public class CompassState {
    Integer index;
    CompassSensorState compassSensorState;
    Integer compassSensorValue;

    public CompassState() {
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public CompassSensorState getCompassSensorState() {
        return compassSensorState;
    }

    public void setCompassSensorState(CompassSensorState compassSensorState) {
        this.compassSensorState = compassSensorState;
    }

    public Integer getCompassSensorValue() {
        return compassSensorValue;
    }

    public void setCompassSensorValue(Integer compassSensorValue) {
        this.compassSensorValue = compassSensorValue;
    }
}
