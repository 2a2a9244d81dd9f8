// Stand-in for the DJI UX kit's LensControlWidget (the kit is not served by any registry): one
// button per lens (wide, zoom, infrared) that sets the video stream source of the camera it is set
// to; the button of the current source is shown selected.
package dji.v5.ux.cameracore.widget.cameracontrols.lenscontrol;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.sdk.keyvalue.key.CameraKey;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.camera.CameraVideoStreamSourceType;
import dji.sdk.keyvalue.value.common.CameraLensType;
import dji.sdk.keyvalue.value.common.ComponentIndexType;
import dji.v5.manager.KeyManager;
import dji.v5.ux.core.base.widget.AircraftCalls;
import dji.v5.ux.core.base.widget.ConstraintLayoutWidget;

/**
 * Offers three fixed lens buttons and marks one only after a click, on attach or when the camera
 * changes; the kit's widget offers the lenses that the camera reports and follows its stream
 * source as it changes.
 */
public class LensControlWidget extends ConstraintLayoutWidget<Object> {
    private static final CameraVideoStreamSourceType[] SOURCES = {
            CameraVideoStreamSourceType.WIDE_CAMERA, CameraVideoStreamSourceType.ZOOM_CAMERA, CameraVideoStreamSourceType.INFRARED_CAMERA};
    private static final String[] NAMES = {"广角", "变焦", "红外"};
    private Button[] buttons;
    private ComponentIndexType cameraIndex = ComponentIndexType.LEFT_OR_MAIN;

    public LensControlWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        buttons = new Button[SOURCES.length];
        for (int i = 0; i < SOURCES.length; i++) {
            CameraVideoStreamSourceType source = SOURCES[i];
            buttons[i] = new Button(context);
            buttons[i].setText(NAMES[i]);
            buttons[i].setOnClickListener(v -> {
                AircraftCalls.set(sourceKey(), source);
                updateBtnView();
            });
            column.addView(buttons[i]);
        }
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private DJIKey<CameraVideoStreamSourceType> sourceKey() {
        return KeyTools.createKey(CameraKey.KeyCameraVideoStreamSource, cameraIndex);
    }

    public void updateCameraSource(@NonNull ComponentIndexType cameraIndex, @NonNull CameraLensType lensType) {
        this.cameraIndex = cameraIndex;
        updateBtnView();
    }

    /** Marks the button of the camera's current stream source. */
    public void updateBtnView() {
        CameraVideoStreamSourceType current = KeyManager.getInstance().getValue(sourceKey());
        for (int i = 0; i < SOURCES.length; i++) {
            boolean selected = SOURCES[i] == current;
            buttons[i].setSelected(selected);
            buttons[i].setTextColor(selected ? Color.YELLOW : Color.BLACK);
        }
    }

    @Override
    protected void reactToModelChanges() {
        updateBtnView();
    }
}
