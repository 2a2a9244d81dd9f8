/*
 * Bridges gimbal settings between the SDK key system and data-bound UI fields. In
 * keyManagerAvailable each listed key is read and watched, and onDjiKeyListener routes every
 * update by key identity into the matching ObservableField, or, for calibration status, into
 * onUpdate, which turns it into progress text and singleLiveEvent events. In the other direction,
 * the binding commands and setters write user changes back with setValue or trigger device actions
 * with performAction. Connection and mode keys exist for gimbal indices 0 and 1, while the speed,
 * smoothing and action keys are created once without an index.
 */
package dji.v5.ux.core.ui.viewmodel.gimbal;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.GimbalKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.common.EmptyMsg;
import dji.sdk.keyvalue.value.gimbal.GimbalCalibrationState;
import dji.sdk.keyvalue.value.gimbal.GimbalCalibrationStatusInfo;
import dji.sdk.keyvalue.value.gimbal.GimbalMode;
import dji.sdk.keyvalue.value.gimbal.GimbalResetType;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.bus.event.SingleLiveEvent;
import dji.v5.ux.core.base.custom.even.UXBindBean;
import dji.v5.ux.core.base.custom.model.GimbalEvenEntity;

import java.text.MessageFormat;

public class GimbalSettingsViewModel extends UXBaseViewModel<UXBaseModel> implements IGimbalSetting {
    public final ObservableField<Boolean> gimbalPitchLimitExtension = new ObservableField<>(false);
    public final ObservableField<Integer> gimbalPitchSmooth = new ObservableField<>(0);
    public final ObservableField<Integer> gimbalPitchMaxSpeed = new ObservableField<>(0);
    public final ObservableField<Integer> gimbalYawSmooth = new ObservableField<>(0);
    public final ObservableField<Integer> gimbalYawMaxSpeed = new ObservableField<>(0);
    public final ObservableField<String> gimbalCalibrateProgress = new ObservableField<>();
    public final ObservableField<String> gimbalCalibrateIndex = new ObservableField<>();
    public final ObservableField<GimbalMode> gimbalModelFree = new ObservableField<>();
    /**
     * onDjiKeyListener matches keys with ==, so these fields must stay the exact instances
     * registered in keyManagerAvailable.
     */
    public final DJIKey<Integer> keyPitchControlMaxSpeed = KeyTools.createKey(GimbalKey.KeyPitchControlMaxSpeed);
    public final DJIKey<Integer> keyYawControlMaxSpeed = KeyTools.createKey(GimbalKey.KeyYawControlMaxSpeed);
    public final DJIKey<Integer> keyPitchSmoothingFactor = KeyTools.createKey(GimbalKey.KeyPitchSmoothingFactor);
    public final DJIKey<Integer> keyYawSmoothingFactor = KeyTools.createKey(GimbalKey.KeyYawSmoothingFactor);
    /**
     * A trailing 0 or 1 selects gimbal index 0 or 1 for the limitation, connection and mode keys.
     */
    public final DJIKey<Boolean> keyLimitationEnabled = KeyTools.createKey(GimbalKey.KeyLimitationEnabled, 0);
    public final DJIKey<Boolean> keyConnection = KeyTools.createKey(GimbalKey.KeyConnection, 0);
    public final DJIKey<Boolean> keyConnection1 = KeyTools.createKey(GimbalKey.KeyConnection, 1);
    public final DJIKey<GimbalMode> keyCameraModeKey = KeyTools.createKey(GimbalKey.KeyGimbalMode, 0);
    public final DJIKey<GimbalMode> keyCameraModeKey1 = KeyTools.createKey(GimbalKey.KeyGimbalMode, 1);
    public final DJIKey.ActionKey<EmptyMsg, EmptyMsg> keyGimbalCalibrate = KeyTools.createKey(GimbalKey.KeyGimbalCalibrate);
    public DJIKey.ActionKey<EmptyMsg, EmptyMsg> keyRestoreFactoryFactorySettings = KeyTools.createKey(GimbalKey.KeyRestoreFactorySettings);
    public final DJIKey.ActionKey<GimbalResetType, EmptyMsg> keyResetControlParameters = KeyTools.createKey(GimbalKey.KeyGimbalReset);
    public final DJIKey<GimbalCalibrationStatusInfo> gimbalCalibrationStatusInfoDJIKey = KeyTools.createKey(GimbalKey.KeyGimbalCalibrationStatus);
    /**
     * Set to true by a report on either connection key; nothing in this class sets it back to
     * false.
     */
    public final ObservableField<Boolean> isGimbalModuleAvailableObservableFiled = new ObservableField<>(false);


