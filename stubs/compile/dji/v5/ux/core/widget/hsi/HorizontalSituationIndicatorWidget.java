// Stand-in for the DJI UX kit's HorizontalSituationIndicatorWidget (the kit is not served by any
// registry): shows the aircraft's heading from its attitude.
package dji.v5.ux.core.widget.hsi;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.common.Attitude;
import dji.v5.ux.core.base.widget.AircraftValueWidget;

public class HorizontalSituationIndicatorWidget extends AircraftValueWidget<Attitude> {

    public HorizontalSituationIndicatorWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected DJIKey<Attitude> createValueKey() {
        return KeyTools.createKey(FlightControllerKey.KeyAircraftAttitude);
    }

    @NonNull
    @Override
    protected String format(@Nullable Attitude attitude) {
        if (attitude == null || attitude.getYaw() == null) {
            return "航向 --°";
        }
        // Yaw runs from -180 to 180; the heading from 0 to 360.
        return String.format(Locale.US, "航向 %.0f°", (attitude.getYaw() + 360) % 360);
    }
}
