// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): the aircraft's perception settings.
package dji.v5.manager.interfaces;

import dji.v5.manager.aircraft.perception.IPerceptionCommon;
import dji.v5.manager.aircraft.perception.IVisualManager;

public interface IPerceptionManager extends IVisualManager, IPerceptionCommon {
}
