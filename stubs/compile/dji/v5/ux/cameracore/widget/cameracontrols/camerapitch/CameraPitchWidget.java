// Stand-in for the DJI UX kit's CameraPitchWidget (the kit is not served by any registry): shows
// the pitch of the gimbal that carries the camera it is set to.
package dji.v5.ux.cameracore.widget.cameracontrols.camerapitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.GimbalKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.common.Attitude;
import dji.sdk.keyvalue.value.common.ComponentIndexType;
import dji.v5.ux.core.base.widget.AircraftValueWidget;

public class CameraPitchWidget extends AircraftValueWidget<Attitude> {
    private ComponentIndexType gimbalIndex = ComponentIndexType.LEFT_OR_MAIN;

    public CameraPitchWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraIndex(int cameraIndex) {
        for (ComponentIndexType type : ComponentIndexType.values()) {
            if (type.value() == cameraIndex) {
                gimbalIndex = type;
                listenValue();
                return;
            }
        }
    }

    @NonNull
    @Override
    protected DJIKey<Attitude> createValueKey() {
        return KeyTools.createKey(GimbalKey.KeyGimbalAttitude, gimbalIndex);
    }

    @NonNull
    @Override
    protected String format(@Nullable Attitude attitude) {
        if (attitude == null || attitude.getPitch() == null) {
            return "俯仰 --°";
        }
        return String.format(Locale.US, "俯仰 %.0f°", attitude.getPitch());
    }
}
