package dji.v5.ux.core.base.custom.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import dji.v5.ux.core.base.custom.binding.command.BindingCommand;

/**
 * A RadioGroup whose listener and command hear only the user's choice: a click on a button that
 * checks it. A check made by code or by a binding (check, setChecked, onCheckedIndex) moves the
 * selection without telling them, so showing the aircraft's value never sends it back.
 * The command receives the text of the chosen button.
 */
public class CustomRadioGroup extends RadioGroup {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private OnCheckedChangeListener onCheckedListener;
    private BindingCommand<String> onCheckedCommand;
    /**
     * The button that the latest change checked, until the end of the current main-loop message; a
     * click on that button within the same message is the user's check.
     */
    private int justCheckedId = View.NO_ID;

    public CustomRadioGroup(Context context) {
        this(context, null);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener((group, checkedId) -> {
            justCheckedId = checkedId;
            MAIN.post(() -> justCheckedId = View.NO_ID);
        });
    }

    public void setOnCheckedListener(OnCheckedChangeListener listener) {
        this.onCheckedListener = listener;
    }

    public void setOnCheckedCommand(BindingCommand<String> command) {
        this.onCheckedCommand = command;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RadioButton) {
            child.setOnClickListener(this::onButtonClick);
        }
    }

    private void onButtonClick(View button) {
        if (button.getId() == View.NO_ID || button.getId() != justCheckedId) {
            return;
        }
        justCheckedId = View.NO_ID;
        if (onCheckedListener != null) {
            onCheckedListener.onCheckedChanged(this, button.getId());
        }
        if (onCheckedCommand != null) {
            onCheckedCommand.execute(((RadioButton) button).getText().toString());
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroup group, int checkedId);
    }
}
