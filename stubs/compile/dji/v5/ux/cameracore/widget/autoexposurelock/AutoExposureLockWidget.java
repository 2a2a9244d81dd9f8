// Stand-in for the DJI UX kit's AutoExposureLockWidget (the kit is not served by any registry): a
// toggle of the auto-exposure lock of the camera it is set to; "AEL" shows while locked.
package dji.v5.ux.cameracore.widget.autoexposurelock;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.sdk.keyvalue.key.CameraKey;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.common.CameraLensType;
import dji.sdk.keyvalue.value.common.ComponentIndexType;
import dji.v5.manager.KeyManager;
import dji.v5.ux.core.base.widget.AircraftCalls;
import dji.v5.ux.core.base.widget.ConstraintLayoutWidget;

/**
 * Toggles the chosen camera's auto-exposure lock on each click, and the label changes only with
 * this widget's own clicks; the kit's widget instead follows the lock state that the camera
 * reports.
 */
public class AutoExposureLockWidget extends ConstraintLayoutWidget<Object> {
    private ComponentIndexType cameraIndex = ComponentIndexType.LEFT_OR_MAIN;
    private TextView label;

    public AutoExposureLockWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        label = new TextView(context);
        label.setPadding(8, 4, 8, 4);
        showLocked(false);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            DJIKey<Boolean> key = KeyTools.createKey(CameraKey.KeyAELockEnabled, cameraIndex);
            boolean locked = !Boolean.TRUE.equals(KeyManager.getInstance().getValue(key));
            AircraftCalls.set(key, locked);
            showLocked(locked);
        });
    }

    private void showLocked(boolean locked) {
        label.setText(locked ? "AEL" : "AE");
        label.setTextColor(locked ? Color.YELLOW : Color.WHITE);
    }

    public void updateCameraSource(@NonNull ComponentIndexType cameraIndex, @NonNull CameraLensType lensType) {
        this.cameraIndex = cameraIndex;
    }

    @Override
    protected void reactToModelChanges() {
    }
}
