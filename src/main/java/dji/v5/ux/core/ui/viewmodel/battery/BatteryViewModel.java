/*
 * Exposes the state of up to two smart batteries, plus the aircraft's battery-warning and
 * return-home settings, to data-bound views. keyManagerAvailable reads and subscribes to one key
 * per value and battery index, and onDjiKeyListener writes each update into the matching
 * BatteryObservable or ObservableField. Connected batteries join batteryItemViewModels, and
 * updatePowerAndTime recomputes totalPowerObservable from that list. Seek bars, the switch and day
 * items call back into the setters, which write keys through setValue. The low and critical
 * thresholds stay at least 5 apart by chaining writes.
 */
package dji.v5.ux.core.ui.viewmodel.battery;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import dji.sdk.keyvalue.key.BatteryKey;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.common.Date;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.bus.event.SingleLiveEvent;
import dji.v5.ux.core.base.custom.even.FunctionEven;
import dji.v5.ux.core.base.custom.even.UXBindBean;
import dji.v5.ux.core.base.custom.observers.BatteryObservable;
import dji.v5.ux.core.base.custom.observers.BatterySelfDischargeObservable;
import dji.v5.ux.core.base.custom.utils.ToastUtils;
import dji.v5.ux.core.base.custom.utils.UXUtils;
import dji.v5.ux.core.util.DJIDeviceUtil;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BatteryViewModel extends UXBaseViewModel<UXBaseModel> implements IBatteryStatus {
    public static final int BATTERY_DAY1 = 1;
    public static final int BATTERY_DAY2 = 2;
    /**
     * Seek-bar progress is an offset from these minimums, so a bar at 0 means 15 percent for the
     * low threshold and 10 percent for the critical one.
     */
    public final int LOW_BATTERY_POWER = 15;
    public final int CRITICAL_BATTERY_POWER = 10;
    private static final int DAYS_NUMBER = 10;//可选择天数 1-10
    /**
     * Chooses which battery's self-discharge key setSelfDisChargeInDays writes. It is set only by
     * initItemSelfDischarge, and BATTERY_DAY1 is the default.
     */
    private int current_self_discharge_battery = 1;
    /**
     * Each battery value has two keys: index 0 feeds batteryObservableIndex0 ("1" in the UI) and
     * index 1 feeds batteryObservableIndex1 ("2").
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
    DJIKey<Boolean> keyRequireGoHomeBySmartBatteryPercent = KeyTools.createKey(FlightControllerKey.KeyLowBatteryRTHEnabled);
    DJIKey<Integer> keySeriousLowBatteryWarningThreshold = KeyTools.createKey(FlightControllerKey.KeySeriousLowBatteryWarningThreshold);
    DJIKey<Integer> keyLowBatteryWarningThreshold = KeyTools.createKey(FlightControllerKey.KeyLowBatteryWarningThreshold);
    DJIKey<Integer> keyRemainingFlightTime = KeyTools.createKey(FlightControllerKey.KeyRemainingFlightTime);
    DJIKey<Integer> keyBatterySelfDischargeInDays0 = KeyTools.createKey(BatteryKey.KeyBatterySelfDischargeInDays, 0);
    DJIKey<Integer> keyBatterySelfDischargeInDays1 = KeyTools.createKey(BatteryKey.KeyBatterySelfDischargeInDays, 1);
    /**
     * Holds only batteries that have reported a connection, at most one item per index;
     * updatePowerAndTime sums over this list.
     */
    public final ObservableList<BatteryItemViewModel> batteryItemViewModels = new ObservableArrayList<>();
    public final ItemBinding<BatteryItemViewModel> itemBinding = ItemBinding.of(BR.batteryItemViewModel, R.layout.item_battry_view);

    /**
     * Rebuilt with ten day choices on every initItemSelfDischarge call.
     */
    public final ObservableList<DaysItemViewModel> itemSelfDischargeDayModels = new ObservableArrayList<>();
    public final ItemBinding<DaysItemViewModel> itemBatterySelfDischargeDaysBinding = ItemBinding.of(BR.itemDaysModel, R.layout.item_self_discharge_day);

    public final ObservableField<Integer> lowerBatteryBarObservableField = new ObservableField<>(0);
    public final ObservableField<Integer> criticalBatteryBarObservableField = new ObservableField<>(0);
    public final ObservableField<String> flightTimeObservableField = new ObservableField<>("00:00");

    /**
     * Hold the self-discharge text as the number followed by the days string;
     * initItemSelfDischarge matches this exact text to preselect a day.
     */
    public final ObservableField<String> batteryDay1Filed = new ObservableField<>("0");
    public final ObservableField<String> batteryDay2Filed = new ObservableField<>("0");
    /**
     * Carries the clicked view to whoever observes it, so that observer can open the
     * self-discharge picker.
     */
    public final SingleLiveEvent<View> singleLiveEvent = new SingleLiveEvent<>();
    /**
     * Fired when the smart return-home switch is turned off; no key is written here for that case.
     */
    public final SingleLiveEvent<Void> liveEventClosedSmartMode = new SingleLiveEvent<>();

    public final BindingCommand<Void> bindingCommand = new BindingCommand<>(() -> getSingleCommentEven().setValue(FunctionEven.BATTERY));
    public final BindingCommand<View> selfDischargeBindingCommand = new BindingCommand<>((data) -> singleLiveEvent.setValue((data)));
    /**
     * The field is updated before setLowBatteryWarningThreshold runs, because that method reads it
     * back for its gap check.
     */
    public final BindingCommand<UXBindBean> bindingSeekLoweBatteryBarCommand = new BindingCommand<>(batteryBean -> {
        //进度加上最小值
        int proess = LOW_BATTERY_POWER + batteryBean.getProgress();
        lowerBatteryBarObservableField.set(proess);
        //通信
        if (!batteryBean.isNO_SEND_CMD()) {
            setLowBatteryWarningThreshold(proess);
        }
    });
    public final BindingCommand<UXBindBean> bindingSeekCriticalBatteryBarCommand = new BindingCommand<>(batteryBean -> {
        //进度加上最小值
        int proess = CRITICAL_BATTERY_POWER + batteryBean.getProgress();
        criticalBatteryBarObservableField.set(proess);
        //通信
        if (!batteryBean.isNO_SEND_CMD()) {
            setSeriousLowBatteryWarningThreshold(proess);
        }
    });
    public final ObservableField<Boolean> switchObservableFile = new ObservableField<>(false);
    public final BindingCommand<Boolean> changeBindingCommand = new BindingCommand<>(isCheck -> {
        switchObservableFile.set(isCheck);
        // Only turning the switch on writes the key directly; turning it off is left to the
        // observer of liveEventClosedSmartMode.
        if (isCheck) {
            setSmartToHomeStatus(true);
        } else {
            liveEventClosedSmartMode.call();
        }
    });
    /**
     * Each observable is shared by its BatteryItemViewModel below, so listener updates show up in
     * that item's bindings.
     */
    private final BatteryObservable batteryObservableIndex0 = new BatteryObservable();
    private final BatteryObservable batteryObservableIndex1 = new BatteryObservable();

    BatteryItemViewModel itemBatteryModel = new BatteryItemViewModel(this, batteryObservableIndex0);
    BatteryItemViewModel itemBatteryModel1 = new BatteryItemViewModel(this, batteryObservableIndex1);
    public final ObservableField<Boolean> isConstraintLayoutVisible = new ObservableField<>(false);
    public final ObservableField<Integer> totalPowerObservable = new ObservableField<>(0);

    public BatteryViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Subscriptions start in keyManagerAvailable once the key manager is reported ready.
        checkKeyManagerAvailable();
    }

    /**
     * 监听
     */
    @Override
    protected void keyManagerAvailable() {
        // The true flag is passed only for the two connection keys; every other key uses false.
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
        getAndAddListenerValue(keyRequireGoHomeBySmartBatteryPercent, false);
        getAndAddListenerValue(keySeriousLowBatteryWarningThreshold, false);
        getAndAddListenerValue(keyLowBatteryWarningThreshold, false);
        getAndAddListenerValue(keyBatterySelfDischargeInDays0, false);
        getAndAddListenerValue(keyBatterySelfDischargeInDays1, false);
        getAndAddListenerValue(keyBatteryTemperature0, false);
        getAndAddListenerValue(keyBatteryTemperature1, false);
        getAndAddListenerValue(keyRemainingFlightTime, false);
    }

    @Override
    protected void onDjiKeyListener(DJIKey key, Object oldVal, Object newVal) {
        // Keys are compared by identity (==) against the field instances, so only those exact key
        // objects take a branch.
        if (key == keyConnection0) {
            Boolean connection = (Boolean) newVal;
            batteryObservableIndex0.setBatteryName(getString(R.string.battery) + "1");
            batteryObservableIndex0.setConnectStatus(getString(connection ? R.string.connected_ok : R.string.not_connected));
            // A false value only updates the status text; the item stays in the list if it was
            // added before.
            if (connection) {
                isConstraintLayoutVisible.set(true);
                //如果已经在集合中则不再添加
                if (batteryItemViewModels.indexOf(itemBatteryModel) != -1) {
                    return;
                }
                batteryItemViewModels.add(itemBatteryModel);
                updatePowerAndTime();
            }
        } else if (key == keyConnected1) {
            Boolean connection = (Boolean) newVal;
            batteryObservableIndex1.setBatteryName(getString(R.string.battery) + "2");
            batteryObservableIndex1.setConnectStatus(getString(connection ? R.string.connected_ok : R.string.not_connected));
            if (connection) {
                isConstraintLayoutVisible.set(true);
                int position = batteryItemViewModels.indexOf(itemBatteryModel1);
                if (position != -1) {
                    return;
                }
                batteryItemViewModels.add(itemBatteryModel1);
                updatePowerAndTime();
            }

        } else if (keyVoltage0 == key) {
            // The raw value is divided by 1000 before two-decimal formatting, so 15400 becomes
            // 15.4 and is shown with the volt unit.
            float value = Float.parseFloat(newVal.toString());
            String val = UXUtils.save2Point(value / 1000);
            batteryObservableIndex0.setVoltage(val + getString(R.string.v_unit));

        } else if (keyVoltage1 == key) {
            float value = Float.parseFloat(newVal.toString());
            String val = UXUtils.save2Point(value / 1000);
            batteryObservableIndex1.setVoltage(val + getString(R.string.v_unit));

        } else if (keyChargeRemainingInPercent1 == key) {
            // Sets both the display text and the numeric charge, then refreshes the total. The
            // total only counts batteries already in batteryItemViewModels.
            batteryObservableIndex1.setPower(newVal.toString() + getString(R.string.pre_unit));
            batteryObservableIndex1.setSinglePower(Integer.parseInt(newVal.toString()));
            updatePowerAndTime();
        } else if (keyChargeRemainingInPercent0 == key) {
            batteryObservableIndex0.setPower(newVal.toString() + getString(R.string.pre_unit));
            batteryObservableIndex0.setSinglePower(Integer.parseInt(newVal.toString()));
            updatePowerAndTime();
        } else if (keyBatteryLife0 == key) {
            batteryObservableIndex0.setCycleCounts(newVal.toString());
        } else if (keyBatteryLife1 == key) {
            batteryObservableIndex1.setCycleCounts(newVal.toString());
        } else if (keyBatteryTemperature0 == key) {
            batteryObservableIndex0.setTemperature(newVal + getString(R.string.temp_unit));
        } else if (keyBatteryTemperature1 == key) {
            batteryObservableIndex1.setTemperature(newVal.toString() + getString(R.string.temp_unit));
        } else if (keyBatteryManufacturedDate0 == key) {
            Date date = (Date) newVal;
            // Month and day are joined without zero padding, so month 3 and day 7 end in "-3-7".
            String data = String.valueOf(date.getYear()) + "-" + String.valueOf(date.getMonth()) + "-" + String.valueOf(date.getDay());
            batteryObservableIndex0.setProductionData(data);
        } else if (keyBatteryManufacturedDate1 == key) {
            Date date = (Date) newVal;
            String data = String.valueOf(date.getYear()) + "-" + String.valueOf(date.getMonth()) + "-" + String.valueOf(date.getDay());
            batteryObservableIndex1.setProductionData(data);
        } else if (keySeriousLowBatteryWarningThreshold == key) {
            criticalBatteryBarObservableField.set((Integer) newVal);
        } else if (keyRequireGoHomeBySmartBatteryPercent == key) {
            switchObservableFile.set((Boolean) newVal);
        } else if (key == keyLowBatteryWarningThreshold) {
            lowerBatteryBarObservableField.set((Integer) newVal);
        } else if (key == keyBatterySelfDischargeInDays0) {
            batteryDay1Filed.set(newVal + getString(R.string.days));
        } else if (key == keyBatterySelfDischargeInDays1) {
            batteryDay2Filed.set(newVal + getString(R.string.days));
        } else if (key == keyRemainingFlightTime) {
            String time = UXUtils.getTime((Integer) newVal);
            flightTimeObservableField.set(time);
        }
    }

    @Override
    public void setSelfDisChargeInDays(int days) {
        //只修改展示的电池
        if (current_self_discharge_battery == BATTERY_DAY1) {
            setValue(keyBatterySelfDischargeInDays0, days, commonCallbacks());
        } else {
            setValue(keyBatterySelfDischargeInDays1, days, commonCallbacks());
        }
    }

    /**
     * 更新自放电天数 并获取 对应的值进行默认选中
     * 0123456789
     * 1234567890
     *
     * @param current_self_discharge_battery 当前更改电池
     * @return 选中position
     */
    public int initItemSelfDischarge(int current_self_discharge_battery) {
        // Must run before a day item is clicked, since it fixes which battery
        // setSelfDisChargeInDays targets.
        this.current_self_discharge_battery = current_self_discharge_battery;
        itemSelfDischargeDayModels.clear();
        String currentDays = batteryDay1Filed.get();
        if (current_self_discharge_battery == BATTERY_DAY2) currentDays = batteryDay2Filed.get();
        // Defaults to position 0 when no item text equals the stored days text. In that case no
        // item is marked checked.
        int daySelected = 0;
        for (int i = 0; i < DAYS_NUMBER; i++) {
            BatterySelfDischargeObservable daysObservable = new BatterySelfDischargeObservable();
            String days = (i + 1) + getString(R.string.days);
            daysObservable.setDays(days);
            daysObservable.setPosition(i);
            // If the stored text is "3" plus the days string, the match is at i = 2, which is
            // returned as the selected position.
            boolean check = days.equals(currentDays);//与当前天数一致则选中
            if (check) daySelected = i;
            daysObservable.setCheck(check);

            DaysItemViewModel childItemViewModel = new DaysItemViewModel(this, daysObservable);
            itemSelfDischargeDayModels.add(childItemViewModel);
        }
        return daySelected;
    }

    /**
     * 总剩余电量
     */
    private void updatePowerAndTime() {
        // The divisor is 2 when DJIDeviceUtil.isM300Controller() is true and 1 otherwise.
        int batteryDivisor = DJIDeviceUtil.isM300Controller() ? 2 : 1;//计算平均值
        int totalBatteryPower = 0;
        // Charges of 80 and 75 sum to 155.
        for (BatteryItemViewModel itemViewModel : batteryItemViewModels) {
            BatteryObservable observable = itemViewModel.entity.get();
            totalBatteryPower += observable.getSinglePower();
        }
        // With divisor 2, 155 / 2 = 77.5 rounds to 78; with divisor 1 the sum is shown as is.
        int result = Math.round(totalBatteryPower * 1.0F/ batteryDivisor) ;
        totalPowerObservable.set(result);
    }

    /**
     * 设置严重低电量阈值
     *
     * @param newValue 代表结果
     */
    @Override
    public void setSeriousLowBatteryWarningThreshold(int newValue) {
        setValue(keySeriousLowBatteryWarningThreshold, newValue, commonCallbacks());
    }

    /**
     * 设置低电量阈值
     *
     * @param newValue 代表结果
     */
    @Override
    public void setLowBatteryWarningThreshold(int newValue) {
        // Both values come from the fields, not the argument. The low bar's field already holds
        // newValue when this is called from the seek command.
        Integer seekSeverity = criticalBatteryBarObservableField.get();
        Integer seekLower = lowerBatteryBarObservableField.get();
        // If either field is null, nothing is written.
        if (seekSeverity == null || seekLower == null) return;
        // Low 30 and critical 20 gives a gap of 10, so 30 is written. Low 22 and critical 20 gives
        // a gap of 2, so the critical threshold is first set to 17; its success callback then
        // calls back here with 22, and the gap of 5 lets 22 be written.
        int twoValue = seekLower - seekSeverity;
        //如果差值不小于5 正常设置
        if (twoValue >= 5) {
            setValue(keyLowBatteryWarningThreshold, newValue, commonCallbacks());
        } else {
            //低电阈值 = 新严重低电阈值 + 5
            setSeriousLowBatteryAndLowBatteryWarn(newValue - 5);
        }
    }

    /**
     * 同时设置 严重低电 和 低电
     *
     * @param newValue 代表结果
     */
    @Override
    public void setSeriousLowBatteryAndLowBatteryWarn(int newValue) {
        // The low threshold is written only after the critical write succeeds, so the gap check
        // sees the new critical value.
        setValue(keySeriousLowBatteryWarningThreshold, newValue, new CommonCallbacks.CompletionCallback() {
            @Override
            public void onSuccess() {
                // The field must change before the next call, because
                // setLowBatteryWarningThreshold reads it to compute the gap.
                criticalBatteryBarObservableField.set(newValue);//新值set
                // Requests a low threshold exactly 5 above the new critical one, which passes the
                // gap check.
                setLowBatteryWarningThreshold(newValue + 5);//上+5
            }

            @Override
            public void onFailure(IDJIError error) {
                onResultError(error);
            }
        });
    }

    /**
     * 设置智能回航
     *
     * @param newValue true 开启 false 关闭
     */
    @Override
    public void setSmartToHomeStatus(boolean newValue) {
        setValue(keyRequireGoHomeBySmartBatteryPercent, newValue, commonCallbacks());
    }

    @Override
    public void onResultError(IDJIError error) {
        // A null error shows the saved-successfully toast. Any other error shows its description.
        if (error == null) {
            ToastUtils.showShortSafe(R.string.saved_successfully);
        } else {
            ToastUtils.showShortSafe(error.description());
        }
    }
}
