// Stand-in for the DJI UX kit's FPVInteractionWidget (the kit is not served by any registry): the
// layer over the video; while interaction is enabled a tap sets the focus target of the camera it
// is set to (as a fraction of the view's width and height), else touches pass through.
package dji.v5.ux.cameracore.widget.fpvinteraction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.sdk.keyvalue.key.CameraKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.common.CameraLensType;
import dji.sdk.keyvalue.value.common.ComponentIndexType;
import dji.sdk.keyvalue.value.common.DoublePoint2D;
import dji.v5.ux.core.base.widget.AircraftCalls;
import dji.v5.ux.core.base.widget.ConstraintLayoutWidget;

public class FPVInteractionWidget extends ConstraintLayoutWidget<Object> {
    private ComponentIndexType cameraIndex = ComponentIndexType.LEFT_OR_MAIN;
    private boolean interactionEnabled;

    public FPVInteractionWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    }

    public void setInteractionEnabled(boolean enabled) {
        interactionEnabled = enabled;
    }

    public void updateCameraSource(@NonNull ComponentIndexType cameraIndex, @NonNull CameraLensType lensType) {
        this.cameraIndex = cameraIndex;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!interactionEnabled || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            DoublePoint2D target = new DoublePoint2D((double) event.getX() / getWidth(), (double) event.getY() / getHeight());
            AircraftCalls.set(KeyTools.createKey(CameraKey.KeyCameraFocusTarget, cameraIndex), target);
        }
        return true;
    }

    @Override
    protected void reactToModelChanges() {
    }
}
