/*
 * Declares the HD link operations: get methods return nothing and only request values, while each
 * set method writes one link setting.
 */
package dji.v5.ux.core.ui.viewmodel.hd;

import dji.sdk.keyvalue.value.airlink.Bandwidth;
import dji.sdk.keyvalue.value.airlink.ChannelSelectionMode;
import dji.sdk.keyvalue.value.airlink.FrequencyBand;

public interface IHDSettings {

    void getChannelNumber();
    void getChannelBandwidth();
    void getChannelSelectionMode();
    void setChannelNumber(int number);
    void setFrequencyBand(FrequencyBand frequencyBand);
    void getFrequencyBand();
    void setChannelSelectionMode(ChannelSelectionMode selectionMode);
    void setChannelBandwidth(Bandwidth bandwidth);
    void setLTELinkType(boolean isEnableLTE);
}
