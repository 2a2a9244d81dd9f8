// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

public class AirLinkKey extends DJIAirlinkKey {
    private static final int componentType = 1;

    public static final DJIKeyInfo<Integer> KeySignalQuality = new DJIKeyInfo<>(componentType, "SignalQuality");
    public static final DJIKeyInfo<Double> KeyVideoDataRate = new DJIKeyInfo<>(componentType, "VideoDataRate");
}
