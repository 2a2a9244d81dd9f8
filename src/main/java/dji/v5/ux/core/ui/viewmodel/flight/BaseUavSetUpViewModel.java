/*
 * Backs the aircraft setup screen by binding flight-controller settings (return-home altitude,
 * maximum altitude, distance limit, signal-loss action, flight-mode switches) to observable
 * fields. Commands from the UI are range-checked here and then handed to FCSettingModel, which
 * reports values back through the onXxx callbacks because setFcSettingModel registers this object
 * with it. onCreate builds the sub-models before checking key-manager availability, and
 * keyManagerAvailable uses them without null checks, so that order must hold. Centre-of-gravity
 * calibration is a cycle: opening the dialog subscribes flight-condition keys, starting it
 * subscribes the gravity state, and failure or completion removes all key listeners and re-adds
 * only the camera ones. onDjiKeyListener is the single dispatch point for every subscribed key.
 */
package dji.v5.ux.core.ui.viewmodel.flight;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import dji.sdk.keyvalue.key.CameraKey;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.key.RemoteControllerKey;
import dji.sdk.keyvalue.value.camera.CameraVideoStreamSourceType;
import dji.sdk.keyvalue.value.common.CameraLensType;
import dji.sdk.keyvalue.value.common.LocationCoordinate2D;
import dji.sdk.keyvalue.value.flightcontroller.FCMassCenterCaliState;
import dji.sdk.keyvalue.value.flightcontroller.FailsafeAction;
import dji.sdk.keyvalue.value.flightcontroller.GravityCenterStateMsg;
import dji.sdk.keyvalue.value.flightcontroller.WindWarning;
import dji.sdk.keyvalue.value.remotecontroller.RCFlightModeSwitch;
import dji.v5.common.error.IDJIError;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.bus.event.SingleLiveEvent;
import dji.v5.ux.core.base.custom.entities.SensorStatusModel;
import dji.v5.ux.core.base.custom.even.DroneCameraMsg;
import dji.v5.ux.core.base.custom.model.CompassModel;
import dji.v5.ux.core.base.custom.model.FCSettingModel;
import dji.v5.ux.core.base.custom.model.GimBalFineTuneModel;
import dji.v5.ux.core.base.custom.model.IMUModel;
import dji.v5.ux.core.base.custom.utils.ToastUtils;
import dji.v5.ux.core.base.custom.utils.UXUtils;

public class BaseUavSetUpViewModel extends UXBaseViewModel<UXBaseModel> implements ICameraParam, IFCSettings {

    /**
     * Shows "NA" until onDistance supplies a value; the other "NA" fields work the same way.
     */
    public final ObservableField<String> distanceObservableField = new ObservableField<>("NA");
    public final ObservableField<Boolean> isDistanceLimitObservableField = new ObservableField<>(false);
    public final ObservableField<String> RTHObservableField = new ObservableField<>("NA");
    public final ObservableField<String> maxObservableField = new ObservableField<>("NA");
    /**
     * Each command routes to a setter that range-checks or forwards, so the UI never writes to
     * FCSettingModel directly.
     */
    public final BindingCommand<Boolean> limitBindCommand = new BindingCommand<>(this::onSetDistanceLimitEnable);
    public final BindingCommand<Integer> maxAltitudeBindCommand = new BindingCommand<>(this::onSetFcMaxAltitude);
    public final BindingCommand<Integer> maxDistanceBindCommand = new BindingCommand<>(this::onSetDistanceLimitInMeter);
    public final BindingCommand<Integer> maxGoHomeDistanceCommand = new BindingCommand<>(this::onSetFCReturnHomeAltitude);
    /**
     * Placeholder text only; onRcSignalLost replaces it with whatever the settings model reports.
     */
    public final ObservableField<String> lostModelActionObservableField = new ObservableField<>(getString(R.string.return_to_home));
    public final ObservableField<Boolean> enableMultipleFlightModeObservableFiled = new ObservableField<>(false);
    public final ObservableField<Boolean> toggleAttitudeFlightModeObservableFiled = new ObservableField<>(true);
    public final BindingCommand<Boolean> enableMultipleFlightModelCommand = new BindingCommand<>(this::setMultipleFlightModeEnable);

