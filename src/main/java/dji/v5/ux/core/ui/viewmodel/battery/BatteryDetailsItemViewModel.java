/*
 * Backs one battery entry in the details list: it holds that battery's data entity and a list of
 * per-cell voltage item view models bound to their own item layout. The first voltage array builds
 * one child per cell and becomes the baseline. Each later array is compared cell by cell, and only
 * cells that moved by 10 or more from their last shown value are pushed to their child.
 */
package dji.v5.ux.core.ui.viewmodel.battery;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXItemViewModel;
import dji.v5.ux.core.base.custom.binding.viewadapter.viewgroup.IBindingItemViewModel;
import dji.v5.ux.core.base.custom.observers.BatteryObservable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BatteryDetailsItemViewModel extends UXItemViewModel<BatteryDetailsViewModel> {

    //电池数据实体
    public final ObservableField<BatteryObservable> entity = new ObservableField<>();

    //上一次的电芯电压
    private Integer[] lastVoltages = null;

    /**
     * Children are kept in cell order, so index i here matches index i of every voltage array.
     */
    public final ObservableList<IBindingItemViewModel> itemBatteryVoltageModels = new ObservableArrayList<>();
    public final ItemBinding<IBindingItemViewModel> itemBatteryVoltage = ItemBinding.of(BR.itemBatteryVoltage, R.layout.item_battery_votage);


    public BatteryDetailsItemViewModel(BatteryDetailsViewModel viewModel, BatteryObservable data) {
        super(viewModel);
        entity.set(data);
    }

    /**
     * Appends without clearing the existing children; notifyVoltage calls it only while no
     * baseline exists.
     */
    public void addVoltages(Integer[] voltages) {
        lastVoltages = voltages;
        for (Integer voltage : voltages) {
            BatteryVoltageBindingItemViewModel model = new BatteryVoltageBindingItemViewModel();
            model.notifyVoltage(voltage);
            this.itemBatteryVoltageModels.add(model);
        }
    }

    /**
     * Later arrays must be no longer than the first, since each index is read from both the
     * baseline and the child list. With a baseline of 3800, a reading of 3809 is skipped and 3810
     * is shown.
     */
    public void notifyVoltage(Integer[] voltages) {
        if (lastVoltages == null) {
            addVoltages(voltages);
        } else {
            Integer[] shown = lastVoltages.clone();
            for (int i = 0; i < voltages.length; i++) {
                Integer voltage = voltages[i];
                Integer lastVoltage = lastVoltages[i];
                //变化达到10才刷新
                if (Math.abs(voltage - lastVoltage) >= 10) {
                    ((BatteryVoltageBindingItemViewModel) itemBatteryVoltageModels.get(i)).observableField.set(voltage * 1f);
                    shown[i] = voltage;
                }

            }
            // The baseline only moves for cells that were pushed, so it stays at the last shown
            // value. Steps of 3800, 3805 and 3812 refresh at 3812.
            lastVoltages = shown;
        }
    }

}
