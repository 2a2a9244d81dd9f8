// Stand-in for the DJI UX kit's CameraControlsWidget (the kit is not served by any registry): the
// camera panel with its menu label (id text_view_menu) and a shutter button that asks the camera
// it is set to for a photo.
package dji.v5.ux.cameracore.widget.cameracontrols;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.sdk.keyvalue.key.CameraKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.common.CameraLensType;
import dji.sdk.keyvalue.value.common.ComponentIndexType;
import dji.v5.ux.R;
import dji.v5.ux.core.base.widget.AircraftCalls;
import dji.v5.ux.core.base.widget.ConstraintLayoutWidget;

/**
 * Builds a menu label and one button that asks the chosen camera for a photo; the kit's panel also
 * holds photo and video mode switching, recording and exposure settings.
 */
public class CameraControlsWidget extends ConstraintLayoutWidget<Object> {
    private ComponentIndexType cameraIndex = ComponentIndexType.LEFT_OR_MAIN;

    public CameraControlsWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView menu = new TextView(context);
        menu.setId(R.id.text_view_menu);
        menu.setText("MENU");
        menu.setTextColor(Color.WHITE);
        column.addView(menu);
        Button shutter = new Button(context);
        shutter.setText("拍照");
        shutter.setOnClickListener(v -> AircraftCalls.perform(KeyTools.createKey(CameraKey.KeyStartShootPhoto, cameraIndex)));
        column.addView(shutter);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void updateCameraSource(@NonNull ComponentIndexType cameraIndex, @NonNull CameraLensType lensType) {
        this.cameraIndex = cameraIndex;
    }

    @Override
    protected void reactToModelChanges() {
    }
}
