// Stand-in for the aircraft's SDK (DJI MSDK 5.18, value type): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.flightcontroller;

public class LEDsSettings {
    Boolean frontLEDsOn;
    Boolean statusIndicatorLEDsOn;
    Boolean rearLEDsOn;
    Boolean navigationLEDsOn;

    /**
     * Fields stay null in this stub until set, so unboxing a getter throws; the SDK's class starts
     * each at false.
     */
    public LEDsSettings() {
    }

    public LEDsSettings(Boolean frontLEDsOn, Boolean statusIndicatorLEDsOn, Boolean rearLEDsOn, Boolean navigationLEDsOn) {
        this.frontLEDsOn = frontLEDsOn;
        this.statusIndicatorLEDsOn = statusIndicatorLEDsOn;
        this.rearLEDsOn = rearLEDsOn;
        this.navigationLEDsOn = navigationLEDsOn;
    }

    public Boolean getFrontLEDsOn() {
        return frontLEDsOn;
    }

    public void setFrontLEDsOn(Boolean frontLEDsOn) {
        this.frontLEDsOn = frontLEDsOn;
    }

    public Boolean getStatusIndicatorLEDsOn() {
        return statusIndicatorLEDsOn;
    }

    public void setStatusIndicatorLEDsOn(Boolean statusIndicatorLEDsOn) {
        this.statusIndicatorLEDsOn = statusIndicatorLEDsOn;
    }

    public Boolean getRearLEDsOn() {
        return rearLEDsOn;
    }

    public void setRearLEDsOn(Boolean rearLEDsOn) {
        this.rearLEDsOn = rearLEDsOn;
    }

    public Boolean getNavigationLEDsOn() {
        return navigationLEDsOn;
    }

    public void setNavigationLEDsOn(Boolean navigationLEDsOn) {
        this.navigationLEDsOn = navigationLEDsOn;
    }
}
