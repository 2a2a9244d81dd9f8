// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): the D-RTK base stations around the aircraft.
package dji.v5.manager.interfaces;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.manager.aircraft.rtk.station.ConnectedRTKStationInfoListener;
import dji.v5.manager.aircraft.rtk.station.RTKStationConnectStatusListener;
import dji.v5.manager.aircraft.rtk.station.SearchRTKStationListener;

public interface IRTKStationManager {
    void startSearchRTKStation(CommonCallbacks.CompletionCallback callback);

    void addSearchRTKStationListener(SearchRTKStationListener listener);

    void removeSearchRTKStationListener(SearchRTKStationListener listener);

    void stopSearchRTKStation(CommonCallbacks.CompletionCallback callback);

    void startConnectToRTKStation(int stationId, CommonCallbacks.CompletionCallback callback);

    void removeRTKStationConnectStatusListener(RTKStationConnectStatusListener listener);

    void addRTKStationConnectStatusListener(RTKStationConnectStatusListener listener);

    void addConnectedRTKStationInfoListener(ConnectedRTKStationInfoListener listener);

    void removeConnectedRTKStationInfoListener(ConnectedRTKStationInfoListener listener);
}
