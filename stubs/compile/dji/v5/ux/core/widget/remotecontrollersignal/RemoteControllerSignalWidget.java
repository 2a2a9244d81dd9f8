// Stand-in for the DJI UX kit's RemoteControllerSignalWidget (the kit is not served by any
// registry): shows the air link's signal quality between remote controller and aircraft.
package dji.v5.ux.core.widget.remotecontrollersignal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.sdk.keyvalue.key.AirLinkKey;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.v5.ux.core.base.widget.AircraftValueWidget;

public class RemoteControllerSignalWidget extends AircraftValueWidget<Integer> {

    public RemoteControllerSignalWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected DJIKey<Integer> createValueKey() {
        return KeyTools.createKey(AirLinkKey.KeySignalQuality);
    }

    @NonNull
    @Override
    protected String format(@Nullable Integer quality) {
        return "遥控 " + (quality == null ? "--" : quality);
    }
}
