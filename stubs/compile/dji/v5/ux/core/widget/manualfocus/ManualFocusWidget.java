// Stand-in for the DJI UX kit's ManualFocusWidget (the kit is not served by any registry): shown
// only while the camera it is set to is in manual focus mode.
package dji.v5.ux.core.widget.manualfocus;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.sdk.keyvalue.key.CameraKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.camera.CameraFocusMode;
import dji.sdk.keyvalue.value.common.CameraLensType;
import dji.sdk.keyvalue.value.common.ComponentIndexType;
import dji.v5.manager.KeyManager;
import dji.v5.ux.core.base.widget.ConstraintLayoutWidget;

/**
 * Shows a white "MF" label while the set camera's focus mode reads MANUAL and hides it otherwise;
 * the mode is read only when updateVisible runs, since reactToModelChanges is empty.
 */
public class ManualFocusWidget extends ConstraintLayoutWidget<Object> {
    private ComponentIndexType cameraIndex = ComponentIndexType.LEFT_OR_MAIN;

    public ManualFocusWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TextView label = new TextView(context);
        label.setText("MF");
        label.setTextColor(Color.WHITE);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void updateCameraSource(@NonNull ComponentIndexType cameraIndex, @NonNull CameraLensType lensType) {
        this.cameraIndex = cameraIndex;
        updateVisible();
    }

    public void updateVisible() {
        CameraFocusMode mode = KeyManager.getInstance().getValue(KeyTools.createKey(CameraKey.KeyCameraFocusMode, cameraIndex));
        setVisibility(mode == CameraFocusMode.MANUAL ? VISIBLE : GONE);
    }

    @Override
    protected void reactToModelChanges() {
    }
}
