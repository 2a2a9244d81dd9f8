// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): signatures as in the SDK, written for the JVM.
package dji.v5.manager.aircraft.rtk.station;

import dji.v5.manager.aircraft.rtk.RTKBaseListener;

public interface ConnectedRTKStationInfoListener extends RTKBaseListener<ConnectedRTKStationInfo> {
}
