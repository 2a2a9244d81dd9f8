// Stand-in for the DJI UX kit's FlightModeWidget (the kit is not served by any registry): shows the
// flight controller's flight mode.
package dji.v5.ux.core.widget.flightmode;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.flightcontroller.FCFlightMode;
import dji.v5.ux.core.base.widget.AircraftValueWidget;

public class FlightModeWidget extends AircraftValueWidget<FCFlightMode> {

    public FlightModeWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected DJIKey<FCFlightMode> createValueKey() {
        return KeyTools.createKey(FlightControllerKey.KeyFCFlightMode);
    }

    @NonNull
    @Override
    protected String format(@Nullable FCFlightMode mode) {
        return mode == null ? "N/A" : mode.name();
    }
}
