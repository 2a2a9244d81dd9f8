// Stand-in for the aircraft's SDK (DJI MSDK 5.18, RTK centre): keeps the RTK switches and the reference
// source the app sets and reports them back; needs the aircraft connected. What the RTK module measures,
// what a network service or base station answers, is played with the feed methods:
// feedLocation / feedSystemState here, NetworkRTK.feedServiceState and StationManager.feedStations below.
package dji.v5.manager.aircraft.rtk;

import dji.rtk.CoordinateSystem;
import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.sdk.keyvalue.value.rtkbasestation.RTKCustomNetworkSetting;
import dji.sdk.keyvalue.value.rtkbasestation.RTKReferenceStationSource;
import dji.sdk.keyvalue.value.rtkbasestation.RTKServiceState;
import dji.sdk.keyvalue.value.rtkbasestation.RTKStationConnetState;
import dji.sdk.keyvalue.value.rtkbasestation.RTKStationInfo;
import dji.sdk.keyvalue.value.rtkmobilestation.RTKHeading;
import dji.sdk.keyvalue.value.rtkmobilestation.RTKLocation;
import dji.sdk.keyvalue.value.rtkmobilestation.RTKSatelliteInfo;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.ErrorImp;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.manager.aircraft.rtk.network.INetworkServiceInfoListener;
import dji.v5.manager.aircraft.rtk.station.ConnectedRTKStationInfo;
import dji.v5.manager.aircraft.rtk.station.ConnectedRTKStationInfoListener;
import dji.v5.manager.aircraft.rtk.station.RTKStationConnectStatusListener;
import dji.v5.manager.aircraft.rtk.station.SearchRTKStationListener;
import dji.v5.manager.interfaces.INetworkRTKManager;
import dji.v5.manager.interfaces.IRTKCenter;
import dji.v5.manager.interfaces.IRTKStationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RTKCenter implements IRTKCenter {
    private static final RTKCenter INSTANCE = new RTKCenter();

    private NetworkRTK qxRTKManager;
    private NetworkRTK customNetworkRTKManager;
    private NetworkRTK cmccrtkManager;
    private StationManager rtkStationManager;
    private final List<RTKLocationInfoListener> rtkLocationInfoListenerList = new CopyOnWriteArrayList<>();
    private final List<RTKSystemStateListener> rtkSystemStateListenerList = new CopyOnWriteArrayList<>();
    private RTKSystemState rtkSystemStateCache;
    private Boolean enabled;
    private Boolean maintainAccuracy;
    private RTKReferenceStationSource source;

    private RTKCenter() {
        reset();
    }

    public static IRTKCenter getInstance() {
        return INSTANCE;
    }

    @Override
    public INetworkRTKManager getQXRTKManager() {
        return qxRTKManager;
    }

    @Override
    public INetworkRTKManager getCustomRTKManager() {
        return customNetworkRTKManager;
    }

    @Override
    public INetworkRTKManager getCMCCRTKManager() {
        return cmccrtkManager;
    }

    @Override
    public IRTKStationManager getRTKStationManager() {
        return rtkStationManager;
    }

    @Override
    public void setAircraftRTKModuleEnabled(boolean enable, CommonCallbacks.CompletionCallback callback) {
        if (fail(callback)) {
            return;
        }
        enabled = enable;
        done(callback);
        notifySystemState();
    }

    @Override
    public void getAircraftRTKModuleEnabled(CommonCallbacks.CompletionCallbackWithParam<Boolean> callback) {
        answer(enabled, callback);
    }

    @Override
    public void setRTKReferenceStationSource(RTKReferenceStationSource referenceSource, CommonCallbacks.CompletionCallback callback) {
        if (fail(callback)) {
            return;
        }
        source = referenceSource;
        done(callback);
        notifySystemState();
    }

    @Override
    public void addRTKLocationInfoListener(RTKLocationInfoListener listener) {
        rtkLocationInfoListenerList.add(listener);
    }

    @Override
    public void removeRTKLocationInfoListener(RTKLocationInfoListener listener) {
        rtkLocationInfoListenerList.remove(listener);
    }

    @Override
    public void addRTKSystemStateListener(RTKSystemStateListener listener) {
        rtkSystemStateListenerList.add(listener);
    }

    @Override
    public void removeRTKSystemStateListener(RTKSystemStateListener listener) {
        rtkSystemStateListenerList.remove(listener);
    }

    @Override
    public void setRTKMaintainAccuracyEnabled(boolean enable, CommonCallbacks.CompletionCallback callback) {
        if (fail(callback)) {
            return;
        }
        maintainAccuracy = enable;
        done(callback);
        notifySystemState();
    }

    @Override
    public void getRTKMaintainAccuracyEnabled(CommonCallbacks.CompletionCallbackWithParam<Boolean> callback) {
        answer(maintainAccuracy, callback);
    }

    /** Stand-in only: the RTK module's fix, heading and resulting position. */
    public void feedLocation(RTKLocation location, RTKHeading heading, LocationCoordinate3D real3DLocation) {
        RTKLocationInfo info = new RTKLocationInfo();
        info.set(location, heading, real3DLocation);
        for (RTKLocationInfoListener l : rtkLocationInfoListenerList) {
            l.onUpdate(info);
        }
    }

    /** Stand-in only: whether the RTK module is connected and healthy, and the satellites it sees. */
    public void feedSystemState(boolean connected, boolean healthy, RTKSatelliteInfo satellites) {
        rtkSystemStateCache.set(connected, healthy, satellites);
        notifySystemState();
    }

    /** Stand-in only: forgets the RTK state (SimulatedAircraft.reset). */
    public void reset() {
        qxRTKManager = new NetworkRTK(false);
        customNetworkRTKManager = new NetworkRTK(true);
        cmccrtkManager = new NetworkRTK(false);
        rtkStationManager = new StationManager();
        rtkLocationInfoListenerList.clear();
        rtkSystemStateListenerList.clear();
        rtkSystemStateCache = new RTKSystemState();
        enabled = null;
        maintainAccuracy = null;
        source = null;
    }

    private void notifySystemState() {
        RTKSystemState state = rtkSystemStateCache.copy(Boolean.TRUE.equals(enabled), Boolean.TRUE.equals(maintainAccuracy), source);
        for (RTKSystemStateListener l : rtkSystemStateListenerList) {
            l.onUpdate(state);
        }
    }

    static boolean fail(CommonCallbacks.CompletionCallback callback) {
        if (SimulatedAircraft.isConnected()) {
            return false;
        }
        if (callback != null) {
            callback.onFailure(new ErrorImp("NOT_CONNECTED", "the aircraft is not connected"));
        }
        return true;
    }

    static void done(CommonCallbacks.CompletionCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private static <T> void answer(T value, CommonCallbacks.CompletionCallbackWithParam<T> callback) {
        if (!SimulatedAircraft.isConnected()) {
            callback.onFailure(new ErrorImp("NOT_CONNECTED", "the aircraft is not connected"));
        } else if (value == null) {
            callback.onFailure(new ErrorImp("VALUE_UNAVAILABLE", "the aircraft has reported no value"));
        } else {
            callback.onSuccess(value);
        }
    }

    /** A network RTK service; the custom one needs its NTRIP settings before it starts. */
    public static final class NetworkRTK implements INetworkRTKManager {
        private final boolean custom;
        private final List<INetworkServiceInfoListener> listeners = new CopyOnWriteArrayList<>();
        private RTKCustomNetworkSetting settings;
        private RTKServiceState state = RTKServiceState.DISABLED;

        NetworkRTK(boolean custom) {
            this.custom = custom;
        }

        @Override
        public RTKCustomNetworkSetting getCustomNetworkRTKSettings() {
            return settings;
        }

        @Override
        public void setCustomNetworkRTKSettings(RTKCustomNetworkSetting setting) {
            settings = setting;
        }

        @Override
        public void startNetworkRTKService(CoordinateSystem coordinateSystem, CommonCallbacks.CompletionCallback callback) {
            if (fail(callback)) {
                return;
            }
            if (custom && (settings == null || settings.getServerAddress() == null || settings.getServerAddress().isEmpty()
                    || settings.getPort() == null || settings.getMountPoint() == null)) {
                ErrorImp error = new ErrorImp("INVALID_SETTINGS", "the custom network RTK service needs server, port and mount point");
                if (callback != null) {
                    callback.onFailure(error);
                }
                feedServiceError(error);
                return;
            }
            done(callback);
            feedServiceState(RTKServiceState.CONNECTING);
        }

        @Override
        public void stopNetworkRTKService(CommonCallbacks.CompletionCallback callback) {
            done(callback);
            feedServiceState(RTKServiceState.DISABLED);
        }

        @Override
        public void addNetworkRTKServiceInfoListener(INetworkServiceInfoListener listener) {
            listeners.add(listener);
            listener.onServiceStateUpdate(state);
        }

        @Override
        public void removeNetworkRTKServiceInfoListener(INetworkServiceInfoListener listener) {
            listeners.remove(listener);
        }

        /** Stand-in only: the state the correction service reaches (say TRANSMITTING once the caster answers). */
        public void feedServiceState(RTKServiceState serviceState) {
            state = serviceState;
            for (INetworkServiceInfoListener l : listeners) {
                l.onServiceStateUpdate(serviceState);
            }
        }

        /** Stand-in only: an error the correction service reports. */
        public void feedServiceError(IDJIError error) {
            for (INetworkServiceInfoListener l : listeners) {
                l.onErrorCodeUpdate(error);
            }
        }
    }

    /** The D-RTK base stations: searching lists the stations fed with feedStations. */
    public static final class StationManager implements IRTKStationManager {
        private final List<SearchRTKStationListener> searchListeners = new CopyOnWriteArrayList<>();
        private final List<RTKStationConnectStatusListener> connectListeners = new CopyOnWriteArrayList<>();
        private final List<ConnectedRTKStationInfoListener> connectedListeners = new CopyOnWriteArrayList<>();
        private List<RTKStationInfo> stations = new ArrayList<>();
        private boolean searching;

        @Override
        public void startSearchRTKStation(CommonCallbacks.CompletionCallback callback) {
            if (fail(callback)) {
                return;
            }
            searching = true;
            done(callback);
            if (!stations.isEmpty()) {
                feedStations(stations);
            }
        }

        @Override
        public void addSearchRTKStationListener(SearchRTKStationListener listener) {
            searchListeners.add(listener);
        }

        @Override
        public void removeSearchRTKStationListener(SearchRTKStationListener listener) {
            searchListeners.remove(listener);
        }

        @Override
        public void stopSearchRTKStation(CommonCallbacks.CompletionCallback callback) {
            searching = false;
            done(callback);
        }

        @Override
        public void startConnectToRTKStation(int stationId, CommonCallbacks.CompletionCallback callback) {
            if (fail(callback)) {
                return;
            }
            RTKStationInfo found = null;
            for (RTKStationInfo s : stations) {
                if (s.getStationId() != null && s.getStationId() == stationId) {
                    found = s;
                }
            }
            if (found == null) {
                if (callback != null) {
                    callback.onFailure(new ErrorImp("STATION_NOT_FOUND", "no base station " + stationId + " in range"));
                }
                return;
            }
            // CONNECTING and CONNECTED are both reported within this call, before it returns. The
            // SDK reports CONNECTED only once the link to the base station is actually up.
            for (RTKStationConnectStatusListener l : connectListeners) {
                l.onUpdate(RTKStationConnetState.CONNECTING);
            }
            done(callback);
            for (RTKStationConnectStatusListener l : connectListeners) {
                l.onUpdate(RTKStationConnetState.CONNECTED);
            }
            ConnectedRTKStationInfo info = new ConnectedRTKStationInfo().setStationId(found.getStationId())
                    .setStationName(found.getStationName()).setSignalLevel(found.getSignalLevel());
            for (ConnectedRTKStationInfoListener l : connectedListeners) {
                l.onUpdate(info);
            }
        }

        @Override
        public void removeRTKStationConnectStatusListener(RTKStationConnectStatusListener listener) {
            connectListeners.remove(listener);
        }

        @Override
        public void addRTKStationConnectStatusListener(RTKStationConnectStatusListener listener) {
            connectListeners.add(listener);
        }

        @Override
        public void addConnectedRTKStationInfoListener(ConnectedRTKStationInfoListener listener) {
            connectedListeners.add(listener);
        }

        @Override
        public void removeConnectedRTKStationInfoListener(ConnectedRTKStationInfoListener listener) {
            connectedListeners.remove(listener);
        }

        /** Stand-in only: the base stations in range; a running search reports them. */
        public void feedStations(List<RTKStationInfo> inRange) {
            stations = new ArrayList<>(inRange);
            if (searching) {
                for (SearchRTKStationListener l : searchListeners) {
                    l.onUpdate(new ArrayList<>(stations));
                }
            }
        }
    }
}
