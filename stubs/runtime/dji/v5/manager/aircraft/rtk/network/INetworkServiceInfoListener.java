// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): signatures as in the SDK, written for the JVM.
package dji.v5.manager.aircraft.rtk.network;

import dji.sdk.keyvalue.value.rtkbasestation.RTKServiceState;
import dji.v5.common.error.IDJIError;

public interface INetworkServiceInfoListener {
    void onServiceStateUpdate(RTKServiceState rtkServiceState);

    void onErrorCodeUpdate(IDJIError djiError);
}
