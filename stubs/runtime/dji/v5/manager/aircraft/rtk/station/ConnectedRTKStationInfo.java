// Stand-in for the aircraft's SDK (DJI MSDK 5.18, connected base station): the station the aircraft uses.
package dji.v5.manager.aircraft.rtk.station;

public class ConnectedRTKStationInfo {
    private Integer stationId;
    private Integer signalLevel;
    private String stationName;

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
}
