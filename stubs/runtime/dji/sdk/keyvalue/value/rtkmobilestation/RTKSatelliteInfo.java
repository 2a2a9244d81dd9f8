// Stand-in for the aircraft's SDK (DJI MSDK 5.18, value type): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.rtkmobilestation;

import java.util.List;

public class RTKSatelliteInfo {
    List<RTKReceiverInfo> mobileStationReceiver1Info;
    List<RTKReceiverInfo> mobileStationReceiver2Info;
    List<RTKReceiverInfo> baseStationReceiverInfo;

    public RTKSatelliteInfo() {
    }

    public RTKSatelliteInfo(List<RTKReceiverInfo> mobileStationReceiver1Info, List<RTKReceiverInfo> mobileStationReceiver2Info, List<RTKReceiverInfo> baseStationReceiverInfo) {
        this.mobileStationReceiver1Info = mobileStationReceiver1Info;
        this.mobileStationReceiver2Info = mobileStationReceiver2Info;
        this.baseStationReceiverInfo = baseStationReceiverInfo;
    }

    public List<RTKReceiverInfo> getMobileStationReceiver1Info() {
        return mobileStationReceiver1Info;
    }

    public void setMobileStationReceiver1Info(List<RTKReceiverInfo> mobileStationReceiver1Info) {
        this.mobileStationReceiver1Info = mobileStationReceiver1Info;
    }

    public List<RTKReceiverInfo> getMobileStationReceiver2Info() {
        return mobileStationReceiver2Info;
    }

    public void setMobileStationReceiver2Info(List<RTKReceiverInfo> mobileStationReceiver2Info) {
        this.mobileStationReceiver2Info = mobileStationReceiver2Info;
    }

    public List<RTKReceiverInfo> getBaseStationReceiverInfo() {
        return baseStationReceiverInfo;
    }

    public void setBaseStationReceiverInfo(List<RTKReceiverInfo> baseStationReceiverInfo) {
        this.baseStationReceiverInfo = baseStationReceiverInfo;
    }
}
