/*
 * Follows two battery slots, index 0 and 1, through SDK keys and turns each reported value into
 * display text on that slot's BatteryObservable. Every change arrives in onDjiKeyListener, which
 * picks the slot and the field by comparing the key object by reference. A slot's item view model
 * joins the bound list the first time that slot reports connected. A later disconnect only
 * rewrites its status text and leaves the item in the list.
 */
package dji.v5.ux.core.ui.viewmodel.battery;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import dji.sdk.keyvalue.key.BatteryKey;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.common.Date;
import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.observers.BatteryObservable;
import dji.v5.ux.core.base.custom.utils.UXUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 电池视图模型
 */
public class BatteryDetailsViewModel extends UXBaseViewModel<UXBaseModel> {

    /**
     * One key per battery field and slot index; the listener compares against these exact
     * instances, so they must be the same objects that were registered.
     */
    DJIKey<Boolean> keyConnection0 = KeyTools.createKey(BatteryKey.KeyConnection, 0);
    DJIKey<Boolean> keyConnected1 = KeyTools.createKey(BatteryKey.KeyConnection, 1);
    DJIKey<Integer> keyChargeRemainingInPercent0 = KeyTools.createKey(BatteryKey.KeyChargeRemainingInPercent, 0);
    DJIKey<Integer> keyChargeRemainingInPercent1 = KeyTools.createKey(BatteryKey.KeyChargeRemainingInPercent, 1);
    DJIKey<Integer> keyBatteryLife0 = KeyTools.createKey(BatteryKey.KeyNumberOfDischarges, 0);
    DJIKey<Integer> keyBatteryLife1 = KeyTools.createKey(BatteryKey.KeyNumberOfDischarges, 1);
    DJIKey<Integer> keyVoltage0 = KeyTools.createKey(BatteryKey.KeyVoltage, 0);
    DJIKey<Integer> keyVoltage1 = KeyTools.createKey(BatteryKey.KeyVoltage, 1);
    DJIKey<String> keySerialNumber0 = KeyTools.createKey(BatteryKey.KeySerialNumber, 0);
    DJIKey<String> keySerialNumber1 = KeyTools.createKey(BatteryKey.KeySerialNumber, 1);
    DJIKey<Double> keyBatteryTemperature0 = KeyTools.createKey(BatteryKey.KeyBatteryTemperature, 0);
    DJIKey<Double> keyBatteryTemperature1 = KeyTools.createKey(BatteryKey.KeyBatteryTemperature, 1);
    DJIKey<Date> keyBatteryManufacturedDate0 = KeyTools.createKey(BatteryKey.KeyBatteryManufacturedDate, 0);
    DJIKey<Date> keyBatteryManufacturedDate1 = KeyTools.createKey(BatteryKey.KeyBatteryManufacturedDate, 1);


    /**
     * Holds the connected slots in the order they first reported connected, rendered with the
     * battery details item layout.
     */
    public final ObservableList<BatteryDetailsItemViewModel> batteryDetailsItemViewModels = new ObservableArrayList<>();
    public final ItemBinding<BatteryDetailsItemViewModel> itemBinding = ItemBinding.of(BR.batteryItemViewModel, R.layout.item_battry_details_view);

    /**
     * Each observable is shared with the item view model built from it below, so writes here reach
     * that item whether or not it is in the list yet.
     */
    private final BatteryObservable batteryObservableIndex0 = new BatteryObservable();
    private final BatteryObservable batteryObservableIndex1 = new BatteryObservable();

    /**
     * Built up front so that values arriving before the connection event already sit on the shared
     * observable when the item is added.
     */
    BatteryDetailsItemViewModel itemBatteryModel = new BatteryDetailsItemViewModel(this, batteryObservableIndex0);
    BatteryDetailsItemViewModel itemBatteryModel1 = new BatteryDetailsItemViewModel(this, batteryObservableIndex1);

