// Stand-in for the DJI UX kit's RemainingFlightTimeWidget (the kit is not served by any registry):
// shows the flight time the flight controller reports as remaining.
package dji.v5.ux.core.widget.remainingflighttime;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.v5.ux.core.base.widget.AircraftValueWidget;

public class RemainingFlightTimeWidget extends AircraftValueWidget<Integer> {

    public RemainingFlightTimeWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected DJIKey<Integer> createValueKey() {
        return KeyTools.createKey(FlightControllerKey.KeyRemainingFlightTime);
    }

    @NonNull
    @Override
    protected String format(@Nullable Integer seconds) {
        if (seconds == null) {
            return "剩余 --:--";
        }
        return String.format(Locale.US, "剩余 %02d:%02d", seconds / 60, seconds % 60);
    }
}
