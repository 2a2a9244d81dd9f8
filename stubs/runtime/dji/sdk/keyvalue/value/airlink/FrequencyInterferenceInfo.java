// Stand-in for the aircraft's SDK (DJI MSDK 5.18, value type): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.airlink;

public class FrequencyInterferenceInfo {
    Double frequencyTo;
    Integer rssi;

    public FrequencyInterferenceInfo() {
    }

    public Double getFrequencyTo() {
        return frequencyTo;
    }

    public void setFrequencyTo(Double frequencyTo) {
        this.frequencyTo = frequencyTo;
    }

    public Integer getRssi() {
        return rssi;
    }

    public void setRssi(Integer rssi) {
        this.rssi = rssi;
    }
}