    public BatteryDetailsViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        checkKeyManagerAvailable();
    }

    @Override
    protected void keyManagerAvailable() {
        //电池连接
        getAndAddListenerValue(keyConnection0, true);
        getAndAddListenerValue(keyConnected1, true);
        getAndAddListenerValue(keyBatteryLife0, false);
        getAndAddListenerValue(keyBatteryLife1, false);
        getAndAddListenerValue(keyChargeRemainingInPercent0, false);
        getAndAddListenerValue(keyChargeRemainingInPercent1, false);
        getAndAddListenerValue(keyVoltage0, false);
        getAndAddListenerValue(keyVoltage1, false);
        getAndAddListenerValue(keySerialNumber0, false);
        getAndAddListenerValue(keySerialNumber1, false);
        getAndAddListenerValue(keyBatteryManufacturedDate0, false);
        getAndAddListenerValue(keyBatteryManufacturedDate1, false);
        getAndAddListenerValue(keyBatteryTemperature0, false);
        getAndAddListenerValue(keyBatteryTemperature1, false);
    }

    @Override
    protected void onDjiKeyListener(DJIKey key, Object oldValue, Object newValue) {
        //电池连接
        if (key == keyConnection0) {
            // The cast unboxes newValue, so a connection value must be a non-null Boolean.
            boolean isConnection = (boolean) newValue;
            if (isConnection) {
                //防止重复添加
                if (batteryDetailsItemViewModels.indexOf(itemBatteryModel) == -1) {
                    batteryDetailsItemViewModels.add(itemBatteryModel);
                }
            }

            // Name and status are rewritten on every connection event, connected or not; slot 0
            // gets the battery string plus "1", and slot 1 gets the same string plus "2".
            batteryObservableIndex0.setBatteryName(getString(R.string.battery) + "1");
            String str = isConnection ? getString(R.string.connected_ok) : getString(R.string.not_connected);
            batteryObservableIndex0.setConnectStatus(str);
        } else //电池连接
            if (key == keyConnected1) {
                boolean isConnection = (boolean) newValue;
                batteryObservableIndex1.setBatteryName(getString(R.string.battery) + "2");
                String str = isConnection ? getString(R.string.connected_ok) : getString(R.string.not_connected);
                batteryObservableIndex1.setConnectStatus(str);

                // Slot 1 sets its text before this check, because the early return below would
                // otherwise skip that text when the item is already listed.
                if (isConnection) {
                    //防止重复添加
                    if (batteryDetailsItemViewModels.indexOf(itemBatteryModel1) != -1) {
                        return;
                    }
                    batteryDetailsItemViewModels.add(itemBatteryModel1);
                }


            } else if (keyVoltage0 == key) {
                // The raw value is divided by 1000 and the volt unit is appended, so 15400 becomes
                // 15.4 before UXUtils.save2Point formats it.
                float f = Float.parseFloat(newValue.toString()) / 1000;
                String vol = UXUtils.save2Point(f);
                batteryObservableIndex0.setVoltage(vol + getString(R.string.v_unit));
            } else if (keyVoltage1 == key) {
                float f = Float.parseFloat(newValue.toString()) / 1000;
                String vol = UXUtils.save2Point(f);
                batteryObservableIndex1.setVoltage(vol + getString(R.string.v_unit));
            } else if (keyChargeRemainingInPercent1 == key) {
                batteryObservableIndex1.setPower(newValue.toString() + getString(R.string.pre_unit));
                // The percent is kept twice: as text with the unit string for display, and as the
                // parsed int. parseInt throws if the value's text is not a whole number.
                batteryObservableIndex1.setSinglePower(Integer.parseInt(newValue.toString()));
            } else if (keyChargeRemainingInPercent0 == key) {
                batteryObservableIndex0.setPower(newValue.toString() + getString(R.string.pre_unit));
                batteryObservableIndex0.setSinglePower(Integer.parseInt(newValue.toString()));
            } else if (keyBatteryLife0 == key) {
                // The discharge count is shown as its plain text.
                batteryObservableIndex0.setCycleCounts(newValue.toString());
            } else if (keyBatteryLife1 == key) {
                batteryObservableIndex1.setCycleCounts(newValue.toString());
            } else if (keyBatteryTemperature0 == key) {
                // The raw temperature is shown with the unit string appended, without rounding.
                batteryObservableIndex0.setTemperature(newValue + getString(R.string.temp_unit));
            } else if (keyBatteryTemperature1 == key) {
                batteryObservableIndex1.setTemperature(newValue.toString() + getString(R.string.temp_unit));
            } else if (keyBatteryManufacturedDate0 == key) {
                Date date = (Date) newValue;
                // Date parts are joined with dashes and no zero padding, so a single-digit month
                // or day prints as one digit.
                batteryObservableIndex0.setProductionData(String.valueOf(date.getYear()) + "-" + String.valueOf(date.getMonth()) + "-" + String.valueOf(date.getDay()));
            } else if (keyBatteryManufacturedDate1 == key) {
                Date date = (Date) newValue;
                batteryObservableIndex1.setProductionData(String.valueOf(date.getYear()) + "-" + String.valueOf(date.getMonth()) + "-" + String.valueOf(date.getDay()));
            } else if (keySerialNumber1 == key) {
                batteryObservableIndex1.setBatterySerial(newValue.toString());

            } else if (keySerialNumber0 == key) {
                batteryObservableIndex0.setBatterySerial(newValue.toString());
            }

    }
}
