package dji.v5.ux.core.base.custom.binding.viewadapter.radiogroup;

import android.view.View;

import androidx.databinding.BindingAdapter;

import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.widget.CustomRadioGroup;

/**
 * RadioGroup的ViewAdapter.
 */
public class ViewAdapter {

    /**
     * The user's choice goes to the command as the chosen button's text.
     */
    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void onCheckedChangedCommand(CustomRadioGroup radioGroup, final BindingCommand<String> command) {
        radioGroup.setOnCheckedCommand(command);
    }

    /**
     * Checks the button at index, without running the command; an index outside the buttons
     * leaves the selection as it is.
     */
    @BindingAdapter(value = {"checkedIndex"}, requireAll = false)
    public static void onCheckedIndex(CustomRadioGroup radioGroup, int index) {
        if (index < 0 || index >= radioGroup.getChildCount()) {
            return;
        }
        View child = radioGroup.getChildAt(index);
        if (child.getId() != View.NO_ID) {
            radioGroup.check(child.getId());
        }
    }
}
