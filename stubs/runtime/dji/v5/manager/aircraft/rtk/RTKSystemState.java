// Stand-in for the aircraft's SDK (DJI MSDK 5.18, RTK system state): health and satellites of the module.
package dji.v5.manager.aircraft.rtk;

import dji.sdk.keyvalue.value.rtkbasestation.RTKReferenceStationSource;
import dji.sdk.keyvalue.value.rtkmobilestation.RTKSatelliteInfo;

public class RTKSystemState {
    private boolean isRTKConnected;
    private boolean isRTKEnabled;
    private boolean isRTKHealthy;
    private boolean isRTKMaintainAccuracyEnabled;
    private RTKSatelliteInfo satelliteInfo;
    private RTKReferenceStationSource rtkReferenceStationSource;

    public RTKSystemState() {
    }

    public boolean getRTKConnected() {
        return isRTKConnected;
    }

    public boolean getRTKHealthy() {
        return isRTKHealthy;
    }

    public RTKSatelliteInfo getSatelliteInfo() {
        return satelliteInfo;
    }

    public RTKReferenceStationSource getRtkReferenceStationSource() {
        return rtkReferenceStationSource;
    }

    public boolean getIsRTKEnabled() {
        return isRTKEnabled;
    }

    public boolean getRTKMaintainAccuracyEnabled() {
        return isRTKMaintainAccuracyEnabled;
    }

    /** The stand-in's own copy for each report. */
    RTKSystemState copy(boolean enabled, boolean maintain, RTKReferenceStationSource source) {
        RTKSystemState s = new RTKSystemState();
        s.isRTKConnected = isRTKConnected;
        s.isRTKHealthy = isRTKHealthy;
        s.satelliteInfo = satelliteInfo;
        s.isRTKEnabled = enabled;
        s.isRTKMaintainAccuracyEnabled = maintain;
        s.rtkReferenceStationSource = source;
        return s;
    }

    void set(boolean connected, boolean healthy, RTKSatelliteInfo satellites) {
        isRTKConnected = connected;
        isRTKHealthy = healthy;
        satelliteInfo = satellites;
    }
}
