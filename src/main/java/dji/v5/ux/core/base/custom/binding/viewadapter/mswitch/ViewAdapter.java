/*
 * Data-binding adapters that set a Switch's checked state and route a CustomSwitchButton's check
 * callback to a BindingCommand, optionally with an enable flag and a warning string resource.
 */
package dji.v5.ux.core.base.custom.binding.viewadapter.mswitch;

import android.widget.Switch;

import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;

import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.widget.CustomSwitchButton;

/**
 * ================================================
 * 类描述:Switch的ViewAdapter
 * <p>
 *
 * ================================================
 */
public class ViewAdapter {


    /**
     * 设置开关状态
     */
    @BindingAdapter("setSwitchState")
    public static void setSwitchState(Switch view, boolean isChecked) {
        // Changing the state this way also notifies any OnCheckedChangeListener set on the Switch.
        view.setChecked(isChecked);
    }


    @BindingAdapter(value = {"onCheckedChangeCommand"}, requireAll = false)
    public static void onCheckedChangeCommand(CustomSwitchButton switchButton, BindingCommand<Boolean> onCheckedChangeCommand) {

        if (onCheckedChangeCommand != null) {
            // A null command leaves whatever listener the button already had in place.
            switchButton.setOnCheckedListener(onCheckedChangeCommand::execute);
        }

    }


    @BindingAdapter(value = {"onCheckedChangeCommand", "enableCheck", "warnDescribe"}, requireAll = false)
    public static void onCheckedChangeCommand(CustomSwitchButton switchButton, BindingCommand<Boolean> onCheckedChangeCommand, Boolean enableCheck, @StringRes int warnDescribe) {
        // Both values go to the button unchecked: an unset enableCheck arrives as null and an
        // unset warnDescribe as 0.
        switchButton.setEnableCheck(enableCheck);
        switchButton.setWarnDescribe(warnDescribe);
        if (onCheckedChangeCommand != null) {
            switchButton.setOnCheckedListener(onCheckedChangeCommand::execute);
        }

    }

}
