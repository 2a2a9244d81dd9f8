/*
 * One selectable self-discharge day in the picker built by BatteryViewModel.initItemSelfDischarge.
 * Clicking it closes the popup and writes that day count for the battery chosen earlier.
 */
package dji.v5.ux.core.ui.viewmodel.battery;

import androidx.databinding.ObservableField;

import dji.v5.ux.core.base.custom.UXItemViewModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.observers.BatterySelfDischargeObservable;
import dji.v5.ux.core.base.custom.utils.PPUtils;

/**
 * 自放电 天数
 */
public class DaysItemViewModel extends UXItemViewModel<BatteryViewModel> {
    public final ObservableField<BatterySelfDischargeObservable> observableField = new ObservableField<>();
    /**
     * The stored position is zero-based, so the item at position 2 writes 3 days.
     */
    public final BindingCommand<Void> bindingCommand = new BindingCommand<>(() -> {
        PPUtils.closePP();
        BatterySelfDischargeObservable daysObservable = observableField.get();
        //此处调用修改具体自放电值
        viewModel.setSelfDisChargeInDays(daysObservable.getPosition() + 1);
    });

    public DaysItemViewModel(BatteryViewModel viewModel, BatterySelfDischargeObservable observable) {
        super(viewModel);
        observableField.set(observable);
    }
}