    @Override
    public void setGimbalPitchLimitExtensionEnable(boolean enable) {
        setValue(keyLimitationEnabled, enable, commonCallbacks());
    }

    @Override
    public void setGimbalModel(GimbalMode mGimbalMode) {
        // Skips the write when the requested mode equals the cached one, e.g. choosing FREE while
        // gimbalModelFree holds FREE sends nothing; the cache is updated before the write so the
        // UI shows the new mode at once, and only the index 0 mode key is written.
        if (mGimbalMode == gimbalModelFree.get()) {
            return;
        }
        gimbalModelFree.set(mGimbalMode);
        setValue(keyCameraModeKey, mGimbalMode,commonCallbacks());
    }

    @Override
    protected void keyManagerAvailable() {
        // Registers the keys whose updates onDjiKeyListener routes into fields and events.
        getAndAddListenerValue(keyConnection, false);
        getAndAddListenerValue(keyConnection1, false);
        getAndAddListenerValue(keyPitchControlMaxSpeed, false);
        getAndAddListenerValue(keyYawControlMaxSpeed, false);
        getAndAddListenerValue(gimbalCalibrationStatusInfoDJIKey, false);
        getAndAddListenerValue(keyPitchSmoothingFactor, false);
        getAndAddListenerValue(keyYawSmoothingFactor, false);
        getAndAddListenerValue(keyGimbalCalibrate, false);
        getAndAddListenerValue(keyLimitationEnabled, false);
        getAndAddListenerValue(keyCameraModeKey, false);
        getAndAddListenerValue(keyCameraModeKey1, false);
    }

    /**
     * 设置平滑参数的值
     * @param key Key类型
     * @param value
     */
    @Override
    public void setControllerSmoothingFactor(DJIKey<Integer> key, int value) {
        // The caller picks pitch or yaw by the key it passes, as seekBindCommand does with
        // keyPitchSmoothingFactor and keyYawSmoothingFactor; the same holds for
        // setControllerMaxSpeed.
        setValue(key, value,commonCallbacks());
    }

    /**
     * 设置最大速度的值
     * @param key Key类型
     * @param value
     */
    @Override
    public void setControllerMaxSpeed(DJIKey<Integer> key, int value) {
        setValue(key, value, commonCallbacks());
    }

