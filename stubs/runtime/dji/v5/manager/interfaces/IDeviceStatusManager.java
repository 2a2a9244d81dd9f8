// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): the aircraft's health messages.
package dji.v5.manager.interfaces;

import dji.v5.manager.diagnostic.DJIDeviceStatusChangeListener;

public interface IDeviceStatusManager {
    void addDJIDeviceStatusChangeListener(DJIDeviceStatusChangeListener listener);

    void removeDJIDeviceStatusChangeListener(DJIDeviceStatusChangeListener listener);
}
