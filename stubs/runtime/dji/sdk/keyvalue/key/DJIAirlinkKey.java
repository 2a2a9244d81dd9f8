// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.value.airlink.Bandwidth;
import dji.sdk.keyvalue.value.airlink.ChannelSelectionMode;
import dji.sdk.keyvalue.value.airlink.FrequencyBand;
import dji.sdk.keyvalue.value.airlink.FrequencyInterferenceInfo;
import java.util.List;

/**
 * Declares only these six airlink keys, while the SDK's airlink key classes declare many more.
 */
public class DJIAirlinkKey {
    private static final int componentType = 1;

    public static final DJIKeyInfo<FrequencyBand> KeyFrequencyBand = new DJIKeyInfo<>(componentType, "FrequencyBand");
    public static final DJIKeyInfo<List<FrequencyBand>> KeyFrequencyBandRange = new DJIKeyInfo<>(componentType, "FrequencyBandRange");
    public static final DJIKeyInfo<Integer> KeyFrequencyPoint = new DJIKeyInfo<>(componentType, "FrequencyPoint");
    public static final DJIKeyInfo<ChannelSelectionMode> KeyChannelSelectionMode = new DJIKeyInfo<>(componentType, "ChannelSelectionMode");
    public static final DJIKeyInfo<Bandwidth> KeyBandwidth = new DJIKeyInfo<>(componentType, "Bandwidth");
    public static final DJIKeyInfo<List<FrequencyInterferenceInfo>> KeyFrequencyInterference = new DJIKeyInfo<>(componentType, "FrequencyInterference");
}
