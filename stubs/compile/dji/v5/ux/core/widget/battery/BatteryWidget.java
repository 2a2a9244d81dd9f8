// Stand-in for the DJI UX kit's BatteryWidget (the kit is not served by any registry): shows the
// aircraft battery's remaining charge.
package dji.v5.ux.core.widget.battery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.sdk.keyvalue.key.BatteryKey;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.v5.ux.core.base.widget.AircraftValueWidget;

public class BatteryWidget extends AircraftValueWidget<Integer> {

    public BatteryWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected DJIKey<Integer> createValueKey() {
        return KeyTools.createKey(BatteryKey.KeyChargeRemainingInPercent);
    }

    @NonNull
    @Override
    protected String format(@Nullable Integer percent) {
        return "电池 " + (percent == null ? "--" : percent) + "%";
    }
}
