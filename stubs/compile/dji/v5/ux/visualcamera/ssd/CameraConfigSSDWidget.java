// Stand-in for the DJI UX kit's CameraConfigSSDWidget (the kit is not served by any registry): a
// plain widget that shows the SSD value its consumer (CameraConfigSSDWidgetConsumer) hands it.
package dji.v5.ux.visualcamera.ssd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.v5.ux.core.base.widget.ConstraintLayoutWidget;

public class CameraConfigSSDWidget extends ConstraintLayoutWidget<Object> {
    private TextView valueView;

    public CameraConfigSSDWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        valueView = new TextView(context);
        valueView.setTextColor(Color.WHITE);
        valueView.setText("SSD --");
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public static void handleIntValue(@NonNull CameraConfigSSDWidget widget, int value) {
        widget.valueView.setText("SSD " + value);
    }

    @Override
    protected void reactToModelChanges() {
    }
}
