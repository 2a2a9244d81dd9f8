/*
 * Builds the fixed settings side menu of eight tabs, each with its function event, a hover icon, a
 * normal icon and a row height. A click marks exactly the matching tab as checked and then
 * publishes its event through the UI change object. Items are created once in the constructor; the
 * layout reaches this object through the listener extra bound to each row.
 */
package dji.v5.ux.core.ui.viewmodel.flight;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.even.FunctionEven;
import dji.v5.ux.core.base.custom.observers.FunctionStateObservable;
import dji.v5.ux.core.base.custom.utils.DensityUtil;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FunctionViewModel extends UXBaseViewModel<UXBaseModel> implements OnItemClick{

    public final ItemBinding<FunctionItemViewModel> itemBinding = ItemBinding.of(BR.functionItemViewModel, R.layout.item_function_title_check);

    public final ObservableList<FunctionItemViewModel> items = new ObservableArrayList<>();

    private final int screenHighItem;

    public FunctionViewModel(Application application) {
        super(application);
        // Binding this object as listener lets each row's layout call onItemClick.
        itemBinding.bindExtra(BR.listener, this);
        // One eighth of the screen height, so the eight rows fill the screen; a height of 1080
        // gives 135.
        screenHighItem = (int) (DensityUtil.getScreenHeight(application) / 8L);
        initFunctionSubTitle();
    }

    private void initFunctionSubTitle() {
        items.clear();
        // Indexes 0 to 6 map to AIRCRAFT through RTK in order, and index 7 falls to COMMON. Only
        // index 0 starts checked.
        for (int i = 0; i < 8; i++) {
            FunctionStateObservable  stateObservable = new FunctionStateObservable();
            stateObservable.setViewHeight(screenHighItem);
            FunctionEven event;
            int hoverResId;
            int norResId;
            boolean check;
            if (i == 0) {
                event = FunctionEven.AIRCRAFT;
                hoverResId = R.mipmap.setting_aircraft_hover_ic;
                norResId = R.mipmap.setting_aircraft_nor_ic;
                check = true;
            } else {
                if (i == 1) {
                    event = FunctionEven.VISION;
                    hoverResId = R.mipmap.setting_vision_hover_ic;
                    norResId =   R.mipmap.setting_vision_nor_ic;
                } else if(i == 2) {
                    event = FunctionEven.REMOTE;
                    hoverResId = R.mipmap.setting_rc_hover_ic;
                    norResId =   R.mipmap.setting_rc_nor_ic;
                }else if(i == 3) {
                    event = FunctionEven.HD;
                    hoverResId = R.mipmap.setting_hd_hover_ic;
                    norResId =   R.mipmap.setting_hd_nor_ic;
                }else if(i == 4) {
                    event = FunctionEven.BATTERY;
                    hoverResId = R.mipmap.setting_battery_hover_ic;
                    norResId =   R.mipmap.setting_battery_nor_ic;
                }else if(i == 5) {
                    event = FunctionEven.GIMBAL;
                    hoverResId = R.mipmap.setting_gimbal_hover_ic;
                    norResId =   R.mipmap.setting_gimbal_nor_ic;
                }else if(i == 6) {
                    event = FunctionEven.RTK;
                    hoverResId = R.mipmap.setting_rtk_hover_ic;
                    norResId =   R.mipmap.setting_rtk_nor_ic;
                }else {
                    event = FunctionEven.COMMON;
                    hoverResId = R.mipmap.setting_more_hover_ic;
                    norResId =   R.mipmap.setting_more_nor_ic;
                }
                check = false;
            }
            stateObservable.setFunctionEven(event);
            stateObservable.setCheck(check);
            // The hover icon is stored as resId and the normal icon as unResId.
            stateObservable.setResId(hoverResId);
            stateObservable.setUnResId(norResId);
            FunctionItemViewModel model = new FunctionItemViewModel(this, stateObservable);
            items.add(model);
        }
    }

    @Override
    public void onItemClick(FunctionEven even) {
        // Check states change before the event is published, so observers see the new selection.
        notifyCheckItem(even);
        getUC().getFunctionEvenSingleLiveEvent().setValue(even);

    }

    public void notifyCheckItem(FunctionEven even) {
        for (FunctionItemViewModel item : items) {
            FunctionStateObservable observable = item.entity.get();
            // Each event appears once in the list, so at most one item stays checked; an event not
            // in the list unchecks every item.
            observable.setCheck(observable.getFunctionEven() == even);
        }
    }



}
