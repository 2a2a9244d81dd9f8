// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): signatures as in the SDK, written for the JVM.
package dji.v5.manager.aircraft.rtk.station;

import dji.sdk.keyvalue.value.rtkbasestation.RTKStationInfo;
import dji.v5.manager.aircraft.rtk.RTKBaseListener;
import java.util.List;

public interface SearchRTKStationListener extends RTKBaseListener<List<RTKStationInfo>> {
}
