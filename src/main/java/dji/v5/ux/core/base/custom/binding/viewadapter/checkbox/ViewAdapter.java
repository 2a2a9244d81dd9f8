/*
 * Data-binding adapter that links a CheckBox's check changes to a BindingCommand, so a layout's
 * onCheckedChanged attribute forwards each new checked state to the bound command.
 */
package dji.v5.ux.core.base.custom.binding.viewadapter.checkbox;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import dji.v5.ux.core.base.custom.binding.command.BindingCommand;

/**
 * ================================================
 * 复选框ViewAdapter
 * <p>
 *
 * ================================================
 */
public class ViewAdapter {

    /**
    * @Description 监听状态变化
    */
    @BindingAdapter(value = {"onCheckedChanged"},requireAll = false)
    public static void setCheckedChanged(CheckBox view, final BindingCommand<Boolean> bindingCommand){
        // This replaces any listener set earlier, since a view holds only one
        // OnCheckedChangeListener, and bindingCommand must be non-null because execute is called
        // on it without a check.
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bindingCommand.execute(isChecked);//回调 调用
            }
        });
    }
}