    /**
     * These three keys are subscribed only while the gravity calibration dialog is being prepared;
     * their values feed isBoolClick.
     */
    public final DJIKey<RCFlightModeSwitch> REMOTE_FLIGHT_MODEL_KEY = KeyTools.createKey(RemoteControllerKey.KeyFlightModeSwitchState);
    public final DJIKey<WindWarning> WIND_WARN_KEY = KeyTools.createKey(FlightControllerKey.KeyWindWarning);
    public final DJIKey<Boolean> IS_AIRCRAFT_HOVERING_KEY = KeyTools.createKey(FlightControllerKey.KeyIsAircraftHovering);
    public final ObservableField<Boolean> isWindNormalObservableFiled = new ObservableField<>(false);
    public final ObservableField<Boolean> isHoverNormalObservableFiled = new ObservableField<>(false);
    public final ObservableField<Boolean> isLocationAvailableObservableFiled = new ObservableField<>(false);
    public final ObservableField<Boolean> isClickedAvailableObservable = new ObservableField<>(false);
    public final ObservableField<Integer> distanceUnitObservableField = new ObservableField<>(Integer.valueOf(2));
    public final DJIKey<GravityCenterStateMsg> keyGravityCenterState =
            KeyTools.createKey(FlightControllerKey.KeyGravityCenterState);

    /**
     * Connection and stream-source keys for camera indexes 0 and 1 decide when liveDataCamera
     * fires.
     */
    private final DJIKey<Boolean> keyConnection =
            KeyTools.createKey(CameraKey.KeyConnection, 0);
    private final DJIKey<Boolean> keyConnection1 =
            KeyTools.createKey(CameraKey.KeyConnection, 1);
    private final DJIKey<Boolean> droneKeyConnection =
            KeyTools.createKey(FlightControllerKey.KeyConnection);
    private final DJIKey<CameraVideoStreamSourceType> keyCameraVideoStreamSource0 =
            KeyTools.createKey(CameraKey.KeyCameraVideoStreamSource, 0);
    private final DJIKey<CameraVideoStreamSourceType> keyCameraVideoStreamSource1 =
            KeyTools.createKey(CameraKey.KeyCameraVideoStreamSource, 1);
    /**
     * Remembers which camera index last reported a stream source, so connection events can be
     * matched against it.
     */
    private final DroneCameraMsg droneCameraMsg = new DroneCameraMsg();
    /**
     * Posts true when a stream source changes and false when the camera at the remembered index
     * reports connected.
     */
    public SingleLiveEvent<Boolean> liveDataCamera = new SingleLiveEvent<>();

    public FCSettingModel fcSettingModel;
    public IMUModel imuCompassModel;
    public CompassModel compassModel;
    public GimBalFineTuneModel gimBalFineTuneModel;
    public SensorStatusModel sensorErrorModel;

