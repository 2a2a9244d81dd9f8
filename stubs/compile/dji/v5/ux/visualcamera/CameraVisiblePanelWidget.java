// Stand-in for the DJI UX kit's CameraVisiblePanelWidget (the kit is not served by any registry):
// shows the mode of the camera it is set to.
package dji.v5.ux.visualcamera;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.sdk.keyvalue.key.CameraKey;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.camera.CameraMode;
import dji.sdk.keyvalue.value.common.CameraLensType;
import dji.sdk.keyvalue.value.common.ComponentIndexType;
import dji.v5.ux.core.base.widget.AircraftValueWidget;

public class CameraVisiblePanelWidget extends AircraftValueWidget<CameraMode> {
    private ComponentIndexType cameraIndex = ComponentIndexType.LEFT_OR_MAIN;

    public CameraVisiblePanelWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateCameraSource(@NonNull ComponentIndexType cameraIndex, @NonNull CameraLensType lensType) {
        this.cameraIndex = cameraIndex;
        listenValue();
    }

    @NonNull
    @Override
    protected DJIKey<CameraMode> createValueKey() {
        return KeyTools.createKey(CameraKey.KeyCameraMode, cameraIndex);
    }

    @NonNull
    @Override
    protected String format(@Nullable CameraMode mode) {
        return mode == null ? "N/A" : mode.name();
    }
}
