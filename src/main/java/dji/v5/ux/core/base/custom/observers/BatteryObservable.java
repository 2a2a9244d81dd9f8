/*
 * Holds battery display values as data-binding properties: most are strings that a setter stores
 * and then announces with notifyPropertyChanged, so bound views re-read them. The one int,
 * singlePower, is stored without any notification, so a bound view sees a new value only when
 * something else triggers a rebind. Two properties, productionData and batterySerial, carry
 * @Bindable on their fields rather than on their getters; their BR ids still exist, and their
 * setters notify them.
 */
package dji.v5.ux.core.base.custom.observers;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import dji.v5.ux.BR;

public class BatteryObservable extends BaseObservable {

    private String batteryDay;

    private String batteryDay1;

    @Bindable
    private String productionData;

    @Bindable
    private String batterySerial;

    private int singlePower;

    private String power;

    private String batteryName;

    private String temp;
    private String voltage;
    private String cycleCounts;
    private String ConnectStatus;

    @Bindable
    public String getBatteryDay() {
        return batteryDay;
    }

    public void setBatteryDay(String batteryDay) {
        this.batteryDay = batteryDay;
        notifyPropertyChanged(BR.batteryDay);
    }

    @Bindable
    public String getBatteryDay1() {
        return batteryDay1;
    }

    public void setBatteryDay1(String batteryDay1) {
        this.batteryDay1 = batteryDay1;
        notifyPropertyChanged(BR.batteryDay1);
    }

    public String getProductionData() {
        return productionData;
    }

    public void setProductionData(String productionData) {
        this.productionData = productionData;
        notifyPropertyChanged(BR.productionData);
    }

    public String getBatterySerial() {
        return batterySerial;
    }

    public void setBatterySerial(String batterySerial) {
        this.batterySerial = batterySerial;
        notifyPropertyChanged(BR.batterySerial);
    }

    public int getSinglePower() {
        return singlePower;
    }

    public void setSinglePower(int singlePower) {
        this.singlePower = singlePower;
    }

    @Bindable
    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
        notifyPropertyChanged(BR.power);
    }

    @Bindable
    public String getBatteryName() {
        return batteryName;
    }

    public void setBatteryName(String batteryName) {
        this.batteryName = batteryName;
        notifyPropertyChanged(BR.batteryName);
    }

    @Bindable
    public String getTemp() {
        return temp;
    }

    public void setTemperature(String temp) {
        this.temp = temp;
        notifyPropertyChanged(BR.temp);
    }

    @Bindable
    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
        notifyPropertyChanged(BR.voltage);
    }

    @Bindable
    public String getCycleCounts() {
        return cycleCounts;
    }

    public void setCycleCounts(String cycleCounts) {
        this.cycleCounts = cycleCounts;
        notifyPropertyChanged(BR.cycleCounts);
    }

    @Bindable
    public String getConnectStatus() {
        return ConnectStatus;
    }

    /**
     * The field is capitalised, but the BR id connectStatus follows the getter name
     * getConnectStatus.
     */
    public void setConnectStatus(String connectStatus) {
        ConnectStatus = connectStatus;
        notifyPropertyChanged(BR.connectStatus);
    }
}
