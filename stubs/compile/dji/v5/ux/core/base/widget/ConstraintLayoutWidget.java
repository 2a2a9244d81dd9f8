// Stand-in for the DJI UX kit's ConstraintLayoutWidget (the kit is not served by any registry):
// the base of the kit's widgets. It builds its views in initView and starts its reactions to the
// aircraft while it is attached.
package dji.v5.ux.core.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintLayoutWidget<T> extends ConstraintLayout {

    public ConstraintLayoutWidget(@NonNull Context context) {
        this(context, null);
    }

    public ConstraintLayoutWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayoutWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    protected abstract void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr);

    protected abstract void reactToModelChanges();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            reactToModelChanges();
        }
    }
}
