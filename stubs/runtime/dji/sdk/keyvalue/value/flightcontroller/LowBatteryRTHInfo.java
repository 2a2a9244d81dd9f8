// Stand-in for the aircraft's SDK (DJI MSDK 5.18, value type): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.flightcontroller;

public class LowBatteryRTHInfo {
    Integer smartRTHCountdown;
    LowBatteryRTHState lowBatteryRTHStatus;

    public LowBatteryRTHInfo() {
    }

    public Integer getSmartRTHCountdown() {
        return smartRTHCountdown;
    }

    public void setSmartRTHCountdown(Integer smartRTHCountdown) {
        this.smartRTHCountdown = smartRTHCountdown;
    }

    public LowBatteryRTHState getLowBatteryRTHStatus() {
        return lowBatteryRTHStatus;
    }

    public void setLowBatteryRTHStatus(LowBatteryRTHState lowBatteryRTHStatus) {
        this.lowBatteryRTHStatus = lowBatteryRTHStatus;
    }
}
