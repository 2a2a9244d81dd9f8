// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): the aircraft's RTK module and its sources.
package dji.v5.manager.interfaces;

import dji.sdk.keyvalue.value.rtkbasestation.RTKReferenceStationSource;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.manager.aircraft.rtk.RTKLocationInfoListener;
import dji.v5.manager.aircraft.rtk.RTKSystemStateListener;

public interface IRTKCenter {
    INetworkRTKManager getQXRTKManager();

    INetworkRTKManager getCustomRTKManager();

    INetworkRTKManager getCMCCRTKManager();

    IRTKStationManager getRTKStationManager();

    void setAircraftRTKModuleEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback);

    void getAircraftRTKModuleEnabled(CommonCallbacks.CompletionCallbackWithParam<Boolean> callback);

    void setRTKReferenceStationSource(RTKReferenceStationSource source, CommonCallbacks.CompletionCallback callback);

    void addRTKLocationInfoListener(RTKLocationInfoListener listener);

    void removeRTKLocationInfoListener(RTKLocationInfoListener listener);

    void addRTKSystemStateListener(RTKSystemStateListener listener);

    void removeRTKSystemStateListener(RTKSystemStateListener listener);

    void setRTKMaintainAccuracyEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback);

    void getRTKMaintainAccuracyEnabled(CommonCallbacks.CompletionCallbackWithParam<Boolean> callback);
}
