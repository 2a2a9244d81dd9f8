/*
 * Holds a voltage reading in an ObservableField for a data-bound item view. notifyVoltage pushes
 * new values; injecDataBinding leaves the binding untouched.
 */
package dji.v5.ux.core.ui.viewmodel.battery;

import androidx.databinding.ObservableField;

import dji.v5.ux.core.base.custom.binding.viewadapter.viewgroup.IBindingItemViewModel;
import dji.v5.ux.databinding.ItemBatteryVotageBinding;

/**
 * 电压 绑定
 */
public class BatteryVoltageBindingItemViewModel implements IBindingItemViewModel<ItemBatteryVotageBinding> {
    public final ObservableField<Float> observableField = new ObservableField<>();

    public void notifyVoltage(float voltage) {
        observableField.set(voltage);
    }

    @Override
    public void injecDataBinding(ItemBatteryVotageBinding dataBinding) {
    }
}
