// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): signatures as in the SDK, written for the JVM.
package dji.v5.manager.aircraft.lte;

import dji.sdk.keyvalue.value.airlink.WlmDongleInfo;
import java.util.List;

public interface LTEDongleInfoListener {
    void onLTEAircraftDongleInfoUpdate(List<WlmDongleInfo> list);

    void onLTERemoteControllerDongleInfoUpdate(List<WlmDongleInfo> list);
}
