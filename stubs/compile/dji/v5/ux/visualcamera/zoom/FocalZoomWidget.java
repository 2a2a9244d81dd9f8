// Stand-in for the DJI UX kit's FocalZoomWidget (the kit is not served by any registry): shows the
// zoom ratio of the camera it is set to; its buttons double or halve it (not below 1x).
package dji.v5.ux.visualcamera.zoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import dji.sdk.keyvalue.key.CameraKey;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.common.CameraLensType;
import dji.sdk.keyvalue.value.common.ComponentIndexType;
import dji.v5.manager.KeyManager;
import dji.v5.ux.core.base.widget.AircraftCalls;
import dji.v5.ux.core.base.widget.AircraftValueWidget;

public class FocalZoomWidget extends AircraftValueWidget<Double> {
    private ComponentIndexType cameraIndex = ComponentIndexType.LEFT_OR_MAIN;

    public FocalZoomWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super.initView(context, attrs, defStyleAttr);
        addZoomButton(context, "-", 0.5);
        addZoomButton(context, "+", 2);
    }

    private void addZoomButton(Context context, String text, double factor) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            DJIKey<Double> key = createValueKey();
            Double ratio = KeyManager.getInstance().getValue(key);
            double next = Math.max(1, (ratio == null ? 1 : ratio) * factor);
            AircraftCalls.set(key, next);
        });
        row.addView(button);
    }

    public void updateCameraSource(@NonNull ComponentIndexType cameraIndex, @NonNull CameraLensType lensType) {
        this.cameraIndex = cameraIndex;
        listenValue();
    }

    @NonNull
    @Override
    protected DJIKey<Double> createValueKey() {
        return KeyTools.createKey(CameraKey.KeyCameraZoomRatios, cameraIndex);
    }

    @NonNull
    @Override
    protected String format(@Nullable Double ratio) {
        return ratio == null ? "--x" : String.format(Locale.US, "%.1fx", ratio);
    }
}
