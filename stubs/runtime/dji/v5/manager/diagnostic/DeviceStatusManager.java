// Stand-in for the aircraft's SDK (DJI MSDK 5.18, device status): reports each change of the status
// that feedStatus plays (SimulatedAircraft.connect and disconnect feed NORMAL and AIRCRAFT_DISCONNECT).
package dji.v5.manager.diagnostic;

import dji.v5.manager.interfaces.IDeviceStatusManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceStatusManager implements IDeviceStatusManager {
    private static final DeviceStatusManager INSTANCE = new DeviceStatusManager();

    private final List<DJIDeviceStatusChangeListener> listeners = new CopyOnWriteArrayList<>();
    private DJIDeviceStatus status;

    private DeviceStatusManager() {
    }

    public static IDeviceStatusManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void addDJIDeviceStatusChangeListener(DJIDeviceStatusChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeDJIDeviceStatusChangeListener(DJIDeviceStatusChangeListener listener) {
        listeners.remove(listener);
    }

    /** Stand-in only: the status the aircraft reports now. */
    public void feedStatus(DJIDeviceStatus newStatus) {
        DJIDeviceStatus old = status;
        status = newStatus;
        if (old != newStatus) {
            for (DJIDeviceStatusChangeListener l : listeners) {
                l.onDeviceStatusUpdate(old, newStatus);
            }
        }
    }

    /** Stand-in only: forgets the status (SimulatedAircraft.reset). */
    public void reset() {
        listeners.clear();
        status = null;
    }
}
