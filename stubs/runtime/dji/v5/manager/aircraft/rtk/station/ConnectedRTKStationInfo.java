// Stand-in for the aircraft's SDK (DJI MSDK 5.18, connected base station): the station the aircraft uses.
package dji.v5.manager.aircraft.rtk.station;

public class ConnectedRTKStationInfo {
    private Integer stationId;
    private Integer signalLevel;
    private String stationName;
    private Integer batteryVoltage;
    private Integer batteryCurrent;
    private Integer batteryTemperature;
    private Integer batteryCapacityPercent;

    public ConnectedRTKStationInfo() {
    }

    public Integer getStationId() {
        return stationId;
    }

    public ConnectedRTKStationInfo setStationId(Integer stationId) {
        this.stationId = stationId;
        return this;
    }

    public Integer getSignalLevel() {
        return signalLevel;
    }

    public ConnectedRTKStationInfo setSignalLevel(Integer signalLevel) {
        this.signalLevel = signalLevel;
        return this;
    }

    public String getStationName() {
        return stationName;
    }

    public ConnectedRTKStationInfo setStationName(String stationName) {
        this.stationName = stationName;
        return this;
    }

    public Integer getBatteryVoltage() {
        return batteryVoltage;
    }

    public ConnectedRTKStationInfo setBatteryVoltage(Integer batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
        return this;
    }

    public Integer getBatteryCurrent() {
        return batteryCurrent;
    }

    public ConnectedRTKStationInfo setBatteryCurrent(Integer batteryCurrent) {
        this.batteryCurrent = batteryCurrent;
        return this;
    }

    public Integer getBatteryTemperature() {
        return batteryTemperature;
    }

    public ConnectedRTKStationInfo setBatteryTemperature(Integer batteryTemperature) {
        this.batteryTemperature = batteryTemperature;
        return this;
    }

    public Integer getBatteryCapacityPercent() {
        return batteryCapacityPercent;
    }

    public ConnectedRTKStationInfo setBatteryCapacityPercent(Integer batteryCapacityPercent) {
        this.batteryCapacityPercent = batteryCapacityPercent;
        return this;
    }
}
