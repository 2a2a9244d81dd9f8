/*
 * Wraps one BatteryObservable in an observable field so that a battery list item, tied to a
 * BatteryViewModel, can bind to that battery's shared data.
 */
package dji.v5.ux.core.ui.viewmodel.battery;

import androidx.databinding.ObservableField;

import dji.v5.ux.core.base.custom.UXItemViewModel;
import dji.v5.ux.core.base.custom.observers.BatteryObservable;

public class BatteryItemViewModel extends UXItemViewModel<BatteryViewModel> {

    //电池数据实体
    public final ObservableField<BatteryObservable> entity = new ObservableField<>();

    public BatteryItemViewModel(BatteryViewModel viewModel, BatteryObservable data) {
        super(viewModel);
        entity.set(data);
    }

}
