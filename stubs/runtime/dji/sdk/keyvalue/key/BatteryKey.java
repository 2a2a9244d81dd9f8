// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

public class BatteryKey extends DJIBatteryKey {
    private static final int componentType = 2;

}