    public BaseUavSetUpViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //模块化
        initModule();
        checkKeyManagerAvailable();

    }

    /**
     * Registering this object with the model lets the model's results come back through the onXxx
     * callbacks below.
     */
    public void setFcSettingModel(FCSettingModel fcSettingModel) {
        this.fcSettingModel = fcSettingModel;
        fcSettingModel.setBaseFlightModel(this);
    }

    public void initModule() {
        gimBalFineTuneModel = new GimBalFineTuneModel();
        setFcSettingModel(new FCSettingModel());
        setImuCompassModel(new IMUModel());
        setCompassModel(new CompassModel());
        sensorErrorModel = new SensorStatusModel();

    }

    public void setImuCompassModel(IMUModel imuCompassModel) {
        this.imuCompassModel = imuCompassModel;
    }

    public void setCompassModel(CompassModel compassModel) {
        this.compassModel = compassModel;
    }

    /**
     * Each sub-model is null-checked because onCleared can call this when initModule never ran.
     */
    @Override
    public void removeListener() {
        if (compassModel != null) {
            compassModel.onRemoveCompassListener();
        }

        if (imuCompassModel != null) {
            imuCompassModel.removeListener();
        }

        if (fcSettingModel != null) {
            fcSettingModel.removeListener();
            fcSettingModel.onCleared();
        }

        if (sensorErrorModel != null) {
            sensorErrorModel.onCleared();
        }
    }

    @Override
    public void onAELock(boolean isAE) {
        getUC().getBtnStatusChange().postValue(isAE);
    }

    /**
     * 首次获取信息
     */
    @Override
    protected void keyManagerAvailable() {
        // First fetch of settings and sensor state, followed by the sensor-error and camera
        // subscriptions.
        fcSettingModel.geAirSetParams();
        imuCompassModel.getSensorStatus();
        //获取当前校准状态
        compassModel.onInitCompassStatus();
        sensorErrorModel.addListenerSensorError();
        addListenerExternalCamera();
    }

    @Override
    public void addListenerExternalCamera() {
        // Both arguments, including false, go straight to the base class; the gravity state key is
        // the only one here subscribed with true.
        getAndAddListenerValue(droneKeyConnection, false);
        getAndAddListenerValue(keyConnection, false);
        getAndAddListenerValue(keyConnection1, false);
        getAndAddListenerValue(keyCameraVideoStreamSource0, false);
        getAndAddListenerValue(keyCameraVideoStreamSource1, false);
        getAndAddListenerValue(droneKeyConnection, false);
    }

    /**
     * 属性回调
     */
    @Override
    public void onFCReturnHomeAltitude(int altitude) {
        // The callbacks turn ints into strings for text binding; an altitude of 120 becomes "120".
        RTHObservableField.set(String.valueOf(altitude));
    }

    @Override
    public void onFcMaxAltitude(int altitude) {
        maxObservableField.set(String.valueOf(altitude));
    }

    @Override
    public void onDistanceLimit(boolean isLimit) {
        isDistanceLimitObservableField.set(isLimit);
    }

    @Override
    public void onDistance(int distance) {
        distanceObservableField.set(String.valueOf(distance));
    }

    @Override
    public void onRcSignalLost(String action) {
        lostModelActionObservableField.set(action);
    }

    /**
     * 点击事件
     */

    /**
     * 设置返航高度
     *
     * @param altitude 高度 单位：米
     */
    @Override
    public void onSetFCReturnHomeAltitude(int altitude) {
        // Accepts 20 to 1500 metres inclusive. Out of range, for example 10, shows a toast and
        // re-reads the current altitude so the field shows the aircraft's value instead of the
        // typed one.
        if (altitude >= 20 && altitude <= 1500) {
            fcSettingModel.onSetFCReturnHomeAltitude(altitude);
        } else {
            ToastUtils.showShortSafe(R.string.not_in_the_range);
            fcSettingModel.getRTHAltitude();
        }

    }

    /**
     * 设置最大限制高度
     *
     * @param altitude 高度 单位：米
     */
    @Override
    public void onSetFcMaxAltitude(int altitude) {
        // Same 20 to 1500 range as the return-home altitude; rejected input triggers a re-read
        // through getMaxAltitude.
        if (altitude >= 20 && altitude <= 1500) {
            fcSettingModel.onSetFcMaxAltitude(altitude);
        } else {
            ToastUtils.showShortSafe(R.string.not_in_the_range);
            getMaxAltitude();
        }
    }

    public void getMaxAltitude() {
        fcSettingModel.getMaxAirAltitude();

    }

    /**
     * 设置是否开启最大限制距离
     *
     * @param enable 是否开启
     */
    @Override
    public void onSetDistanceLimitEnable(boolean enable) {
        // The field is updated before the request is sent, so the switch reflects the user's
        // choice right away.
        isDistanceLimitObservableField.set(enable);
        fcSettingModel.onSetDistanceLimitEnable(enable);
    }

    /**
     * 设置最大限制距离
     *
     * @param distance 距离 单位：米
     */
    @Override
    public void onSetDistanceLimitInMeter(int distance) {
        // Accepts 15 to 8000 metres inclusive; 10 or 9000 is rejected and the stored limit is
        // fetched again.
        if (distance >= 15 && distance <= 8000) {
            fcSettingModel.onSetDistanceLimitInMeter(distance);
        } else {
            ToastUtils.showShortSafe(R.string.not_in_the_range);
            fcSettingModel.getDistanceLimit();
        }

    }

    /**
     * 遥控失控动作
     *
     * @param action 失控动作
     */
    @Override
    public void onSetRcSignalLost(FailsafeAction action) {
        fcSettingModel.onSetRcSignalLost(action);
    }

    @Override
    public void onMultipleFlightModeEnable(boolean enabled) {
        enableMultipleFlightModeObservableFiled.set(enabled);
    }

    @Override
    public void setMultipleFlightModeEnable(boolean enabled) {
        // Like the distance switch, the field is set before the model is asked to apply the
        // change.
        enableMultipleFlightModeObservableFiled.set(enabled);
        fcSettingModel.setMultipleFlightModeEnable(enabled);
    }

    @Override
    public void onToggleAttitudeFlightModeEnable(boolean enable) {
        toggleAttitudeFlightModeObservableFiled.set(enable);
    }

    @Override
    public void setToggleAttitudeFlightModeEnable(boolean enable) {
        // Unlike setMultipleFlightModeEnable, this leaves the observable alone;
        // toggleAttitudeFlightModeBindCommand sets it.
        fcSettingModel.setToggleAttitudeFlightModeEnable(enable);
    }

    /**
     * 设置返航点
     *
     * @param coordinate2D 当前坐标
     */
    @Override
    public void setHomeLocation(LocationCoordinate2D coordinate2D) {
        fcSettingModel.setHomeLocation(coordinate2D);
    }

    /**
     * 开始校准质心
     */
    @Override
    public void startCalibrationGravity() {
        // The subscription is made after the start request, and its updates reach onUpdate through
        // onDjiKeyListener.
        fcSettingModel.startCalibrationGravity();
        getAndAddListenerValue(keyGravityCenterState, true);
    }

    /**
     * 飞行条件监听
     * 校准重心弹框需要
     */
    private void showAirParams() {
        // Each of these keys recomputes isClickedAvailableObservable when its value arrives.
        getAndAddListenerValue(REMOTE_FLIGHT_MODEL_KEY, false);
        getAndAddListenerValue(WIND_WARN_KEY, false);
        getAndAddListenerValue(IS_AIRCRAFT_HOVERING_KEY, false);
    }

    /**
     * 停止校准重心
     */
    @Override
    public void stopCalibrationGravity() {
        fcSettingModel.stopCalibrationGravity();
    }

    /**
     * Confirm starts calibration and cancel stops it. Any other view subscribes the
     * flight-condition keys and then opens the calibration dialog with this object as its handler.
     */
    public final BindingCommand<View> calibrationGravityCommand = new BindingCommand<>(view -> {
        if (view.getId() == R.id.btn_confirm) {
            startCalibrationGravity();
        } else if (view.getId() == R.id.btn_cancel) {
            stopCalibrationGravity();
        } else {
            showAirParams();
            fcSettingModel.dialogCenterOfGravityCalibration(view, this);
        }

    });

    @Override
    protected void onDjiKeyListener(DJIKey key, Object oldValue, Object newValue) {
        // Keys are compared by reference, so only these exact field instances match; a newly
        // created equal key would fall through.
        if (key == REMOTE_FLIGHT_MODEL_KEY) {
            // Location counts as available only when the remote's mode switch is in SWITCH_TWO.
            boolean isLocationAvailable = ((RCFlightModeSwitch) newValue) == RCFlightModeSwitch.SWITCH_TWO;
            isLocationAvailableObservableFiled.set(isLocationAvailable);
            isClickedAvailableObservable.set(isBoolClick());
        } else if (key == WIND_WARN_KEY) {
            // Wind counts as normal only at LEVEL_0; any higher warning level disables the
            // calibration button.
            boolean isWindNormal = ((WindWarning) newValue) == WindWarning.LEVEL_0;
            isWindNormalObservableFiled.set(isWindNormal);
            isClickedAvailableObservable.set(isBoolClick());
        } else if (key == IS_AIRCRAFT_HOVERING_KEY) {
            isHoverNormalObservableFiled.set(((Boolean) newValue));
            isClickedAvailableObservable.set(isBoolClick());
        } else if (key == keyGravityCenterState) {
            onUpdate(((GravityCenterStateMsg) newValue));
        } else if (key == keyCameraVideoStreamSource0) {
            droneCameraMsg.setCameraIndex(0);
            // The lens type is looked up from the stream source's numeric value.
            droneCameraMsg.setCameraType(CameraLensType.find(((CameraVideoStreamSourceType) newValue).value()));
            liveDataCamera.postValue(true);
        } else if (key == keyCameraVideoStreamSource1) {
            droneCameraMsg.setCameraIndex(1);
            droneCameraMsg.setCameraType(CameraLensType.find(((CameraVideoStreamSourceType) newValue).value()));
            liveDataCamera.postValue(true);
        } else if (key == keyConnection) {
            // Disconnect events (false) are ignored; only a connect event for the remembered
            // camera index posts false.
            if (!(Boolean) newValue) {
                return;
            }
            if (droneCameraMsg.getCameraIndex() == 0) {
                liveDataCamera.postValue(false);
            }
        } else if (key == keyConnection1) {
            if (!(Boolean) newValue) {
                return;
            }
            if (droneCameraMsg.getCameraIndex() == 1) {
                liveDataCamera.postValue(false);
            }
        } else if (key == droneKeyConnection) {
            // Any change in aircraft connection, up or down, fires the notify event.
            getUC().getNotifyEvent().callSyn();
        }
    }

    @Override
    protected void onResultError(DJIKey djiKey, IDJIError idjiError) {
        // Errors for other keys are dropped; only a failed calibration start is handled.
        if (djiKey == fcSettingModel.keyStartGravityCenterCalibration) {
            //无错误时不提示
            if (UXUtils.isNull(idjiError)) {
                return;
            }
            onResultError(idjiError);
            // A failed start ends the calibration, so listeners are removed and the camera ones added back.
            removeAllKeyListener();
            addListenerExternalCamera();
        }

    }

    /**
     * CALCULATING shows progress. FAILED and FINISHED show their dialogs and end the subscription
     * cycle. Any other state does nothing.
     */
    public void onUpdate(GravityCenterStateMsg state) {
        FCMassCenterCaliState msg = state.getState();
        if (msg == FCMassCenterCaliState.CALCULATING) {
            //计算中
            fcSettingModel.dialogGravityCalibrationProgress();
        } else if (msg == FCMassCenterCaliState.STATE_FAILED) {
            //计算失败 重新校准
            fcSettingModel.dialogCalibrationGravityFailed();
            removeAllKeyListener();
            addListenerExternalCamera();
        } else if (msg == FCMassCenterCaliState.STATE_FINISHED) {
            //校准成功
            fcSettingModel.dialogCalibrationGravitySuccess();
            removeAllKeyListener();
            addListenerExternalCamera();
        }
    }

    /**
     * Returns true only when all three flags are non-null and true; location true, hover true and
     * wind false gives false. The fields start false, so the button stays disabled until every key
     * has reported a good value.
     */
    public boolean isBoolClick() {
        final Boolean isLocation = isLocationAvailableObservableFiled.get();
        final Boolean isHover = isHoverNormalObservableFiled.get();
        final Boolean isWind = isWindNormalObservableFiled.get();
        if (isLocation == null) {
            return false;
        }
        if (isHover == null) {
            return false;
        }
        if (isWind == null) {
            return false;
        }
        return isLocation.booleanValue() && isHover.booleanValue() && isWind.booleanValue();
    }

    /**
     * 切换飞行姿态模式
     */
    public final BindingCommand<String> toggleAttitudeFlightModeBindCommand = new BindingCommand<>(text -> {
        // Only the exact text of R.string.a_p_s enables the mode. In that case the field is set to
        // true and a confirmation dialog opens; any other text disables the mode straight away.
        boolean isTTF = text.equals(getString(R.string.a_p_s));
        toggleAttitudeFlightModeObservableFiled.set(isTTF);
        if (isTTF) {
            fcSettingModel.dialogSwitchFlightMode();
        } else {
            setToggleAttitudeFlightModeEnable(false);
        }
    });

    @Override
    protected void onCleared() {
        // Sub-model listeners are released after the base class has cleared.
        super.onCleared();
        removeListener();
    }
}