    public GimbalSettingsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        // The keys this model watches are listed in keyManagerAvailable; the constructor registers
        // nothing.
        checkKeyManagerAvailable();
    }

    /**
     *  重定向云台平定
     */
    @Override
    public void onRecenterGimbalPan() {
        // Sends the reset action with RECENTER as its parameter, unlike the restore and calibrate
        // actions, which take no input.
        performAction(keyResetControlParameters, GimbalResetType.RECENTER,commonFinalCallbacks());
    }

    /**
     *  重置云台参数
     */
    @Override
    public void onResetGimbalParams() {
        performAction(keyRestoreFactoryFactorySettings, commonFinalCallbacks());
    }

    /**
     * 校准云台
     */
    @Override
    public void onGimbalCalibration() {
        // Only this method runs the calibration action; the calibration button in
        // clickRecenterGimbalPan emits StartCalibration instead of calling it.
        performAction(keyGimbalCalibrate, commonFinalCallbacks());
    }

    /**
     *   设置更新状态
     */
    @SuppressLint("StringFormatInvalid")
    public void onUpdate(GimbalCalibrationStatusInfo gimbalCalibrationStatusInfo) {
        // progress is unboxed by the comparison with 100, so the status info must carry a non-null
        // progress.
        Integer progress = gimbalCalibrationStatusInfo.getProgress();
        GimbalCalibrationState status = gimbalCalibrationStatusInfo.getStatus();
        boolean isCalibration = (status == GimbalCalibrationState.IN_PROGRESS);
        // A progress of 100 reports completion whatever the status; below 100, IN_PROGRESS with
        // progress 40 sets the text formatted with 40 and posts Calibrating, FAILED posts
        // CalibrationFailed, and any other status changes nothing.
        if (progress == 100) {
            singleLiveEvent.setValue(GimbalEvenEntity.CalibrationCompleted);
        } else if (isCalibration) {
            gimbalCalibrateProgress.set(MessageFormat.format(
                    getString(R.string.gimbal_caliration_msg), progress));
            singleLiveEvent.postValue(GimbalEvenEntity.Calibrating);
        } else if (GimbalCalibrationState.FAILED == status) {
            singleLiveEvent.postValue(GimbalEvenEntity.CalibrationFailed);
        }
    }

    /**
     * Type codes compared with UXBindBean.getType in seekBindCommand to choose which field and key
     * a seek bar drives.
     */
    public final int GIMBAL_PITCH_SMOOTH = 1, GIMBAL_PITCH_MAX_SPEED = 2, GIMBAL_YAW_SMOOTH = 3, GIMBAL_YAW_MAX_SPEED = 4;

    /**
     * Forwards the toggled boolean straight to the limitation key write.
     */
    public final BindingCommand<Boolean> onchangeStateBindingCommand = new BindingCommand<>(this::setGimbalPitchLimitExtensionEnable);
    public final SingleLiveEvent<GimbalEvenEntity> singleLiveEvent = new SingleLiveEvent<>();

    /**
     * 云台平移事件
     */
    public final BindingCommand<View> clickRecenterGimbalPan = new BindingCommand<>(v -> {
        // Dispatches on the clicked view id; a view with any other id is ignored.
        int id = v.getId();
        if (id == R.id.tvRecenterGimbalPan) {
            onRecenterGimbalPan();
        } else if (id == R.id.tvResetGimbalParams) {
            onResetGimbalParams();
        } else if (id == R.id.gimbalCalibration) {
            singleLiveEvent.setValue(GimbalEvenEntity.StartCalibration);
        }
    });
    /**
     * seek 改变事件
     */
    public final BindingCommand<UXBindBean> seekBindCommand = new BindingCommand<>(bean -> {
        boolean noSendCmd = bean.isNO_SEND_CMD();
        int type = bean.getType();
        // Converts the bar position to a value by adding the bar's minimum, e.g. position 5 on a
        // bar whose minimum is 1 gives 6, which is both shown and written.
        int progress = bean.getProgress()+bean.getSeekMin();
        if (type == GIMBAL_PITCH_SMOOTH) {
            // The field is set before the NO_SEND_CMD check, so the displayed value follows the
            // bar even when no command goes to the gimbal.
            gimbalPitchSmooth.set(progress);
            if (noSendCmd) return;
            setControllerSmoothingFactor(keyPitchSmoothingFactor, progress);
        } else if (type == GIMBAL_PITCH_MAX_SPEED) {
            gimbalPitchMaxSpeed.set(progress);
            if (noSendCmd) return;
            setControllerMaxSpeed(keyPitchControlMaxSpeed, progress);
        } else if (type == GIMBAL_YAW_SMOOTH) {
            gimbalYawSmooth.set(progress);
            if (noSendCmd) return;
            setControllerSmoothingFactor(keyYawSmoothingFactor, progress);
        } else if (type == GIMBAL_YAW_MAX_SPEED) {
            gimbalYawMaxSpeed.set(progress);
            if (noSendCmd) return;
            setControllerMaxSpeed(keyYawControlMaxSpeed, progress);
        }
    });

    @Override
    protected void onDjiKeyListener(DJIKey key, Object oldValue, Object newValue) {
        // Both mode keys write the same field, so it holds whichever gimbal reported last, and
        // setGimbalModel compares against that value.
        if (key == keyCameraModeKey) {
            GimbalMode data1 = (GimbalMode) newValue;
            gimbalModelFree.set(data1);
            return;
        }
        if (key == keyCameraModeKey1) {
            GimbalMode data1 = (GimbalMode) newValue;
            gimbalModelFree.set(data1);
            return;
        }

        if (key == keyPitchControlMaxSpeed) {
            // Casts assume newValue has the key's value type. Any other type throws
            // ClassCastException.
            gimbalPitchMaxSpeed.set((Integer) newValue);
            return;
        }
        if (key == keyYawControlMaxSpeed) {
            gimbalYawMaxSpeed.set((Integer) newValue);
            return;
        }
        // newValue is not read here; a report on the index 0 connection key marks the module
        // available and labels it with number 1, while the index 1 key labels it with number 2.
        if (key == keyConnection) {
            isGimbalModuleAvailableObservableFiled.set(true);
            gimbalCalibrateIndex.set(MessageFormat.format(getString(R.string.gimbal_1), 1));
            return;
        }
        if (key == keyConnection1) {
            isGimbalModuleAvailableObservableFiled.set(true);
            gimbalCalibrateIndex.set(MessageFormat.format(getString(R.string.gimbal_1), 2));
            return;
        }
        if (key == keyYawSmoothingFactor) {
            gimbalYawSmooth.set((Integer) newValue);
            return;
        }
        if (key == keyPitchSmoothingFactor) {
            gimbalPitchSmooth.set((Integer) newValue);
            return;
        }
        if (key == keyLimitationEnabled) {
            gimbalPitchLimitExtension.set((Boolean) newValue);
            return;
        }

        // Calibration status goes through onUpdate rather than into a field; a key with no branch
        // here falls through with no effect.
        if (key == gimbalCalibrationStatusInfoDJIKey) {
            onUpdate((GimbalCalibrationStatusInfo) newValue);
            return;
        }

    }

}
