// Part of the stand-in for the DJI UX kit (not served by any registry); not a class of the kit
// itself: the common body of the stand-in's small widgets, each showing one aircraft value that it
// reads through the SDK's KeyManager while it is attached.
package dji.v5.ux.core.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.sdk.keyvalue.key.DJIKey;
import dji.v5.manager.KeyManager;

public abstract class AircraftValueWidget<V> extends ConstraintLayoutWidget<Object> {
    /** The widget's row of views; the value comes first. */
    protected LinearLayout row;
    private TextView valueView;

    public AircraftValueWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        valueView = new TextView(context);
        valueView.setTextColor(Color.WHITE);
        valueView.setGravity(Gravity.CENTER);
        valueView.setPadding(8, 4, 8, 4);
        row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.addView(valueView);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(0x99000000);
        show(null);
    }

    /** The key of the shown value, for the component the widget is set to. */
    @NonNull
    protected abstract DJIKey<V> createValueKey();

    /** The text for a value, which is null until the aircraft reports it. */
    @NonNull
    protected abstract String format(@Nullable V value);

    @Override
    protected void reactToModelChanges() {
        listenValue();
    }

    /** Shows the current value and follows its changes; called again when the component changes. */
    protected void listenValue() {
        KeyManager keyManager = KeyManager.getInstance();
        keyManager.cancelListen(this);
        if (!isAttachedToWindow()) {
            return;
        }
        DJIKey<V> key = createValueKey();
        show(keyManager.getValue(key));
        keyManager.listen(key, this, (oldValue, newValue) -> post(() -> show(newValue)));
    }

    protected void show(@Nullable V value) {
        valueView.setText(format(value));
    }

    @Override
    protected void onDetachedFromWindow() {
        KeyManager.getInstance().cancelListen(this);
        super.onDetachedFromWindow();
    }
}
