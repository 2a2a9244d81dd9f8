package dji.v5.ux.core.base.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Switch;

import dji.v5.ux.core.base.custom.utils.ToastUtils;

/**
 * A Switch whose listener hears only the user: a tap, a drag of the thumb or an accessibility
 * click. A change made by code or by a binding (setChecked) moves the switch without telling the
 * listener, so showing the aircraft's value never sends it back as a command.
 * With checking disabled (setEnableCheck(false)) the user cannot move it and is shown the warning.
 */
public class CustomSwitchButton extends Switch {
    private OnCheckedChangeListener onCheckedListener;
    private boolean fromUser;
    private Boolean enableCheck;
    private int warnDescribe;

    public CustomSwitchButton(Context context) {
        super(context);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCheckedListener(OnCheckedChangeListener listener) {
        this.onCheckedListener = listener;
    }

    /**
     * false stops the user from changing the switch; null or true allows it.
     */
    public void setEnableCheck(Boolean enableCheck) {
        this.enableCheck = enableCheck;
    }

    /**
     * String resource shown when the user tries to change a switch whose checking is disabled;
     * 0 shows nothing.
     */
    public void setWarnDescribe(int warnDescribe) {
        this.warnDescribe = warnDescribe;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (Boolean.FALSE.equals(enableCheck)) {
            if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                warn();
            }
            return true;
        }
        fromUser = true;
        try {
            return super.onTouchEvent(ev);
        } finally {
            fromUser = false;
        }
    }

    @Override
    public boolean performClick() {
        if (Boolean.FALSE.equals(enableCheck)) {
            warn();
            return true;
        }
        fromUser = true;
        try {
            return super.performClick();
        } finally {
            fromUser = false;
        }
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && fromUser && onCheckedListener != null) {
            onCheckedListener.onCheckedChanged(checked);
        }
    }

    private void warn() {
        if (warnDescribe != 0) {
            ToastUtils.showShortSafe(warnDescribe);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }
}
