// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): a network RTK correction service.
package dji.v5.manager.interfaces;

import dji.rtk.CoordinateSystem;
import dji.sdk.keyvalue.value.rtkbasestation.RTKCustomNetworkSetting;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.manager.aircraft.rtk.network.INetworkServiceInfoListener;

public interface INetworkRTKManager {
    RTKCustomNetworkSetting getCustomNetworkRTKSettings();

    void setCustomNetworkRTKSettings(RTKCustomNetworkSetting settings);

    void startNetworkRTKService(CoordinateSystem coordinateSystem, CommonCallbacks.CompletionCallback callback);

    void stopNetworkRTKService(CommonCallbacks.CompletionCallback callback);

    void addNetworkRTKServiceInfoListener(INetworkServiceInfoListener listener);

    void removeNetworkRTKServiceInfoListener(INetworkServiceInfoListener listener);
}
